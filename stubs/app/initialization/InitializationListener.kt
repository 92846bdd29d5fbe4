// Stands in for HyprMX's app.initialization.InitializationListener (HyprMX SDK, not served): starts
// the SDK's JavaScript and waits for its answer. A JavaScript error while initialising is an
// initialisation error.
package app.initialization

import com.hyprmx.android.sdk.model.ParameterCollectorIf
import d.b.a.a.webview.JSErrorListener

interface InitializationListener {
    suspend fun initialize(initializer: InitializationDelegate, parameterCollector: ParameterCollectorIf): InitializationResult

    suspend fun reportUpgradeFailure(scriptUrl: String): InitializationResult

    interface InitializationErrorListener : JSErrorListener {
        fun onInitializationError(error: String)

        override fun onError(error: String) = onInitializationError(error)
    }
}
