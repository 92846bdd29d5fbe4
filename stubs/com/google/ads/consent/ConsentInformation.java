// Stand-in for Google's consent library com.google.ads.consent.ConsentInformation: keeps the
// consent status on the device (shared preferences), so what a screen sets is what later updates
// report. With no consent server to locate the user, the location counts as unknown.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Reads the stored status where the library asks its consent server, and getConsentStatus is
 * package-private here but public in the library.
 */
public class ConsentInformation {
    private static final String PREFS_NAME = "mobileads_consent";
    private static final String KEY_STATUS = "consent_status";
    private static ConsentInformation sInstance;

    private final Context mContext;

    private ConsentInformation(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConsentInformation(context);
        }
        return sInstance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        final boolean online = isOnline();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (online) {
                    listener.onConsentInfoUpdated(getConsentStatus());
                } else {
                    listener.onFailedToUpdateConsentInfo("No network connection");
                }
            }
        });
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        prefs().edit().putString(KEY_STATUS, consentStatus.name()).apply();
    }

    ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs().getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
