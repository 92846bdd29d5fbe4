// Stand-in for MoPub's com.mopub.mobileads.MoPubErrorCode: the codes the app and the stand-ins
// report.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    VIDEO_NOT_AVAILABLE,
    ADAPTER_INITIALIZATION_SUCCESS,
    ADAPTER_CONFIGURATION_ERROR
}
