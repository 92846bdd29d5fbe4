/*
 * Holds the state every ad wrapper shares: the unit id, load state, ad type, the listener that
 * receives show callbacks, and two flags that subclasses read while loading. Subclasses set the
 * state and type in their constructors and supply show.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.core.proxy;

import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdType;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.LoadState;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;

public abstract class AdProxy {
    protected String adUnitId;
    protected LoadState state;
    protected AdType adType;
    protected AdShowListener listener;
    protected boolean showWhenLoaded;  // 加载成功时是否立即展示
    /**
     * Set only by the native subclass's destroy, to stop a later load from auto-showing. Nothing
     * shown here ever clears it.
     */
    protected boolean destroyed; // 是否已被释放

    /**
     * showWhenLoaded starts false, so a load only caches the ad until show is called.
     */
    public AdProxy(String adUnitId) {
        this.adUnitId = adUnitId;
        showWhenLoaded = false;
    }

    /**
     * Implementations store the listener on the proxy, so SDK callbacks that arrive later reach
     * it.
     */
    public abstract void show(AdShowListener listener);

    public AdShowListener getListener() {
        return listener;
    }

    public LoadState getState() {
        return state;
    }

    public boolean isShowWhenLoaded() {
        return showWhenLoaded;
    }

    public void setShowWhenLoaded(boolean showWhenLoaded) {
        this.showWhenLoaded = showWhenLoaded;
    }
}
