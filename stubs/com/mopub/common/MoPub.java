// Stand-in for the MoPub SDK entry point (com.mopub.common.MoPub): initialisation always completes
// and tells its listener on the main looper; no network adapters are started.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    private static volatile boolean sInitialized;
    private static Context sContext;

    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     final SdkInitializationListener listener) {
        sContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sInitialized = true;
                if (listener != null) {
                    listener.onInitializationFinished();
                }
            }
        });
    }

    public static boolean isSdkInitialized() {
        return sInitialized;
    }

    public static void onCreate(Activity activity) {
        // Nothing to follow: the stand-in keeps no per-activity state.
    }

    /**
     * The application context given at initialisation, for the ad formats that take none.
     */
    public static Context getContext() {
        return sContext;
    }
}
