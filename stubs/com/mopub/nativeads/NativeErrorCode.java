// Stand-in for MoPub's com.mopub.nativeads.NativeErrorCode: the failures the native stand-in
// reports.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL,
    NATIVE_RENDERER_CONFIGURATION_ERROR
}
