// Stands in for HyprMX's model.ad.Trampoline (HyprMX SDK, not served): a trampoline as the SDK's
// JavaScript sent it, kept as JSON.
package model.ad

import org.json.JSONObject

class Trampoline(val json: JSONObject) {
    companion object {
        fun parse(trampoline: String) = Trampoline(JSONObject(trampoline))
    }
}
