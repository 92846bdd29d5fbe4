// Stands in for HyprMX's com.hyprmx.android.sdk.placement.Placement (not served): an ad placement,
// known by its name.
package com.hyprmx.android.sdk.placement;

public interface Placement {
    String getName();
}
