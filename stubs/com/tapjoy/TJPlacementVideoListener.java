// Stand-in for Tapjoy's com.tapjoy.TJPlacementVideoListener.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoError(TJPlacement placement, String errorMessage);

    void onVideoComplete(TJPlacement placement);
}
