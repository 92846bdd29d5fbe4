// Stand-in for MoPub's com.mopub.nativeads.MoPubAdRenderer: what MoPubNative accepts as a renderer.
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
