package d.b.a.a.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.utility.HyprMXLog
import ads.sdk.android.core.utility.ClientErrorType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * JS engine backed by a WebView. Uncaught JavaScript errors reported to it are
 * passed on to the registered listeners and to the client error controller.
 */
class WebViewEngine(private val context: Context) : JsEngine {

    private val errorMessages = listOf("Uncaught ReferenceError", "Uncaught SyntaxError", "Unexpected token", "Uncaught TypeError")

    internal lateinit var webView: WebView
    internal var hadError = false
    internal var errorController: ClientErrorControllerIf? = null

    private val listeners = ArrayList<JSErrorListener>()

    fun addListener(listener: JSErrorListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: JSErrorListener) {
        listeners.remove(listener)
    }

    /**
     * Logs the message. If it contains a known uncaught JS error, the listeners are
     * notified, the engine is marked as failed and the error is reported.
     */
    fun reportError(errorDescription: String) {
        HyprMXLog.longDebugLog("HyprMXCore", errorDescription)
        if (errorMessages.any { errorDescription.contains(it) }) {
            HyprMXLog.e("Core threw an uncaught error. $errorDescription")
            // A copy: a listener may remove itself when told (InitializationController does).
            listeners.toList().forEach { it.onError(errorDescription) }
            hadError = true
            errorController?.sendClientError(
                ClientErrorType.HYPRErrorCollectionTypeJavaScriptEvaluation,
                errorDescription.take(800),
                4
            )
        }
    }

    /**
     * Loads the shared JS into the WebView.
     *
     * @return true if no uncaught error was reported while loading, false otherwise
     */
    suspend fun loadSharedJs(sharedJs: String): Boolean = suspendCoroutine<Boolean> {
        webView.webViewClient = PageLoadClient(it, this, sharedJs)
        // load the contents in our webview with a file:// base url
        val html = "\n" +
            "            <!DOCTYPE html>\n" +
            "            <html lang=\"en\">\n" +
            "            <head>\n                " +
            "<meta charset=\"UTF-8\">\n            " +
            "</head>\n            " +
            "<body>\n                " +
            "<script>$sharedJs</script>" +
            "\n            " +
            "</body>\n            " +
            "</html>\n            "

        HyprMXLog.d("Loading shared JS...")
        webView.loadDataWithBaseURL("file://", html, "text/html", "UTF-8", null)
    }

    /**
     * Process javascript in the engine as though it were being directly
     * entered into a web console
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override suspend fun evaluate(script: String, callback: ((String) -> Unit)?) = withContext(Dispatchers.Main) {
        val evaluation = script.trimIndent().trimMargin().lines().joinToString("")
        webView.evaluateJavascript(evaluation, if (callback != null) ValueCallback<String> { callback(it) } else null)
    }

    /**
     * This adds an interface to the webview engine that is able to be called by JS
     */
    @SuppressLint("AddJavascriptInterface")
    override fun addJavascriptInterface(obj: Any, name: String) {
        webView.addJavascriptInterface(obj, name)
    }

    /**
     * Call to clean up the engine and prevent any further processing in the engine
     */
    override fun close() {
        webView.settings.javaScriptEnabled = false
        webView.webViewClient = null
        webView.webChromeClient = null
        webView.loadUrl("about:blank")
        webView.destroy()
    }

    class PageLoadClient(private val continuation: Continuation<Boolean>, val engine: WebViewEngine, script: String) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            HyprMXLog.d("onPageFinished for core WebView")
            continuation.resume(!engine.hadError)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            HyprMXLog.d("onPageStarted")
        }
    }
}
