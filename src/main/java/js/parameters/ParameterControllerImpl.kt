/*
 * Supplies request parameters to JavaScript running in the engine, which calls the annotated
 * methods on this registered object. Every method but the power-save query launches a coroutine in
 * the injected scope. That coroutine collects the parameters and then evaluates a script that
 * calls the named callback with them. Parameters come from three collectors and a preloaded VAST
 * cache. The VAST source is chosen by whether a placement name is given.
 */
package js.parameters

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import app.activity.tasks.js.util.JsUtil
import app.activity.tasks.js.util.JsUtil.evaluate
import app.activity.power.PowerSaveModeListener
import com.hyprmx.android.sdk.model.ParameterCollectorIf
import js.cache.VastCache
import js.cache.VastCacheImpl
import d.b.a.a.webview.JsEngine
import d.b.a.a.webview.WebViewEngine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject

/**
 * Parameter controller implementation that supplies request parameters to JavaScript callbacks.
 * Registers itself as a javascript interface object on the js engine under the name "HYPRRequestParamListener".
 */
@SuppressLint("AddJavascriptInterface")
class ParameterControllerImpl(
    private val jsEngine: JsEngine,
    private val baseParameters: ParameterCollectorIf,
    private val vastParameters: ParameterCollectorIf,
    private val preloadedMraidParameters: ParameterCollectorIf,
    private val preloadedVastCache: VastCache,
    private val powerSaveModeListener: PowerSaveModeListener,
    scope: CoroutineScope
) : ParameterController, CoroutineScope by scope + CoroutineName("ParameterControllerImpl")
{

    /**
     * Registration runs at construction, so scripts can reach this object as soon as it exists.
     */
    init { (jsEngine as WebViewEngine).addJavascriptInterface(this, "HYPRRequestParamListener") }

    suspend fun getVastParams(placementName: String?): JSONObject {
        // A null or empty name uses the generic VAST collector, and any other name loads from the
        // preloaded cache, so "" gives the collector's parameters.
        return if (placementName == null || placementName.isEmpty()) vastParameters.getParameters()
        else (preloadedVastCache as VastCacheImpl).load(placementName)
    }

    suspend fun getMraidParams(): JSONObject = preloadedMraidParameters.getParameters()

    @JavascriptInterface
    override fun getCacheParams(context: String, placementName: String?, callback: String) {
        launch {
            // MRAID parameters are merged after the VAST ones into one fresh object.
            val hyprParamsJsonObject = JSONObject()
            JsUtil.merge(hyprParamsJsonObject, getVastParams(placementName))
            JsUtil.merge(hyprParamsJsonObject, getMraidParams())
            println(getVastParams(placementName).toString())
            println(getMraidParams().toString())
            // The context is quoted into a JSON string literal, while the callback text is
            // inserted as-is and must name a callable expression in the page.
            jsEngine.evaluate(
                "$callback(${JSONObject.quote(context)}, $hyprParamsJsonObject)"
            )
        }
    }

    @JavascriptInterface
    override fun getCatalogFrameParams(placementName: String, callback: String) {
        launch {
            // The quoted placement name and the base parameters become the callback's two
            // arguments.
            jsEngine.evaluate("$callback(${JSONObject.quote(placementName)}, ${baseParameters.getParameters()})")
        }
    }

    @JavascriptInterface
    override fun getErrorParams(errorAsString: String, callback: String) {
        launch {
            // The quoted error text and the base parameters become the callback's two arguments.
            jsEngine.evaluate("$callback(${JSONObject.quote(errorAsString)}, ${baseParameters.getParameters()})")
        }
    }

    @JavascriptInterface
    override fun getIsLowPowerEnabled(): Boolean {
        // The value is returned directly to the script rather than through a callback.
        return powerSaveModeListener.isPowerSaveModeEnabled()
    }

    @JavascriptInterface
    override fun getTrackingParams(placement: String, trackingURL: String, callback: String) {
        launch {
            // The callback receives the placement, the quoted tracking URL and the base
            // parameters, in that order.
            jsEngine.evaluate(
                "$callback($placement, ${JSONObject.quote(trackingURL)}, ${baseParameters.getParameters()})"
            )
        }
    }

}
