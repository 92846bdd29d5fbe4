/*
 * Connects a JavaScript preload controller running in a web engine with native caching. The
 * constructor registers this object as a JavaScript interface. initialize then creates the JS-side
 * controller with the screen size in dp, and the script calls the annotated methods to cache VAST
 * assets, commit or remove offers, and preload MRAID ads and images. Every bridge call except
 * resetVastCache launches on the delegated coroutine scope and returns at once. retrieveVastOffer
 * answers the script through sendVastOffer, whose JS calls the constant that initialize defines,
 * so initialize must run first.
 */
package app.preload

import android.content.Context
import android.util.DisplayMetrics
import android.webkit.JavascriptInterface
import app.activity.tasks.js.util.JsUtil.evaluate
import app.ads.sdk.main.base.utility.extensions.pixelsToDp
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.utility.HyprMXLog
import lib.ads.sdk.core.api.data.Ad
import lib.ads.sdk.core.api.data.MraidAd
import ads.sdk.android.core.utility.ImageCacheManager
import ads.sdk.android.core.utility.ImageResult
import d.b.a.a.webview.JsEngine
import d.b.a.a.webview.WebViewEngine
import lib.text.util.builder.MessageBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * width and height default to the display's pixel size converted to dp.
 */
class PreloadController(
    private val jsEngine: JsEngine,
    private val clientErrorController: ClientErrorControllerIf,
    private val cacheController: CacheController2,
    private val mraidController: MraidController,
    private val imageCacheManager: ImageCacheManager,
    applicationContext: Context,
    displayMetrics: DisplayMetrics = applicationContext.resources.displayMetrics,
    private val width: Int = pixelsToDp(displayMetrics.widthPixels, applicationContext),
    private val height: Int = pixelsToDp(displayMetrics.heightPixels, applicationContext),
    coroutineScope: CoroutineScope
) : PreloadBridge, CoroutineScope by coroutineScope {

    /**
     * The cast requires jsEngine to be a WebViewEngine; any other JsEngine makes construction
     * throw ClassCastException.
     */
    init {
        // Expose this controller to the JavaScript side as "HYPRCacheListener"
        (jsEngine as WebViewEngine).addJavascriptInterface(this, "HYPRCacheListener")
    }

    fun initialize() {
        launch {
            // With a 360 by 640 dp screen this builds "const HYPRPreloadController = new
            // PreloadController(360, 640);".
            val js =
                MessageBuilder.start("const HYPRPreloadController = new PreloadController(").append(width).append(", ")
                    .append(height).append(");").toString()
            jsEngine.evaluate(js)
        }
    }

    fun sendVastOffer(vastOffer: JSONObject, directive: String) {
        launch {
            // The offer is written as its JSON text, but directive is inserted unquoted, so it
            // must already be a valid JS expression, such as the JSON text made in
            // retrieveVastOffer.
            val js =
                MessageBuilder.start("HYPRPreloadController.cachedVastOfferWithDirective(").append(vastOffer)
                    .append(", ").append(directive).append(')').toString()
            jsEngine.evaluate(js)
        }
    }

    @JavascriptInterface
    override fun cacheVastAssetForOffer(
        adId: String,
        assetURL: String,
        cancelExistingDownloads: Boolean
    ) {
        HyprMXLog.d("cacheVastAssetForOffer adId=$adId cancelExistingDownloads=$cancelExistingDownloads")
        launch {
            // Cancelling first lets the new video job replace any downloads still running for the
            // same adId.
            if (cancelExistingDownloads) {
                cacheController.cancelDownloads(adId)
            }
            cacheController.startVideoCacheJob(assetURL, adId)
        }
    }

    @JavascriptInterface
    override fun commitVastOffer(adState: String, adId: String) {
        HyprMXLog.d("commitVastOffer offerState=$adState adId=$adId")
        launch {
            // The same state JSON updates the ad entity and then, if the ad has a media asset URL,
            // the asset entity keyed by that URL. Ads without a media URL commit only the ad.
            val adCacheEntity = cacheController.getAdCacheEntity(adId)
            adCacheEntity.updateFromJson(adState)
            cacheController.commitAd(adId, adCacheEntity)

            val assetUrl = adCacheEntity.mediaAssetURL ?: return@launch
            val assetCacheEntity = cacheController.getAssetCacheEntity(assetUrl)
            assetCacheEntity.updateFromJson(adState)
            cacheController.commitAsset(assetUrl, assetCacheEntity)
        }
    }

    @JavascriptInterface
    override fun onMraidOfferToPreload(
        adJSONString: String,
        placementName: String,
        offerTime: Long,
        catalogFrameParams: String
    ) {
        launch {
            val parseResult = Ad.fromJson(adJSONString, true, clientErrorController)
            // Only successful parses continue, and the cast fails for any ad that is not an
            // MraidAd. Preloading happens only when the ad has at least one preload config entry
            // and non-null content.
            if (parseResult is ImageResult.Success) {
                val ad = parseResult.value as MraidAd
                if (ad.preloadConfig.count() > 0 && ad.content != null) {
                    mraidController.preload(
                        ad = ad,
                        placementName = placementName,
                        catalogFrameParams = catalogFrameParams,
                        offer = mraidController.buildOffer(
                            ad = ad,
                            placementName = placementName,
                            timeInMilliseconds = offerTime,
                            trueOfferTime = mraidController.toOfferTime(offerTime)
                        )
                    )
                }
            }
        }
    }

    @JavascriptInterface
    override fun preloadPortraitImage(
        portraitUrl: String,
        width: Int,
        height: Int,
        reuse: Boolean
    ) {
        // Only the URL is used; the size and reuse arguments are ignored, and the same holds for
        // preloadUIImage.
        launch {
            imageCacheManager.loadImage(portraitUrl)
        }
    }

    @JavascriptInterface
    override fun preloadUIImage(
        url: String,
        width: Int,
        height: Int,
        scale: Float,
        isCached: Boolean,
        maxWidth: Int,
        maxHeight: Int
    ) {
        launch {
            imageCacheManager.loadImage(url)
        }
    }

    @JavascriptInterface
    override fun removeVastOffer(adId: String) {
        launch {
            cacheController.removeAd(adId)
        }
    }

    @JavascriptInterface
    @Throws(InterruptedException::class)
    override fun resetVastCache(): Boolean {
        HyprMXLog.d("resetVastCache")
        // runBlocking holds the calling bridge thread until clearCache finishes, so the script
        // receives its Boolean result directly.
        return runBlocking(Dispatchers.IO) {
            cacheController.clearCache()
        }
    }

    @JavascriptInterface
    override fun retrieveVastOffer(adToPreload: String) {
        launch {
            // getString throws when "id" is absent, which ends this coroutine before anything is
            // sent back.
            val offer = JSONObject(adToPreload)
            val adId = offer.getString("id")
            val adCache = cacheController.getAdCacheEntity(adId)

            // optString yields an empty string when the key is missing, so only a present, changed
            // tag is stored. For example, a stored url "a" and an offer tag "b" sets the url to
            // "b" and commits it.
            val vastTagURL = offer.optString("vast_tag_url")
            if (vastTagURL.isNotEmpty() && vastTagURL != adCache.url) {
                adCache.url = vastTagURL
                cacheController.commitAd(adId, adCache)
            }

            val adCacheJSON = adCache.toJSONString()
            // The offer and the cached entity's JSON go back to the script in a further coroutine
            // launched by sendVastOffer.
            sendVastOffer(offer, adCacheJSON)
        }
    }
}
