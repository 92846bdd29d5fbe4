// Stands in for HyprMX's js.cache.VastCache (HyprMX SDK, not served): the request parameters kept
// for placements whose VAST ads were preloaded. VastCacheImpl holds them.
package js.cache;

public interface VastCache {
}
