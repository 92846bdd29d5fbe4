/*
 * Connects native SDK start-up to a JavaScript initialization controller running in a WebView
 * engine. At construction the object registers itself as the JS interface "HYPRInitListener".
 * initialize and reportUpgradeFailure each store a pending continuation, then evaluate script and
 * suspend until JS calls back. Callbacks that end the wait go through deliverResult, which resumes
 * the continuation once and detaches the listener. The remaining callbacks forward settings to the
 * delegate on the coroutine scope and depend on initialize having set that delegate first.
 */
package app.initialization

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import ads.sdk.android.core.utility.ClientErrorType
import app.platform.PlatformData
import app.activity.tasks.js.util.JsUtil.evaluate
import d.b.a.a.webview.JSErrorListener
import d.b.a.a.webview.JsEngine
import d.b.a.a.webview.NativeInitializer
import d.b.a.a.webview.WebViewEngine
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.model.ParameterCollectorIf
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.utility.HyprMXProperties
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@SuppressLint("AddJavascriptInterface")
internal class InitializationController(private val jsEngine: JsEngine,
                                        private val platformData: PlatformData,
                                        private val errorCaptureController: ClientErrorControllerIf,
                                        private val context: Context,
                                        scope: CoroutineScope,
                                        assert: ThreadAssert
) : InitializationListener, InitializationListener.InitializationErrorListener, JSErrorListener, CoroutineScope {

    /**
     * Every launch in this class runs on the caller's scope, tagged with this name.
     */
    private val coroutineScope = scope + CoroutineName("InitializationController")
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    private lateinit var initializationDelegator: InitializationDelegate
    /**
     * Holds the continuation of the call now waiting. It is null once a result has been delivered.
     */
    private var pendingContinuation: Continuation<InitializationResult>? = null

    init {
        (jsEngine as WebViewEngine).addJavascriptInterface(this, "HYPRInitListener")
    }

    @JavascriptInterface
    fun initializationSuccessWithPlacements(placementsJsonString: String, version: Int) {
        // The version is stored before resuming, so the caller already sees it when initialize
        // returns.
        platformData.javascriptVersion = version
        deliverResult(InitializationResult.PlacementsResult(placementsJsonString))
    }

    override suspend fun initialize(initializer: InitializationDelegate, parameterCollector: ParameterCollectorIf) = suspendCoroutine<InitializationResult> { continuation ->
        initializationDelegator = initializer
        pendingContinuation = continuation
        // Only host and port are passed to JS. A base URL with an explicit port of 8443 gives the
        // host plus ":8443". One without a port reports -1, so only the host is used.
        val netLoc = URL(HyprMXProperties.baseUrl)
        val configUrl = if(netLoc.port != -1) netLoc.host + ":" + netLoc.port else netLoc.host
        (jsEngine as WebViewEngine).addListener(this)
        launch {
            // The collected parameters are inserted as a raw JS expression. The config URL goes
            // inside a string literal.
            val script = """
          const HYPRInitializationController = new InitializationController("$configUrl");
          HYPRInitializationController.initialize(${parameterCollector.getParameters()});
          """
            jsEngine.evaluate(script)
        }
    }

    /**
     * This calls the JS controller object created by the initialize script, so it only works after
     * initialize has run. It replaces any waiting continuation with its own.
     */
    override suspend fun reportUpgradeFailure(scriptUrl: String) = suspendCoroutine<InitializationResult> { continuation ->
        HyprMXLog.e(scriptUrl)
        pendingContinuation = continuation
        errorCaptureController.sendClientError(ClientErrorType.HYPRErrorTypeSDKInternalError, scriptUrl, 4)
        launch {
            // JSONObject.quote escapes the URL into a valid quoted JS string.
            val script = "HYPRInitializationController.javascriptUpgradeFailed(${JSONObject.quote(scriptUrl)});"
            jsEngine.evaluate(script)
        }
    }

    override fun onInitializationError(error: String) {
        deliverResult(InitializationResult.ErrorResult(error))
    }

    fun deliverResult(result: InitializationResult) {
        // this returns null if the continuation is complete (i.e. a decision is made and delivered
        val continuation = pendingContinuation ?: return errorCaptureController.sendClientError(ClientErrorType.HYPRErrorTypeSDKInternalError, "Initialization received complete already. Ignoring ${result::class.java.simpleName}", 4)
        // Cleared before resuming, so a later or re-entrant callback takes the ignore branch. A
        // second resume of the same continuation would throw instead.
        pendingContinuation = null
        continuation.resume(result)
        (jsEngine as WebViewEngine).removeListener(this)
    }

    @JavascriptInterface
    fun initializationFailed(error: String) {
        // Any error text containing "406" counts as a rejection. For example, "HTTP 406" gives
        // RejectedResult, while "timeout" gives ErrorResult.
        if(error.contains("406")) {
            deliverResult(InitializationResult.RejectedResult)
        } else {
            deliverResult(InitializationResult.ErrorResult(error))
        }
    }

    /**
     * JavascriptInterface methods are invoked on a WebView background thread. launch moves the
     * delegate call onto the scope. The cast fails if the delegate is not a NativeInitializer.
     */
    @JavascriptInterface
    fun initializeOMSDK(omSdkUrl: String, omPartnerName: String, omApiVersion: String) {
        launch {
            (initializationDelegator as NativeInitializer).initializeOMSDK(omSdkUrl, omPartnerName, omApiVersion)
        }
    }

    @JavascriptInterface
    fun setCompletionEndpoint(completionEndpoint: String) {
        launch {
            (initializationDelegator as NativeInitializer).setCompletionEndpoint(completionEndpoint)
        }
    }

    @JavascriptInterface
    fun setDurationUpdateEndpoint(durationUpdateEndpoint: String) {
        launch {
            (initializationDelegator as NativeInitializer).setDurationUpdateEndpoint(durationUpdateEndpoint)
        }
    }

    @JavascriptInterface
    fun setEnableAllLogs(enableLogs: Boolean) {
        launch {
            // The logging switch needs the Android context, which is why the constructor keeps it.
            HyprMXLog.setAllLoggingEnabled(context, enableLogs)
        }
    }

    @JavascriptInterface
    fun setSharingEndpoint(sharingEndpoint: String) {
        launch {
            (initializationDelegator as NativeInitializer).setSharingEndpoint(sharingEndpoint)
        }
    }

    @JavascriptInterface
    fun updateJavascript(url: String, versionNumber: Int, revision: Int) {
        HyprMXLog.d("updateJavascript to version $versionNumber")
        // A JS update request also ends the wait. The caller receives the script URL, version and
        // revision in place of placements.
        deliverResult(InitializationResult.JavascriptUpdateResult(url, versionNumber, revision))
    }
}
