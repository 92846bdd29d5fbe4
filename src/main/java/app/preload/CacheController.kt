/*
 * Keeps the preload cache: an in-memory map of ad entities keyed by ad id and a map of asset
 * entities keyed by the cache key of their URL. Each map is mirrored to its own journal file
 * through a CacheJournalStore, and the asset bytes are held by the disk LRU helper. initialize
 * opens the disk cache, rebuilds both maps from the journals and deletes assets that no ad refers
 * to. It must run on the main thread, because setCacheStateToMemory asserts that. Commits,
 * removals and clearCache change a map and then rewrite the whole matching journal. Video
 * downloads run one at a time under a mutex as children of supervisorJob, and are tracked per ad
 * id so they can be cancelled one at a time or all together.
 */
package app.preload

import android.content.Context
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.api.data.AdCacheEntity
import com.hyprmx.android.sdk.api.data.AssetCacheEntity
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.network.NetworkController
import com.hyprmx.android.sdk.utility.HyprMXLog
import app.cache.AssetDownloadResult
import app.cache.AssetDownloader
import app.cache.CacheJournalFileStore
import app.cache.CacheJournalStore
import app.cache.CacheKeyGenerator
import ads.sdk.android.core.utility.ClientErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.coroutines.CoroutineContext

internal class CacheController constructor(
    private val clientErrorController: ClientErrorControllerIf,
    private val appContext: Context,
    private val networkController: NetworkController,
    private val diskLruCacheHelper: DiskLruCacheHelper = DiskLruCacheHelperImpl(appContext),
    private val adCacheSerializer: CacheJournalStore = CacheJournalFileStore(
        "hyprmx_cache_journal_internal_vast",
        clientErrorController
    ),
    private val assetCacheSerializer: CacheJournalStore = CacheJournalFileStore(
        "hyprmx_cache_journal_internal_asset",
        clientErrorController
    ),
    private val scope: CoroutineScope,
    private val assert: ThreadAssert,
    private val supervisorJob: Job = SupervisorJob()
) : CacheController2, CoroutineScope {

    /**
     * We use supervisor job so one child failure doesn't require the rest of the
     * cancel or fail.
     */
    private val controllerScope = scope + scope.newCoroutineContext(
        supervisorJob + Dispatchers.IO
    )

    /**
     * Every launch and every withContext(coroutineContext) in this class therefore runs on the IO
     * dispatcher with supervisorJob as its Job.
     */
    override val coroutineContext: CoroutineContext
        get() = controllerScope.coroutineContext

    private val assetDownloader = AssetDownloader(
        appContext,
        clientErrorController,
        networkController,
        diskLruCacheHelper,
        scope
    )
    /**
     * startVideoCacheJob holds this across the whole download, so a second call waits until the
     * first download finishes, fails or is cancelled.
     */
    private val mutex = Mutex()

    /**
     * Maps an ad id to its running download job. An entry exists only while startVideoCacheJob
     * waits on that job.
     */
    private val activeDownloadJobs: MutableMap<String, Job> = ConcurrentHashMap()

    // map keyed on adid
    private val internalAdCacheMap: ConcurrentMap<String, AdCacheEntity> = ConcurrentHashMap()

    // map keyed on the cache key generated from the asset url
    private val internalAssetCacheMap: ConcurrentMap<String, AssetCacheEntity> = ConcurrentHashMap()
    override suspend fun initialize() {
        diskLruCacheHelper.open()
        // When load returns null (no journal yet), the result is an empty map. Otherwise each
        // value is rebuilt by populateAdCacheJournal.
        val adMap = withContext(coroutineContext) {
            adCacheSerializer.load(appContext)?.let { populateAdCacheJournal(JSONObject(it)) }
                ?: emptyMap()
        }
        val assetMap = withContext(coroutineContext) {
            assetCacheSerializer.load(appContext)?.let { populateAssetCacheJournal(JSONObject(it)) }
                ?: emptyMap()
        }
        setCacheStateToMemory(
            adCache = adMap,
            assetCache = assetMap
        )
        // Runs after the maps are filled, so any asset whose ad set came back empty is deleted
        // from disk and dropped from the journal.
        cleanupUnreferencedAssets()
    }

    /**
     * Deletes the file first, then drops the map entry and rewrites the asset journal. A failed
     * disk delete is only reported, so the entry is still removed.
     */
    private suspend fun removeAssetFromDiskAndCache(entity: AssetCacheEntity) {
        withContext(coroutineContext) {
            removeAssetFromDisk(entity.assetUrl)
            internalAssetCacheMap.remove(toCacheKey(entity.assetUrl))
            writeAssetsToDisk()
        }
    }

    suspend fun startVideoDownload(entity: AssetCacheEntity) {
        // Runs in the caller's job, so that cancelling the job that startVideoCacheJob keeps
        // stops it before the asset is marked complete.
        withContext(Dispatchers.IO) {
            // An asset already marked complete is not fetched again. The flag is saved in the
            // asset journal, so this still holds after a restart.
            if (entity.cacheComplete) return@withContext
            assetDownloader.download(entity.assetUrl).let {
                // Switches back to the controller's context to mark and commit the asset. On Error
                // the entity stays incomplete and is not committed, so a later startVideoCacheJob
                // downloads it again.
                withContext(this@CacheController.coroutineContext) {
                    when (it) {
                        is AssetDownloadResult.Success -> {
                            entity.cacheComplete = true
                            commitAsset(entity.assetUrl, entity)
                        }
                        is AssetDownloadResult.Error -> {
                            clientErrorController.sendClientError(
                                it.errorType,
                                it.errorMsg,
                                4
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun removeAssetFromDiskByAssetKey(assetKey: String) {
        withContext(coroutineContext) {
            HyprMXLog.d("Removing asset from disk with key: $assetKey")
            // remove returns false on failure. In that case the problem is logged and reported as
            // a cache journal error, and callers carry on.
            if (!diskLruCacheHelper.remove(assetKey)) {
                val message =
                    "There was an error removing the asset with assetKey: $assetKey"
                HyprMXLog.e(message)
                clientErrorController.sendClientError(
                    ClientErrorType.HYPRErrorTypeCacheJournal,
                    message,
                    4
                )
            }
        }
    }

    override suspend fun writeAdsToDisk() {
        withContext(coroutineContext) {
            // Each ad entity is stored as its own JSON string under its ad id.
            // populateAdCacheJournal reads these values back with getString.
            val adMap = JSONObject().let {
                for ((key, value) in internalAdCacheMap) {
                    it.put(key, value.toJSONString())
                }

                it
            }
            val adMapString = adMap.toString()

            // The assertion follows the switch to the controller's IO context, so callers may come
            // from the main thread, as commitAd does.
            assert.runningOnBackgroundThread()
            if (adCacheSerializer.save(appContext, adMapString)) {
                HyprMXLog.d("Cache Journal saved to file")
            } else {
                HyprMXLog.e("There was an error saving the Ad cache journal")
                clientErrorController.sendClientError(
                    ClientErrorType.HYPRErrorTypeCacheJournal,
                    "There was an error saving the Ad cache journal",
                    4
                )
            }
        }
    }

    override suspend fun removeAssetFromDisk(url: String) {
        withContext(coroutineContext) {
            removeAssetFromDiskByAssetKey(toCacheKey(url))
        }
    }

    override suspend fun writeAssetsToDisk() {
        withContext(coroutineContext) {
            val assetMap = JSONObject().let {
                for ((key, value) in internalAssetCacheMap) {
                    it.put(key, AssetCacheEntity.serialize(value))
                }
                it
            }
            // The text is indented by two spaces for the debug log. The same text is saved, and
            // the whitespace does not change how JSONObject parses it on load.
            val assetMapString = assetMap.toString(2)
            HyprMXLog.d(
                """writing the following to asset cache
        |$assetMapString
      """.trimMargin()
            )
            if (assetCacheSerializer.save(appContext, assetMapString)) {
                HyprMXLog.d("Cache Journal saved to file")
            } else {
                val message =
                    "There was an error saving the Asset cache journal"
                HyprMXLog.e(message)
                clientErrorController.sendClientError(
                    ClientErrorType.HYPRErrorTypeCacheJournal,
                    message,
                    4
                )
            }
        }
    }

    /**
     * Scans all assets and returns the first whose ad set holds adId, or null. Example: an asset
     * linked to {a1, a2} is returned for a2.
     */
    override fun findAssetByAdId(adId: String): AssetCacheEntity? =
        internalAssetCacheMap.values.firstOrNull { it.adsToPreloadIdSet.contains(adId) }

    override suspend fun commitAd(key: String, entity: AdCacheEntity) {
        // The caller must be on the main thread. The journal write itself moves to IO inside
        // writeAdsToDisk.
        assert.runningOnMainThread()
        internalAdCacheMap[key] = entity
        writeAdsToDisk()
    }

    override suspend fun commitAsset(url: String, entity: AssetCacheEntity) {
        withContext(Dispatchers.IO) {
            // Replaces any entity already stored under this URL's key.
            internalAssetCacheMap[toCacheKey(url)] = entity
            writeAssetsToDisk()
        }
    }

    /**
     * Checks internal asset journal to determine whether
     * to start a video download.
     *
     * @param url - url for the asset we should be downloading
     */
    override suspend fun startVideoCacheJob(url: String, adId: String) {
        return coroutineScope {
            mutex.withLock {
                withContext(Dispatchers.IO) {
                    // putIfAbsent covers an entity added by another writer in the meantime. It
                    // returns that entity if one exists, otherwise null, in which case the new
                    // entity is used.
                    val assetEntity = internalAssetCacheMap[toCacheKey(url)] ?: run {
                        val newAssetEntity = AssetCacheEntity(url)
                        internalAssetCacheMap.putIfAbsent(toCacheKey(url), newAssetEntity)
                            ?: newAssetEntity
                    }
                    // Linking the ad before the download keeps the set non-empty, so
                    // cleanupUnreferencedAssets leaves this asset alone. The link reaches the
                    // journal only when the asset journal is next written.
                    assetEntity.adsToPreloadIdSet.add(adId)
                    // A child of supervisorJob, kept under the ad id while it runs, so that
                    // cancelDownloads(adId) stops it.
                    val job = this@CacheController.launch { startVideoDownload(assetEntity) }
                    activeDownloadJobs[adId] = job
                    // Waiting here keeps the mutex held until the download ends, whether it
                    // finishes, fails or is cancelled.
                    job.join()
                    // The two-argument remove drops the entry only if it still maps to this job,
                    // so a newer job stored under the same ad id stays.
                    activeDownloadJobs.remove(adId, job)
                }
            }
        }
    }

    /**
     * Cancels the download job for [key], or all download jobs when [key] is null.
     */
    override suspend fun cancelDownloads(key: String?) {
        if (key == null) {
            HyprMXLog.d("cancelDownloads()")
            HyprMXLog.d("Jobs being cancelled:")
            supervisorJob.children.forEach {
                HyprMXLog.d(it.toString())
            }
            // Cancels every child of supervisorJob, which includes each download launched by
            // startVideoCacheJob. The supervisor itself stays active, so later downloads can still
            // start.
            supervisorJob.cancelChildren()
        } else {
            // For an unknown ad id, or a download that has already finished, nothing happens.
            activeDownloadJobs[key]?.cancel()
        }
    }

    private suspend fun cleanupUnreferencedAssets() {
        withContext(Dispatchers.IO) {
            // filter copies the matching entities into a list first, so removing them from the map
            // inside forEach does not disturb the iteration.
            internalAssetCacheMap.values
                .filter { it.adsToPreloadIdSet.isEmpty() }
                .forEach {
                    removeAssetFromDiskAndCache(it)
                }
        }
    }
    /**
     * Rebuilds one ad entity per journal key. The result is not stored until it is passed to
     * setCacheStateToMemory.
     */
    override fun populateAdCacheJournal(jsonObject: JSONObject): Map<String, AdCacheEntity> {
        HyprMXLog.d("populateAdCacheJournal: $jsonObject")
        val adCacheEntityMap = mutableMapOf<String, AdCacheEntity>()
        jsonObject.keys().forEach { key ->
            val value = jsonObject.getString(key)
            val adCacheEntity = AdCacheEntity.deserialize(value, this)
            adCacheEntityMap[key] = adCacheEntity
        }
        return adCacheEntityMap
    }

    override fun getAdCache(): Map<String, AdCacheEntity> {
        assert.runningOnMainThread()
        // Returns a read-only view of the live map, not a snapshot, so later commits and removals
        // show through it.
        return Collections.unmodifiableMap(internalAdCacheMap)
    }

    override fun setCacheStateToMemory(
        adCache: Map<String, AdCacheEntity>,
        assetCache: Map<String, AssetCacheEntity>
    ) {
        assert.runningOnMainThread()
        HyprMXLog.d("setCacheStateToMemory")
        // clear followed by putAll replaces the contents while keeping the same map instances that
        // the other methods use.
        internalAdCacheMap.run {
            clear()
            putAll(adCache)
        }
        internalAssetCacheMap.run {
            clear()
            putAll(assetCache)
        }
    }

    override fun getAdCacheEntity(adId: String): AdCacheEntity {
        /**
         * If we don't have ad entity with the id we are looking for, we will
         * create a new ad entity
         */
        val adCacheEntity: AdCacheEntity = internalAdCacheMap.get(adId)
            ?: run {
                // The new entity is not put into the map. It is only kept, and written to the
                // journal, once it is passed to commitAd.
                AdCacheEntity(adId, this)
            }
        return adCacheEntity
    }

    override suspend fun removeAd(adId: String) {
        withContext(Dispatchers.IO) {
            HyprMXLog.d("remove ad with id $adId")
            val adCache = internalAdCacheMap.get(adId)
            internalAdCacheMap.remove(adId)
            // Example: an asset shared by a1 and a2 keeps {a2} after a1 is removed, so it
            // survives. Removing a2 then empties the set, and the cleanup below deletes the
            // asset's file and entry.
            internalAssetCacheMap.values.forEach { it.adsToPreloadIdSet.remove(adId) }

            withContext(this@CacheController.coroutineContext) {
                cleanupUnreferencedAssets()
            }
            // Both journals are rewritten after the cleanup, so they match the pruned maps.
            writeAssetsToDisk()
            writeAdsToDisk()
        }
    }

    override suspend fun clearCache(): Boolean {
        return withContext(Dispatchers.IO) {
            HyprMXLog.d("clearCache")
            cancelDownloads(null)
            internalAdCacheMap.clear()
            internalAssetCacheMap.clear()
            // Empty journals are written first, and the journal files are then deleted below.
            writeAdsToDisk()
            writeAssetsToDisk()
            // The result is whether the disk cache was cleared. A failure to delete a journal file
            // is only logged and does not change this result.
            diskLruCacheHelper.clear().also { success ->
                if (!adCacheSerializer.delete(appContext)) {
                    HyprMXLog.e("Error deleting file in internal storage")
                }
                if (!assetCacheSerializer.delete(appContext)) {
                    HyprMXLog.e("Error deleting file in internal storage")
                }
            }
        }
    }

    /**
     * Same scheme as populateAdCacheJournal, but keyed by asset cache key rather than ad id.
     */
    override fun populateAssetCacheJournal(jsonObject: JSONObject): Map<String, AssetCacheEntity> {
        HyprMXLog.d("populateAssetCacheJournal: $jsonObject")
        val assetCacheEntityMap = mutableMapOf<String, AssetCacheEntity>()
        jsonObject.keys().forEach { key ->
            val value = jsonObject.getString(key)
            val assetCacheEntity = AssetCacheEntity.deserialize(value, this)
            assetCacheEntityMap[key] = assetCacheEntity
        }
        return assetCacheEntityMap
    }

    override fun close() {
        // Closes only the disk cache. The maps, the journals and any running jobs are left
        // untouched.
        diskLruCacheHelper.close()
    }

    override suspend fun getAssetCacheEntity(url: String): AssetCacheEntity {
        // For an unknown URL, a new entity is returned without being stored.
        return internalAssetCacheMap[toCacheKey(url)] ?: AssetCacheEntity(url)
    }

    override suspend fun setAssetIncomplete(url: String) {
        // For an unknown URL, nothing changes and no journal is written.
        internalAssetCacheMap[toCacheKey(url)]?.let {
            it.cacheComplete = false
            writeAssetsToDisk()
        }
    }

    /**
     * toCacheKey is the single key scheme shared by the asset map, the asset journal and removal
     * from the disk cache, so a given URL always resolves to the same entry.
     */
    companion object {
        /**
         * Cache key under which the asset for [url] is stored.
         */
        fun toCacheKey(url: String) = CacheKeyGenerator.toKey(url)
    }
}
