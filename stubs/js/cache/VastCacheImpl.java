// Stands in for HyprMX's js.cache.VastCacheImpl (HyprMX SDK, not served): keeps in memory the
// request parameters saved for each placement with a preloaded VAST ad.
package js.cache;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VastCacheImpl implements VastCache {
    private final Map<String, JSONObject> params = new ConcurrentHashMap<>();

    public void save(String placementName, JSONObject placementParams) {
        params.put(placementName, placementParams);
    }

    /**
     * @return the parameters saved for the placement, or none
     */
    public JSONObject load(String placementName) {
        JSONObject saved = params.get(placementName);
        return saved != null ? saved : new JSONObject();
    }
}
