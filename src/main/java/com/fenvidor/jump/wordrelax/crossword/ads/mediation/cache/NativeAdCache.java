/*
 * Wraps one native ad proxy, created in the constructor for a single placement. preload and loadAd
 * start loading it, and isReady tells whether it can be shown. showAd renders it into the
 * container last given to setContainer, or passes null if setContainer was never called.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mediation.cache;

import android.app.Activity;
import android.view.ViewGroup;

import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.rewardedvideo.MopubNativeAdProxy;

public class NativeAdCache extends BaseAdCache {
    private MopubNativeAdProxy nativeAd;
    private String placementId;
    private ViewGroup container;

    public NativeAdCache(final Activity activity, final String placementId) {
        super(activity);
        this.placementId = placementId;
        this.nativeAd = new MopubNativeAdProxy(this.activity, this.placementId);
    }

    public void loadAd(final AdShowListener adShowListener) {
        this.nativeAd.loadWithListener(adShowListener);
    }

    public void preload() {
        if (this.nativeAd == null) {
            return;
        }
        this.nativeAd.load();
    }

    public void destroy() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
    }

    public boolean isReady() {
        return this.nativeAd != null && this.nativeAd.isAdReady();
    }

    public void setContainer(final ViewGroup container) {
        this.container = container;
    }

    /**
     * Does not check isReady itself, so callers check isReady first when they need a ready ad.
     */
    public void showAd(final AdShowListener adShowListener) {
        if (this.nativeAd != null) {
            this.nativeAd.showInContainer(adShowListener, this.container);
        }
    }
}
