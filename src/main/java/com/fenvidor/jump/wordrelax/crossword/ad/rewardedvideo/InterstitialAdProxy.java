/*
 * Wraps a single MoPub interstitial for one unit id. load destroys any earlier SDK object, creates
 * a new one wired to the shared callback object and requests it. The callbacks then move state
 * from LOADING to SUCCESS, FAIL or back to IDLE and send tracking events. show records the
 * caller's listener and asks the SDK to display. Both dismissal and load failure release the SDK
 * object, listener and activity, and because load returns early without an activity, each proxy
 * serves one ad.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.rewardedvideo;

import android.app.Activity;
import android.text.TextUtils;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.tracking.EventTracker;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.config.AdPreferences;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdType;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.LoadState;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.core.proxy.AdProxy;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.util.EventReporter;

import java.util.HashMap;

public class InterstitialAdProxy extends AdProxy {
    private Activity activity;
    private MoPubInterstitial interstitial;

    public InterstitialAdProxy(Activity activity, String adUnitId) {
        // Defaults to the common interstitial type, which in this class only prefixes log lines.
        this(activity, adUnitId, AdType.INTER_COMMON);
    }

    public InterstitialAdProxy(Activity activity, String adUnitId, AdType adType) {
        super(adUnitId);
        this.adType = adType;
        this.state = LoadState.IDLE;
        this.activity = activity;
    }

    public boolean isAdReady() {
        // Needs both the SDK's own readiness and a SUCCESS callback. After destroy or a failure
        // the object is null, so this is false.
        return interstitial != null && interstitial.isReady() && state == LoadState.SUCCESS;
    }

    public void load() {
        // Returns without touching state when the id is empty or no activity is held, which
        // includes any proxy already destroyed or failed.
        if (TextUtils.isEmpty(adUnitId) || activity == null) {
            return;
        }

        AdLogger.logInfo(adType.name() + ":预加载插屏广告：" + adUnitId);
        this.state = LoadState.LOADING;
        // Only one SDK object is kept, and the old one is destroyed before it is replaced.
        if (this.interstitial != null) {
            this.interstitial.destroy();
        }
        this.interstitial = new MoPubInterstitial(activity, adUnitId);
        // The shared listener is attached before load so the load result comes back through
        // interstitialListener.
        this.interstitial.setInterstitialAdListener(interstitialListener);
        this.interstitial.setKeywords("0616");
        this.interstitial.load();
        // Only an id equal to this constant reports the first-choice request events and counter;
        // every other id reports the backup names.
        if (TextUtils.equals("YOUR_INTERSTITIAL_AD_UNIT_ID", adUnitId)) {
            EventTracker.sendEvent("ad_inter_request");
            ThinkingEvent.getInstance().sendEvent("ad_inter_request");
            EventReporter.increment("latest_ad_inter_request_first");
        } else {
            EventTracker.sendEvent("ad_interinstead_request");
            ThinkingEvent.getInstance().sendEvent("ad_interinstead_request");
        }
    }

    /**
     * Also runs on dismissal. Clearing activity makes every later load on this proxy return at
     * once.
     */
    public void destroy() {
        AdLogger.logInfo(adType.name() + ":销毁所有插屏广告：" + adUnitId);
        this.state = LoadState.IDLE;
        if (interstitial != null) {
            this.interstitial.destroy();
            this.interstitial = null;
        }

        this.listener = null;
        this.activity = null;
    }


    /**
     * One callback object is shared by every SDK instance this proxy creates, and it reads and
     * writes the proxy's fields directly.
     */
    private MoPubInterstitial.InterstitialAdListener interstitialListener = new MoPubInterstitial.InterstitialAdListener() {
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            AdLogger.logInfo(adType.name() + ":插屏广告请求成功：" + adUnitId);
            state = LoadState.SUCCESS;

            // onShown signals a finished load here, not a display; the display is reported through
            // onStart in onInterstitialShown.
            if (listener != null) {
                listener.onShown();
            }

            // show reuses the listener already set, so onStart and onClosed go to whoever
            // registered before loading.
            if (showWhenLoaded) {
                show(listener);
            }

            // Fill events are split on the backup constant: a match reports the substitute names,
            // anything else the first-choice names plus the counter.
            if (TextUtils.equals("YOUR_BACKUP_INTERSTITIAL_AD_UNIT_ID", adUnitId)) {
                EventTracker.sendEvent("ad_interinstead_fill");
                ThinkingEvent.getInstance().sendEvent("ad_interinstead_fill");
            } else {
                EventTracker.sendEvent("ad_inter_fill");
                ThinkingEvent.getInstance().sendEvent("ad_inter_fill");
                EventReporter.increment("latest_ad_inter_fill_first");
            }
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            AdLogger.logInfo(adType.name() + ":插屏广告请求失败：" + adUnitId + " errorCode = " + errorCode);
            state = LoadState.FAIL;

            // The listener is notified before it is cleared below, so it still receives this
            // failure.
            if (listener != null) {
                listener.onFailed();
            }

            // The outer field is used because the callback parameter shadows it by name.
            if (InterstitialAdProxy.this.interstitial != null) {
                InterstitialAdProxy.this.interstitial.destroy();
                InterstitialAdProxy.this.interstitial = null;
            }

            listener = null;
            activity = null;

            HashMap<String, Object> params = new HashMap<String, Object>();
            // String concatenation turns a null code into "null" rather than throwing.
            params.put("Failure errorCode ", errorCode + "");

            //影子id
            if (TextUtils.equals("YOUR_BACKUP_INTERSTITIAL_AD_UNIT_ID", adUnitId)) {
                EventTracker.sendEventWithParams("ad_interinstead_fail", params);
                ThinkingEvent.getInstance().sendEvent("ad_interinstead_LoadFailed");
            } else {
                EventTracker.sendEventWithParams("ad_inter_fail", params);
                ThinkingEvent.getInstance().sendEvent("ad_inter_LoadFailed");
            }
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            AdLogger.logInfo(adType.name() + ":插屏广告开始显示：" + adUnitId);

            if (listener != null) {
                listener.onStart();
            }

            if (TextUtils.equals("YOUR_BACKUP_INTERSTITIAL_AD_UNIT_ID", adUnitId)) {
                EventTracker.sendEvent("ad_interinstead_show");
                ThinkingEvent.getInstance().sendEvent("ad_interinstead_show");
                ThinkingEvent.getInstance().userAdd("user_interinstead_show", 1);
            } else {
                // Only first-choice shows update the stored counter and last-show time. For
                // example, a stored count of 4 becomes 5, is saved, and 5 is sent with the success
                // event.
                int count = AdPreferences.getAdCurrentShowCount();
                count++;
                AdPreferences.setAdCurrentShowCount(count);
                AdPreferences.setAdLastShowTime(System.currentTimeMillis());
                EventTracker.sendEvent("ad_inter_show");
                EventTracker.sendInterSuccess(count);
                ThinkingEvent.getInstance().sendEvent("ad_inter_show");
                ThinkingEvent.getInstance().userAdd("user_inter_show", 1);
                EventReporter.increment("latest_ad_inter_show_first");
            }
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            if (listener != null) {
                listener.onClick();
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            AdLogger.logInfo(adType.name() + ":插屏广告关闭：" + adUnitId);
            state = LoadState.IDLE;

            // onClosed must run before destroy clears the listener, or the close would go
            // unreported.
            if (listener != null) {
                listener.onClosed();
            }
            destroy();
        }
    };

    @Override
    public void show(AdShowListener listener) {
        AdLogger.logInfo(adType.name() + ":显示插屏广告：" + adUnitId);
        // The listener is replaced even when no SDK object exists, so calling show before load
        // only registers it for the coming callbacks.
        this.listener = listener;

        if (interstitial != null) {
            interstitial.show();
        }
    }
}
