// Stand-in for MoPub's com.mopub.mobileads.MoPubRewardedVideoManager: only its request parameters,
// which the stand-in sends nowhere.
package com.mopub.mobileads;

public class MoPubRewardedVideoManager {

    public static final class RequestParameters {
        public RequestParameters(String keywords) {
        }
    }
}
