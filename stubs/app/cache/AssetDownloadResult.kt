// Stands in for HyprMX's app.cache.AssetDownloadResult (HyprMX SDK, not served): how an asset
// download ended.
package app.cache

import ads.sdk.android.core.utility.ClientErrorType

sealed class AssetDownloadResult {
    object Success : AssetDownloadResult()

    class Error(val errorType: ClientErrorType, val errorMsg: String) : AssetDownloadResult()
}
