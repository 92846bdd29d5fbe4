// Stands in for HyprMX's ad model lib.ads.sdk.core.api.data.Ad (HyprMX SDK, not served). The
// stand-in knows MRAID ads only: an ad's JSON gives its "content" and "preload_config".
package lib.ads.sdk.core.api.data

import ads.sdk.android.core.utility.ClientErrorType
import ads.sdk.android.core.utility.ImageResult
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import org.json.JSONException
import org.json.JSONObject

abstract class Ad {
    companion object {
        /**
         * With reportErrors, JSON that does not parse is also reported to clientErrorController.
         */
        fun fromJson(json: String, reportErrors: Boolean, clientErrorController: ClientErrorControllerIf): ImageResult<Ad> =
            try {
                val ad = JSONObject(json)
                val preloadConfig = ad.optJSONArray("preload_config")
                ImageResult.Success(
                    MraidAd(
                        content = if (ad.isNull("content")) null else ad.getString("content"),
                        preloadConfig = List(preloadConfig?.length() ?: 0) { preloadConfig!!.getString(it) }
                    )
                )
            } catch (e: JSONException) {
                if (reportErrors) {
                    clientErrorController.sendClientError(ClientErrorType.HYPRErrorTypeJSONParsingFailure, "Ad JSON does not parse: ${e.message}", 3)
                }
                ImageResult.Failure(e.message ?: e.toString())
            }
    }
}
