/*
 * Starts the AppLovin SDK with the given activity; the completion callback only logs the returned
 * configuration.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.mediation.setup;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;

public class AppLovinInitializer {
    public static void initialize(Activity activity) {
        // Initialization is asynchronous, so this returns before the listener fires.
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                AdLogger.logInfo("初始化AppLovin广告SDK完成: " + configuration.toString());
            }
        });
    }
}
