// Stands in for HyprMX's model.ad.UiComponents (HyprMX SDK, not served): the look of an ad screen
// as the SDK's JavaScript sent it, kept as JSON.
package model.ad

import org.json.JSONObject

class UiComponents(val json: JSONObject) {
    companion object {
        fun parse(uiComponents: String) = UiComponents(JSONObject(uiComponents))
    }
}
