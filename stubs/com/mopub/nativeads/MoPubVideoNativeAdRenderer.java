// Stand-in for MoPub's com.mopub.nativeads.MoPubVideoNativeAdRenderer. The stand-in serves no
// video ads, so it is registered and never asked to draw.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer implements MoPubAdRenderer {
    public MoPubVideoNativeAdRenderer(MediaViewBinder mediaViewBinder) {
    }
}
