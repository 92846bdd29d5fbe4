/*
 * Builds the MoPub SDK configuration for the given ad unit, registering extra mediation adapters
 * and per-adapter parameter maps, then starts the SDK. Parameter maps are keyed by adapter class
 * name, so each map reaches only the adapter it is registered under. The caller's listener is
 * handed to the SDK and is notified when initialization completes.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.mediation.setup;

import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.BidMachineAdapterConfiguration;
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration;
import com.mopub.mobileads.MintegralAdapterConfiguration;
import com.fenvidor.jump.wordrelax.crossword.BaseAdNetwork;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.AdsSetup;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.adapter.SmaatoAdapterConfiguration;

import java.util.HashMap;
import java.util.Map;

public class MoPubInitializer {
    public static void initialize(Context context, String adUnitId, SdkInitializationListener listener) {
        // Given only to the Google Play Services adapter below.
        HashMap<String, String> gdprParams = new HashMap<>();
        gdprParams.put("npa", "1"); // 非个性化广告

        Map<String, String> fyberParams = new HashMap<>();
        fyberParams.put("appID", "YOUR_FYBER_APP_ID");

        // BidMachine gets COPPA, logging and test mode all switched off alongside its seller id.
        Map<String, String> bidMachineParams = new HashMap<>();
        bidMachineParams.put("seller_id", "YOUR_BIDMACHINE_SELLER_ID");
        bidMachineParams.put("coppa", "false");
        bidMachineParams.put("logging_enabled", "false");
        bidMachineParams.put("test_mode", "false");

        Map<String, String> smaatoParams = new HashMap<>();
        smaatoParams.put("publisherId", "YOUR_SMAATO_PUBLISHER_ID");

        // withAdditionalNetwork adds adapter classes to the set the SDK starts, while
        // withMediatedNetworkConfiguration attaches a map to an adapter by class name;
        // BaseAdNetwork is registered with an empty map, Mintegral with none, and logging is DEBUG
        // only when AdsSetup.debugEnabled is set.
        SdkConfiguration configuration = new SdkConfiguration.Builder(adUnitId)
                .withMediatedNetworkConfiguration(GooglePlayServicesAdapterConfiguration.class.getName(), gdprParams)
                .withAdditionalNetwork(com.fyber.mediation.mopub.FyberAdapterConfiguration.class.getName())
                .withMediatedNetworkConfiguration(com.fyber.mediation.mopub.FyberAdapterConfiguration.class.getName(), fyberParams)
                .withMediatedNetworkConfiguration(BaseAdNetwork.class.getName(), new HashMap<>())
                .withAdditionalNetwork(SmaatoAdapterConfiguration.class.getName())
                .withMediatedNetworkConfiguration(SmaatoAdapterConfiguration.class.getName(), smaatoParams)
                .withAdditionalNetwork(BaseAdNetwork.class.getName())
                .withAdditionalNetwork(BidMachineAdapterConfiguration.class.getName())
                .withAdditionalNetwork(MintegralAdapterConfiguration.class.getName())
                .withMediatedNetworkConfiguration(BidMachineAdapterConfiguration.class.getName(), bidMachineParams)
                .withLogLevel(AdsSetup.debugEnabled ? MoPubLog.LogLevel.DEBUG : MoPubLog.LogLevel.INFO)
                .build();

        // Initialization is asynchronous; this returns before the listener is called.
        MoPub.initializeSdk(context, configuration, listener);
    }
}
