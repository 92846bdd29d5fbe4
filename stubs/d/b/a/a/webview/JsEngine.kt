// Stands in for HyprMX's d.b.a.a.webview.JsEngine (HyprMX SDK, not served): where the SDK runs its
// JavaScript. WebViewEngine is the one the SDK parts use.
package d.b.a.a.webview

interface JsEngine {
    /**
     * Runs the script; callback, if given, gets the script's result.
     */
    suspend fun evaluate(script: String, callback: ((String) -> Unit)?)

    fun addJavascriptInterface(obj: Any, name: String)

    fun close()
}
