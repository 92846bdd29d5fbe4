// Stands in for HyprMX's cache controller interface app.preload.CacheController2 (HyprMX SDK, not
// served): what CacheController does for PreloadController and the ad screens.
package app.preload

import com.hyprmx.android.sdk.api.data.AdCacheEntity
import com.hyprmx.android.sdk.api.data.AssetCacheEntity
import org.json.JSONObject

interface CacheController2 {
    suspend fun initialize()

    suspend fun writeAdsToDisk()

    suspend fun writeAssetsToDisk()

    suspend fun removeAssetFromDisk(url: String)

    fun findAssetByAdId(adId: String): AssetCacheEntity?

    suspend fun commitAd(key: String, entity: AdCacheEntity)

    suspend fun commitAsset(url: String, entity: AssetCacheEntity)

    suspend fun startVideoCacheJob(url: String, adId: String)

    suspend fun cancelDownloads(key: String?)

    fun populateAdCacheJournal(jsonObject: JSONObject): Map<String, AdCacheEntity>

    fun populateAssetCacheJournal(jsonObject: JSONObject): Map<String, AssetCacheEntity>

    fun getAdCache(): Map<String, AdCacheEntity>

    fun setCacheStateToMemory(adCache: Map<String, AdCacheEntity>, assetCache: Map<String, AssetCacheEntity>)

    fun getAdCacheEntity(adId: String): AdCacheEntity

    suspend fun getAssetCacheEntity(url: String): AssetCacheEntity

    suspend fun setAssetIncomplete(url: String)

    suspend fun removeAd(adId: String)

    suspend fun clearCache(): Boolean

    fun close()
}
