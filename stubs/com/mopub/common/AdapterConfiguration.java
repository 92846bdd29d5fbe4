// Stand-in for MoPub's com.mopub.common.AdapterConfiguration: what a mediated network adapter
// tells and does at start-up.
package com.mopub.common;

import android.content.Context;

import java.util.Map;

public interface AdapterConfiguration {
    String getAdapterVersion();

    String getBiddingToken(Context context);

    String getMoPubNetworkName();

    String getNetworkSdkVersion();

    void initializeNetwork(Context context, Map<String, String> configuration, OnNetworkInitializationFinishedListener listener);
}
