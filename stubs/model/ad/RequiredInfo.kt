// Stands in for HyprMX's model.ad.RequiredInfo (HyprMX SDK, not served): the information an offer
// asks the user for, as the SDK's JavaScript sent it, kept as JSON.
package model.ad

import ads.sdk.android.core.utility.ImageResult
import org.json.JSONException
import org.json.JSONObject

class RequiredInfo(val json: JSONObject) {
    companion object {
        fun parse(requiredInfo: String): ImageResult<RequiredInfo> =
            try {
                ImageResult.Success(RequiredInfo(JSONObject(requiredInfo)))
            } catch (e: JSONException) {
                ImageResult.Failure(e.message ?: e.toString())
            }
    }
}
