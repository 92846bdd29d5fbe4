// Stands in for HyprMX's app.initialization.InitializationResult (HyprMX SDK, not served): how
// initialisation ended.
package app.initialization

sealed class InitializationResult {
    class PlacementsResult(val placementsJsonString: String) : InitializationResult()

    class ErrorResult(val error: String) : InitializationResult()

    /** The server refused the SDK (HTTP 406). */
    object RejectedResult : InitializationResult()

    class JavascriptUpdateResult(val url: String, val versionNumber: Int, val revision: Int) : InitializationResult()
}
