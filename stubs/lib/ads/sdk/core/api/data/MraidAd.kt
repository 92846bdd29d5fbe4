// Stands in for HyprMX's lib.ads.sdk.core.api.data.MraidAd (HyprMX SDK, not served): an MRAID ad,
// its markup and the preload config entries as JSON text.
package lib.ads.sdk.core.api.data

class MraidAd(val content: String?, val preloadConfig: List<String>) : Ad()
