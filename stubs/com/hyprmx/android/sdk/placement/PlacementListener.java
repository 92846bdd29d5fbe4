// Stands in for HyprMX's com.hyprmx.android.sdk.placement.PlacementListener (not served): what an
// app hears about the ads shown for a placement.
package com.hyprmx.android.sdk.placement;

import com.hyprmx.android.sdk.core.HyprMXErrors;

public interface PlacementListener {
    void onAdStarted(Placement placement);

    void onAdClosed(Placement placement, boolean finished);

    void onAdDisplayError(Placement placement, HyprMXErrors error);
}
