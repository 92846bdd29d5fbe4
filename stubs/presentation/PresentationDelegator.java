// Stands in for HyprMX's presentation.PresentationDelegator (HyprMX SDK, not served): finds the
// placement the SDK's JavaScript names.
package presentation;

import com.hyprmx.android.sdk.placement.Placement;

public interface PresentationDelegator {
    Placement findPlacement(String placementName);
}
