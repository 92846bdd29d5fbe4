// Stands in for HyprMX's com.hyprmx.android.sdk.placement.RewardedPlacementListener (not served): a
// placement listener that also hears rewards.
package com.hyprmx.android.sdk.placement;

public interface RewardedPlacementListener extends PlacementListener {
    void onAdRewarded(Placement placement, String rewardText, int rewardQuantity);
}
