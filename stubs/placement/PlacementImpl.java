// Stands in for HyprMX's placement implementation placement.PlacementImpl (HyprMX SDK, not served):
// a named placement and the listener told about its ads.
package placement;

import com.hyprmx.android.sdk.placement.Placement;
import com.hyprmx.android.sdk.placement.PlacementListener;

public class PlacementImpl implements Placement {
    private final String name;
    private PlacementListener listener;

    public PlacementImpl(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public PlacementListener getListener() {
        return listener;
    }

    public void setListener(PlacementListener listener) {
        this.listener = listener;
    }
}
