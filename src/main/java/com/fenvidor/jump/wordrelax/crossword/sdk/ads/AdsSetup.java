/*
 * Starts the ad stack from an Activity. It records whether the app is debuggable, clears the
 * released flag, brings up MoPub and then AdManager, initializes AppLovin, sets the ad log level
 * and starts device-id reporting. release sets the released flag, releases the Mintegral SDK and
 * tells AdManager the app is exiting. The debug and released flags are static and shared by all
 * callers.
 */
package com.fenvidor.jump.wordrelax.crossword.sdk.ads;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mopub.common.MoPub;
import com.mopub.common.SdkInitializationListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.setup.AppLovinInitializer;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.setup.MoPubInitializer;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.tracking.DeviceIdUtils;

import java.util.logging.Level;

public class AdsSetup {
    public static boolean debugEnabled = false;

    public static void initialize(final Activity activity) {
        // Debuggable builds get full ad logging below; all other builds have ad logging switched
        // off.
        debugEnabled = ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        released = false;
        // AdManager.init runs only once MoPub is ready. On a first start it runs in the listener;
        // when the SDK is already up it runs directly, after MoPub.onCreate is given the new
        // activity.
        if (!isMopubInitialized()) {
            MoPubInitializer.initialize(activity, "YOUR_MOPUB_AD_UNIT_ID_1", new SdkInitializationListener() {
                @Override
                public void onInitializationFinished() {
                    AdLogger.logInfo("初始化Mopub广告SDK完成");
                    AdManager.getInstance().init(activity);
                }
            });
        } else {
            MoPub.onCreate(activity);
            AdManager.getInstance().init(activity);
        }

        // Runs immediately rather than waiting for the MoPub callback, so it can finish before
        // AdManager.init.
        AppLovinInitializer.initialize(activity);

        if (debugEnabled) {
            setLogLevel(Level.ALL);
        } else {
            setLogLevel(Level.OFF);
        }

        DeviceIdUtils.reportDeviceId(activity);
    }

    public static boolean isMopubInitialized() {
        return MoPub.isSdkInitialized();
    }

    private static boolean released = false;
    public static boolean isReleased() {
        return released;
    }
    public static void setReleased(boolean released) {
        AdsSetup.released = released;
    }

    public static void release() {
        // The flag is set before the SDKs are torn down, so isReleased already reads true during
        // that teardown.
        setReleased(true);

        MIntegralSDKFactory.getMIntegralSDK().release();
        AdManager.getInstance().onAppExit();
    }

    public static void setLogLevel(Level level) {
        AdLogger.setLevel(level);
    }
}
