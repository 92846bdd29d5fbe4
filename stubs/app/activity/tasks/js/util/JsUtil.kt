// Stands in for HyprMX's JsUtil (HyprMX SDK, not served): helpers for talking to the SDK's
// JavaScript. The SDK parts name it, and the one-argument evaluate, from several packages; all now
// import them from here.
package app.activity.tasks.js.util

import d.b.a.a.webview.JsEngine
import org.json.JSONObject

object JsUtil {

    suspend fun evaluate(jsEngine: JsEngine, script: String) = jsEngine.evaluate(script, null)

    /**
     * The same as evaluate(jsEngine, script), called on the engine.
     */
    @JvmName("evaluateOn")
    suspend fun JsEngine.evaluate(script: String) = this.evaluate(script, null)

    /**
     * Copies every key of source into target, replacing what target had under it.
     */
    fun merge(target: JSONObject, source: JSONObject) {
        for (key in source.keys()) {
            target.put(key, source.get(key))
        }
    }

    /**
     * The parameters an offer screen hands back to the SDK's JavaScript (in jsEngine), as JSON.
     */
    fun createOfferParams(jsEngine: JsEngine, offerContext: String, userId: String, offerType: String): JSONObject =
        JSONObject()
            .put("context", offerContext)
            .put("userId", userId)
            .put("offerType", offerType)
}
