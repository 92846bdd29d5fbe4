// Stand-in for the MoPub AdMob adapter's com.mopub.nativeads.GooglePlayServicesAdRenderer. The
// stand-in serves no AdMob ads, so it is registered and never asked to draw.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer implements MoPubAdRenderer {
    public GooglePlayServicesAdRenderer(MediaViewBinder mediaViewBinder) {
    }
}
