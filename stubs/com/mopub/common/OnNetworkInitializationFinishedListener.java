// Stand-in for MoPub's com.mopub.common.OnNetworkInitializationFinishedListener.
package com.mopub.common;

import com.mopub.mobileads.MoPubErrorCode;

public interface OnNetworkInitializationFinishedListener {
    void onNetworkInitializationFinished(Class<? extends AdapterConfiguration> clazz, MoPubErrorCode moPubErrorCode);
}
