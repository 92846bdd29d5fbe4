/*
 * Keeps a pool of interstitial ad proxies keyed by placement id. preloadAds posts one main-thread
 * task per placement, spaced five seconds apart. Each task creates and loads a proxy, or replaces
 * one whose state is FAIL or IDLE. showAd takes the first ready proxy out of the pool and shows
 * it, so that placement is loaded again on the next preloadAds. destroy drops the Activity,
 * destroys every pooled proxy and empties the map, and any task still queued then returns early
 * because the Activity is null.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mediation.cache;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.sdk.ads.AdsSetup;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.config.AdUnitIds;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdType;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.LoadState;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.core.proxy.AdProxy;
import com.fenvidor.jump.wordrelax.crossword.ad.rewardedvideo.InterstitialAdProxy;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InterstitialAdCache extends BaseAdCache {
    /**
     * The list is stored as given, not copied, and its order sets the order and delay of the
     * preload tasks.
     */
    @Nullable
    private List<String> placementIds;
    /**
     * Holds at most one proxy per placement id, in any load state, until takeLoadedAd removes it
     * or destroy clears the map.
     */
    @Nullable
    private Map<String, InterstitialAdProxy> loadedAds;
    private String tag;

    public InterstitialAdCache(final Activity activity, final List<String> placementIds, final String tag) {
        super(activity);
        this.placementIds = placementIds;
        this.loadedAds = new HashMap<String, InterstitialAdProxy>();
        this.tag = tag;
        AdLogger.logInfo(this.tag + ":\u521d\u59cb\u5316\u63d2\u5c4f\u5e7f\u544a\u7f13\u5b58\u5668");
    }

    /**
     * Returns the first proxy in HashMap iteration order that reports isAdReady, and removes it so
     * it is shown only once; returns null when the pool is empty or nothing is ready. The method
     * returns right after the remove, so the for-each never advances over the changed map.
     */
    public AdProxy takeLoadedAd() {
        for (final Map.Entry<String, InterstitialAdProxy> entry : this.loadedAds.entrySet()) {
            final String key = entry.getKey();
            final InterstitialAdProxy interstitialAdProxy = entry.getValue();
            if (interstitialAdProxy.isAdReady()) {
                this.loadedAds.remove(key);
                AdLogger.logInfo(this.tag + ":\u83b7\u53d6\u63d2\u5c4f\u7f13\u5b58\u5e76\u79fb\u9664\uff1a" + key);
                return interstitialAdProxy;
            }
        }
        return null;
    }

    /**
     * Runs the same scan as takeLoadedAd but leaves the pool untouched, so true here means the
     * next takeLoadedAd finds an ad, unless readiness changes in between.
     */
    public boolean hasLoadedAd() {
        for (final Map.Entry<String, InterstitialAdProxy> entry : this.loadedAds.entrySet()) {
            final InterstitialAdProxy interstitialAdProxy = entry.getValue();
            final String key = entry.getKey();
            if (interstitialAdProxy.isAdReady()) {
                AdLogger.logInfo(this.tag + ":\u6709\u63d2\u5c4f\u7f13\u5b58\uff1a" + key);
                return true;
            }
        }
        AdLogger.logInfo(this.tag + ":\u6ca1\u6709\u63d2\u5c4f\u7f13\u5b58");
        return false;
    }

    public void destroy() {
        AdLogger.logInfo(this.tag + ":\u9500\u6bc1\u5168\u90e8\u63d2\u5c4f\u7f13\u5b58");
        // With the Activity null, every preload task still queued on the main handler returns
        // without creating a proxy.
        this.activity = null;
        final Iterator<Map.Entry<String, InterstitialAdProxy>> iterator = this.loadedAds.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().destroy();
        }
        this.loadedAds.clear();
    }

    /**
     * Each call queues a new set of tasks and does not cancel earlier ones; with three placements
     * they run at 0, 5000 and 10000 ms. The pool changes only inside those tasks, on the main
     * thread, after this method has returned.
     */
    public void preloadAds() {
        // Each placement is loaded 5 seconds after the previous one
        int delayIndex = 0;
        for (final String placementId : this.placementIds) {
            this.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops the task once ads are released globally or this cache has been
                    // destroyed.
                    if (AdsSetup.isReleased() || InterstitialAdCache.this.activity == null) {
                        return;
                    }
                    // A missing entry means the placement was never loaded or its ad was taken by
                    // takeLoadedAd.
                    if (!InterstitialAdCache.this.loadedAds.containsKey(placementId)) {
                        final InterstitialAdProxy ad = InterstitialAdCache.this.createAd(placementId);
                        ad.load();
                        InterstitialAdCache.this.loadedAds.put(placementId, ad);
                        AdLogger.logInfo(InterstitialAdCache.this.tag + ":cacheAds \u52a0\u5165\u63d2\u5c4f\u7f13\u5b58\u6c60\uff1a" + placementId);
                    }
                    else {
                        final AdProxy adProxy = InterstitialAdCache.this.loadedAds.get(placementId);
                        // Only FAIL and IDLE proxies are replaced; LOADING and SUCCESS ones stay
                        // in the pool.
                        if (adProxy.getState() == LoadState.FAIL || adProxy.getState() == LoadState.IDLE) {
                            InterstitialAdCache.this.loadedAds.remove(placementId);
                            final InterstitialAdProxy newAd = InterstitialAdCache.this.createAd(placementId);
                            newAd.load();
                            InterstitialAdCache.this.loadedAds.put(placementId, newAd);
                            AdLogger.logInfo(InterstitialAdCache.this.tag + ":cacheAds \u4ece\u63d2\u5c4f\u7f13\u5b58\u6c60\u79fb\u9664\u91cd\u65b0\u7f13\u5b58\uff1a" + placementId);
                        }
                    }
                }
            }, delayIndex * 5000L);
            ++delayIndex;
        }
    }

    /**
     * When no pooled ad is ready, this does nothing and the listener is never called, so
     * hasLoadedAd tells a caller in advance whether a show will happen.
     */
    public void showAd(final AdShowListener adShowListener) {
        final AdProxy loadedAd = this.takeLoadedAd();
        if (loadedAd != null) {
            AdLogger.logInfo(this.tag + ":\u663e\u793a\u5e38\u89c4\u63d2\u5c4f\u7f13\u5b58");
            loadedAd.show(adShowListener);
        }
    }

    /**
     * Only the first id in AdUnitIds.interRewardVideoIds gets AdType.INTER_REWARD_VIDEO; every
     * other id uses the two-argument constructor. Both use the current Activity, which the preload
     * guard ensures is not null.
     */
    private InterstitialAdProxy createAd(final String placementId) {
        if (TextUtils.equals(placementId, AdUnitIds.interRewardVideoIds[0])) {
            return new InterstitialAdProxy(this.activity, placementId, AdType.INTER_REWARD_VIDEO);
        }
        return new InterstitialAdProxy(this.activity, placementId);
    }
}
