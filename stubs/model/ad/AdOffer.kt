// Stands in for HyprMX's model.ad.AdOffer (HyprMX SDK, not served): an offer to show, by its
// "type" in the offer JSON.
package model.ad

import ads.sdk.android.core.utility.ClientErrorType
import ads.sdk.android.core.utility.ImageResult
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import org.json.JSONException
import org.json.JSONObject

class AdOffer(val type: String) {
    companion object {
        /**
         * With reportErrors, JSON that does not parse is also reported to clientErrorController.
         */
        fun parse(json: String, reportErrors: Boolean, clientErrorController: ClientErrorControllerIf): ImageResult<AdOffer> =
            try {
                ImageResult.Success(AdOffer(JSONObject(json).getString("type")))
            } catch (e: JSONException) {
                if (reportErrors) {
                    clientErrorController.sendClientError(ClientErrorType.HYPRErrorTypeJSONParsingFailure, "Offer JSON does not parse: ${e.message}", 3)
                }
                ImageResult.Failure(e.message ?: e.toString())
            }
    }
}
