// Stands in for HyprMX's app.cache.AssetDownloader (HyprMX SDK, not served): downloads an ad asset
// into the disk cache under CacheKeyGenerator's key for its URL. The stand-in NetworkController
// carries no requests, so the asset is fetched with URLConnection.
package app.cache

import ads.sdk.android.core.utility.ClientErrorType
import android.content.Context
import app.preload.DiskLruCacheHelper
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.network.NetworkController
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetDownloader(
    private val context: Context,
    private val clientErrorController: ClientErrorControllerIf,
    private val networkController: NetworkController,
    private val diskLruCacheHelper: DiskLruCacheHelper,
    private val scope: CoroutineScope
) {
    suspend fun download(url: String): AssetDownloadResult = withContext(Dispatchers.IO) {
        try {
            val stored = URL(url).openStream().use { diskLruCacheHelper.put(CacheKeyGenerator.toKey(url), it) }
            if (stored) {
                AssetDownloadResult.Success
            } else {
                AssetDownloadResult.Error(ClientErrorType.HYPRErrorTypeAssetDownload, "Could not store the asset $url")
            }
        } catch (e: IOException) {
            AssetDownloadResult.Error(ClientErrorType.HYPRErrorTypeAssetDownload, "Could not download the asset $url: ${e.message}")
        }
    }
}
