// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase.analytics). Events and
// user properties are accepted and go nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * getInstance ignores the context the SDK builds its collector from.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public void setMinimumSessionDuration(long milliseconds) {
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }
}
