// Stands in for HyprMX's com.hyprmx.android.sdk.api.data.AssetCacheEntity (not served): one cached
// ad asset, whether its download is complete, and the ads that use it.
package com.hyprmx.android.sdk.api.data

import app.preload.CacheController2
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

class AssetCacheEntity(val assetUrl: String) {
    @Volatile
    var cacheComplete = false

    val adsToPreloadIdSet: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The committed ad state names its ad by "id"; that ad now uses this asset.
     */
    fun updateFromJson(adState: String) {
        val adId = JSONObject(adState).optString("id")
        if (adId.isNotEmpty()) {
            adsToPreloadIdSet.add(adId)
        }
    }

    companion object {
        fun serialize(entity: AssetCacheEntity): String =
            JSONObject()
                .put("assetUrl", entity.assetUrl)
                .put("cacheComplete", entity.cacheComplete)
                .put("adsToPreloadIdSet", JSONArray(entity.adsToPreloadIdSet))
                .toString()

        /**
         * cacheController is the controller the entity is kept by; the stand-in asks nothing of it.
         */
        fun deserialize(json: String, cacheController: CacheController2): AssetCacheEntity {
            val entity = JSONObject(json)
            return AssetCacheEntity(entity.getString("assetUrl")).apply {
                cacheComplete = entity.optBoolean("cacheComplete")
                val ads = entity.optJSONArray("adsToPreloadIdSet")
                for (i in 0 until (ads?.length() ?: 0)) {
                    adsToPreloadIdSet.add(ads!!.getString(i))
                }
            }
        }
    }
}
