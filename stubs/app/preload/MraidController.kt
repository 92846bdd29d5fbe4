// Stands in for HyprMX's app.preload.MraidController (HyprMX SDK, not served): preloads MRAID ads,
// which PreloadController hands it. Rendering ads is the SDK's, so it is not rebuilt here.
package app.preload

import lib.ads.sdk.core.api.data.MraidAd
import org.json.JSONObject

interface MraidController {
    /**
     * The offer time JavaScript gives, as a wall-clock time in milliseconds.
     */
    fun toOfferTime(offerTime: Long): Long

    fun buildOffer(ad: MraidAd, placementName: String, timeInMilliseconds: Long, trueOfferTime: Long): JSONObject

    suspend fun preload(ad: MraidAd, placementName: String, catalogFrameParams: String, offer: JSONObject)
}
