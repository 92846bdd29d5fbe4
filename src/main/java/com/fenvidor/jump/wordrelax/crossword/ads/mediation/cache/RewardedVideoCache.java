/*
 * Keeps a pool of rewarded video ads keyed by placement id, one entry per placement. preloadAds
 * staggers background loads one second apart. loadAndCache starts bid loads tied to a listener, or
 * hands a still-loading ad the new listener and marks it to show when loaded. hasAd and
 * takeLoadedAd look for a ready ad, and the taken ad leaves the pool. destroy drops only
 * still-loading ads that are marked to show when loaded and detaches the MoPub rewarded video
 * listener, while release destroys every ad, empties the pool and drops the Activity.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mediation.cache;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.mopub.mobileads.MoPubRewardedVideos;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.AdsSetup;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.LoadState;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.core.proxy.AdProxy;
import com.fenvidor.jump.wordrelax.crossword.ad.rewardedvideo.RewardVideoAd;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RewardedVideoCache extends BaseAdCache {
    @Nullable
    private List<String> placementIds;
    /**
     * Holds at most one RewardVideoAd per placement id; takeLoadedAd, destroy, release and the
     * reload paths remove entries.
     */
    @Nullable
    private Map<String, RewardVideoAd> loadedAds;

    public RewardedVideoCache(final Activity activity, final List<String> placementIds) {
        super(activity);
        AdLogger.logInfo("RVL\u521d\u59cb\u5316\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58\u5668");
        this.placementIds = placementIds;
        this.loadedAds = new HashMap<String, RewardVideoAd>();
    }

    /**
     * Delays start at 1000 ms, so two placements load at 1000 and 2000 ms. RewardVideoAd is built
     * from the placement id alone, and the tasks check only AdsSetup.isReleased(), so release does
     * not stop tasks that are already queued.
     */
    public void preloadAds() {
        // Each placement is loaded one second after the previous one
        int delayIndex = 1;
        final Iterator<String> iterator = this.placementIds.iterator();
        while (iterator.hasNext()) {
            final String placementId = iterator.next();
            this.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdsSetup.isReleased()) {
                        return;
                    }
                    if (!RewardedVideoCache.this.loadedAds.containsKey(placementId)) {
                        final RewardVideoAd rewardVideoAd = new RewardVideoAd(placementId);
                        rewardVideoAd.preload();
                        RewardedVideoCache.this.loadedAds.put(placementId, rewardVideoAd);
                        AdLogger.logInfo("RVL\u52a0\u5165\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58\u6c60\uff1a" + placementId);
                    }
                    else {
                        final AdProxy adProxy = RewardedVideoCache.this.loadedAds.get(placementId);
                        if (adProxy == null) {
                            return;
                        }
                        // FAIL and IDLE ads are swapped for a new preloaded one; LOADING and
                        // SUCCESS ads are kept.
                        if (adProxy.getState() == LoadState.FAIL || adProxy.getState() == LoadState.IDLE) {
                            RewardedVideoCache.this.loadedAds.remove(placementId);
                            final RewardVideoAd rewardVideoAd2 = new RewardVideoAd(placementId);
                            rewardVideoAd2.preload();
                            RewardedVideoCache.this.loadedAds.put(placementId, rewardVideoAd2);
                            AdLogger.logInfo("RVL\u4ece\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58\u6c60\u79fb\u9664\u91cd\u65b0\u7f13\u5b58\uff1a" + placementId);
                        }
                    }
                }
            }, delayIndex * 1000L);
            ++delayIndex;
        }
    }

    /**
     * Keeps every ad that is not both LOADING and marked by setShowWhenLoaded, so ready ads stay
     * available to takeLoadedAd. Removal goes through the iterator, which lets entries leave the
     * map during the loop.
     */
    public void destroy() {
        AdLogger.logInfo("RVL\u9500\u6bc1\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58");
        final Iterator<Map.Entry<String, RewardVideoAd>> iterator = this.loadedAds.entrySet().iterator();
        while (iterator.hasNext()) {
            final RewardVideoAd rewardVideoAd = iterator.next().getValue();
            if (rewardVideoAd.getState() == LoadState.LOADING && rewardVideoAd.isShowWhenLoaded()) {
                rewardVideoAd.destroy();
                iterator.remove();
            }
        }
        // Detaches the listener registered with MoPubRewardedVideos.
        MoPubRewardedVideos.setRewardedVideoListener(null);
    }

    /**
     * Tests only RewardVideoAd.isReady, while hasAd also accepts a key for which
     * MoPubRewardedVideos.hasRewardedVideo is true, so hasAd can be true while this returns null.
     * The method returns right after the remove, so the for-each does not advance over the changed
     * map.
     */
    public AdProxy takeLoadedAd() {
        for (final Map.Entry<String, RewardVideoAd> entry : this.loadedAds.entrySet()) {
            final String key = entry.getKey();
            final RewardVideoAd rewardVideoAd = entry.getValue();
            if (rewardVideoAd.isReady()) {
                AdLogger.logInfo("RVL\u83b7\u53d6\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58\u5e76\u79fb\u9664\uff1a" + key);
                this.loadedAds.remove(key);
                return rewardVideoAd;
            }
        }
        return null;
    }

    /**
     * Returns true at the first entry whose placement id the MoPub SDK reports as having a
     * rewarded video, or whose own isReady is true. An empty pool logs a size of 0 and returns
     * false.
     */
    public boolean hasAd() {
        AdLogger.logInfo("RVL\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58\u6c60\u5927\u5c0f\uff1a" + this.loadedAds.entrySet().size());
        for (final Map.Entry<String, RewardVideoAd> entry : this.loadedAds.entrySet()) {
            final String key = entry.getKey();
            final RewardVideoAd rewardVideoAd = entry.getValue();
            boolean available = false;
            if (MoPubRewardedVideos.hasRewardedVideo(key)) {
                available = true;
            }
            else if (rewardVideoAd.isReady()) {
                available = true;
            }
            if (available) {
                AdLogger.logInfo("RVL\u6709\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58\uff1a" + key);
                return available;
            }
        }
        AdLogger.logInfo("RVL\u6ca1\u6709\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58");
        return false;
    }

    /**
     * Unlike destroy, this destroys every ad regardless of state and also drops the Activity.
     */
    public void release() {
        AdLogger.logInfo("RVL\u9500\u6bc1\u5168\u90e8\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58");
        final Iterator<Map.Entry<String, RewardVideoAd>> iterator = this.loadedAds.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().destroy();
        }
        this.loadedAds.clear();
        MoPubRewardedVideos.setRewardedVideoListener(null);
        this.activity = null;
    }

    /**
     * Handles each placement in turn. An absent id gets a new ad started with loadWithBid and the
     * listener. A LOADING ad is taken over by the new caller. An ad in any other state, SUCCESS
     * included, is destroyed and replaced with a fresh bid load.
     */
    public void loadAndCache(final AdShowListener adShowListener) {
        for (final String placementId : this.placementIds) {
            if (!this.loadedAds.containsKey(placementId)) {
                final RewardVideoAd rewardVideoAd = new RewardVideoAd(placementId);
                rewardVideoAd.loadWithBid(adShowListener);
                this.loadedAds.put(placementId, rewardVideoAd);
                AdLogger.logInfo("RVL\u76f4\u63a5\u52a0\u8f7d\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u5e76\u653e\u5165\u7f13\u5b58\u6c60\uff1a" + placementId);
            }
            else {
                final RewardVideoAd rewardVideoAd2 = this.loadedAds.get(placementId);
                if (rewardVideoAd2.getState() == LoadState.LOADING) {
                    AdLogger.logInfo("RVL\u4ece\u7f13\u5b58\u6c60\u83b7\u53d6\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u5e76\u8bbe\u7f6e\uff1a" + placementId);
                    // The previous listener gets onFailed before the ad is handed over, so it is
                    // not left waiting on a load it no longer owns.
                    if (rewardVideoAd2.getListener() != null) {
                        rewardVideoAd2.getListener().onFailed();
                    }
                    rewardVideoAd2.resumeRetry();
                    rewardVideoAd2.setShowWhenLoaded(true);
                    rewardVideoAd2.setListener(adShowListener);
                }
                else {
                    AdLogger.logInfo("RVL\u4ece\u6fc0\u52b1\u89c6\u9891\u7f13\u5b58\u6c60\u79fb\u9664\u91cd\u65b0\u7f13\u5b58\uff1a" + placementId);
                    // A ready SUCCESS ad is discarded here too, so this path always starts a new
                    // load instead of reusing a cached ad.
                    rewardVideoAd2.destroy();
                    this.loadedAds.remove(placementId);
                    final RewardVideoAd rewardVideoAd3 = new RewardVideoAd(placementId);
                    rewardVideoAd3.loadWithBid(adShowListener);
                    this.loadedAds.put(placementId, rewardVideoAd3);
                }
            }
        }
    }
}
