/*
 * Wraps one MoPub rewarded-video ad unit. preload and loadWithBid start a request and arm a
 * main-thread timeout, show plays the ad, and the shared videoListener receives the SDK callbacks
 * and forwards them to the current AdShowListener. The state, listener and showWhenLoaded fields
 * inherited from AdProxy are shared by the public methods, timeoutTask and videoListener, and each
 * entry point registers videoListener with the SDK. Callbacks check the unit id before touching
 * the listener, but analytics events are sent for every unit. A close, or a load failure for this
 * unit, ends in destroy, which drops the listener and any pending timeout.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.rewardedvideo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdSdkPrefixes;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdType;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.LoadState;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.core.proxy.AdProxy;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.config.AdPreferences;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.tracking.EventTracker;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;
import com.fenvidor.jump.wordrelax.crossword.util.EventReporter;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RewardVideoAd extends AdProxy {

    /**
     * Runs timeoutTask on the main thread; removeCallbacks on this same handler is what cancels a
     * pending check.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True only for loads started by loadWithBid, so a failed foreground load shows a toast;
     * preload and destroy clear it.
     */
    private boolean showLoadErrorToast;
    /**
     * Set when timeoutTask gives up on a load; while it is set, later runs of timeoutTask do
     * nothing until resumeRetry clears it.
     */
    private boolean retryPending;

    public RewardVideoAd(String unitId) {
        super(unitId);
        adType = AdType.REWARD_VIDEO;
        state = LoadState.IDLE;
        showLoadErrorToast = false;
    }

    /**
     * Detaches the caller by clearing the listener, cancelling a pending timeout and resetting
     * both show flags. It leaves state and any ad the SDK holds untouched, so isReady can still be
     * true afterwards.
     */
    public void destroy() {
        AdLogger.logInfo("MVR销毁激励视频广告：" + adUnitId);
        this.listener = null;
        handler.removeCallbacks(timeoutTask);
        showWhenLoaded = false;
        showLoadErrorToast = false;
    }

    public boolean isReady() {
        // Either an ad held by the SDK or a recorded load success counts as ready; state stays
        // SUCCESS until a close callback or a new load changes it.
        boolean hasAd = MoPubRewardedVideos.hasRewardedVideo(adUnitId) || state == LoadState.SUCCESS;
        AdLogger.logInfo("MVR是否有激励视频广告：" + hasAd + " mUnitId = " + adUnitId);
        return hasAd;
    }

    /**
     * Silent background load with a 30 s timeout that keeps the current listener; it does nothing
     * for an empty unit id or when the SDK already holds an ad for this unit.
     */
    public void preload() {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        if (!MoPubRewardedVideos.hasRewardedVideo(adUnitId)) {
            AdLogger.logInfo("MVR预加载激励视频广告：" + adUnitId);
            showLoadErrorToast = false;
            state = LoadState.LOADING;
            MoPubRewardedVideos.loadRewardedVideo(adUnitId, new MoPubRewardedVideoManager.RequestParameters("0616"));
            MoPubRewardedVideos.setRewardedVideoListener(videoListener);
            // Cancel any earlier timeout first so only one timeoutTask is pending for this load.
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, 30000L);
            EventTracker.sendEvent("ad_rv_request");
            EventReporter.increment("latest_ad_rv_request_first");
            ThinkingEvent.getInstance().sendEvent("ad_rv_request");
        }
    }

    /**
     * Acts only after timeoutTask has given up: it re-arms the check for 40 s without sending a
     * new load request, so if the ad is still loading then, the task gives up again.
     */
    public void resumeRetry() {
        if (retryPending  ) {
            retryPending = false;
            handler.postDelayed(timeoutTask, 40000L);
        }
    }

    /**
     * Swaps in the AdShowListener that later callbacks report to.
     */
    public void setListener(AdShowListener listener) {
        AdLogger.logInfo("MVR设置激励视频广告监听器：" + adUnitId);
        this.listener = listener;
        MoPubRewardedVideos.setRewardedVideoListener(videoListener);
    }

    /**
     * Foreground load: like preload but it stores the caller's listener, enables the failure toast
     * and waits 40 s before timing out. When the id is empty or an ad is already held, it returns
     * early and the listener is not stored.
     */
    public void loadWithBid(AdShowListener listener) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        if (!MoPubRewardedVideos.hasRewardedVideo(adUnitId)) {
            showLoadErrorToast = true;
            AdLogger.logInfo("MVR加载激励视频广告：" + adUnitId);
            this.listener = listener;
            state = LoadState.LOADING;
            MoPubRewardedVideos.setRewardedVideoListener(videoListener);
            MoPubRewardedVideos.loadRewardedVideo(adUnitId, new MoPubRewardedVideoManager.RequestParameters("BidMachine"));
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, 40000L);
            EventTracker.sendEvent("ad_rv_request");
            EventReporter.increment("latest_ad_rv_request_first");
            ThinkingEvent.getInstance().sendEvent("ad_rv_request");
        }
    }

    /**
     * Plays whatever the SDK holds for this unit without checking isReady; the result arrives
     * through videoListener, such as onRewardedVideoPlaybackError.
     */
    @Override
    public void show(AdShowListener listener) {
        AdLogger.logInfo("MVR显示激励视频广告：" + adUnitId);
        this.listener = listener;
        MoPubRewardedVideos.setRewardedVideoListener(videoListener);
        MoPubRewardedVideos.showRewardedVideo(adUnitId);
    }

    /**
     * Fires 30 s after preload or 40 s after loadWithBid or resumeRetry. If the ad is still
     * loading and not ready, it reports failure, cancels show-on-load and detaches the listener,
     * then sets retryPending so later firings stay quiet. Both load callbacks remove it, so it
     * runs only when the SDK has not answered.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!isReady() && getState() == LoadState.LOADING
                    && !retryPending) {
                // 加载超时
                AdLogger.logInfo("MVR加载激励视频广告过期：" + adUnitId);
                if (listener != null) {
                    // 加载失败
                    listener.onFailed();
                }
                showWhenLoaded = false;
                listener = null;
                retryPending = true;
            }
        }
    };

    private MoPubRewardedVideoListener videoListener = new MoPubRewardedVideoListener() {
        // Set by the completion callback and consumed by the close callback, so a close counts as
        // rewarded only if a video finished before it.
        private boolean completed;

        @Override
        public void onRewardedVideoStarted(@NonNull String adUnitId) {
            if (RewardVideoAd.this.adUnitId.equals(adUnitId)) {
                AdLogger.logInfo("MVR激励视频广告开始显示：" + adUnitId);
                if (null != listener) {
                    // 开始播放时触发
                    listener.onStart();
                }
            }
            // Show analytics are sent for any unit id, not only this one.
            EventTracker.sendEvent("ad_rv_show");
            EventReporter.increment("latest_ad_rv_show_first");
            // The show type the reward dialogs put in placeholderPrefix is attached only when non-empty.
            if (TextUtils.isEmpty(AdSdkPrefixes.placeholderPrefix)) {
                ThinkingEvent.getInstance().sendEvent("ad_rv_show");
            } else {
                Map<String, Object> props = new HashMap<>();
                props.put("rv_show_type", AdSdkPrefixes.placeholderPrefix);
                ThinkingEvent.getInstance().sendEvent("ad_rv_show", props);
            }
            ThinkingEvent.getInstance().userAdd("user_rv_show", 1);
        }

        @Override
        public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            if (RewardVideoAd.this.adUnitId.equals(adUnitId)) {
                AdLogger.logInfo("MVR激励视频广告显示失败：" + adUnitId);
                if (null != listener) {
                    listener.onError();
                }
            }
        }

        @Override
        public void onRewardedVideoClicked(@NonNull String adUnitId) {
            if (RewardVideoAd.this.adUnitId.equals(adUnitId) && null != listener) {
                listener.onClick();
            }
        }

        @Override
        public void onRewardedVideoClosed(@NonNull String adUnitId) {
            // Every close returns state to IDLE, even for another unit, so isReady then depends on
            // the SDK alone.
            state = LoadState.IDLE;
            if (RewardVideoAd.this.adUnitId.equals(adUnitId)) {
                if (completed) {
                    AdLogger.logInfo("MVR激励视频广告关闭：" + adUnitId);
                    // For example, a stored count of 2 becomes 3, which is saved together with the
                    // close time and reported as the success count.
                    final int currentShowCount = AdPreferences.getRvAdCurrentShowCount() + 1;
                    AdPreferences.setRvAdCurrentShowCount(currentShowCount);
                    AdPreferences.setRvAdLastShowTime(System.currentTimeMillis());
                    EventTracker.sendVideoSuccess(currentShowCount);
                    if (null != listener) {
                        listener.onClosed();
                    }
                }
                // each video must be completed again to count
                completed = false;
            }
            // Runs on every close for any unit, after onClosed has been delivered, so the listener
            // is dropped.
            destroy();
        }

        @Override
        public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
            // Not filtered by unit id, so a completed video from any unit marks the next close as
            // rewarded.
            completed = true;
        }

        @Override
        public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
            // Removed before the id check, so a load success for any unit cancels this unit's
            // timeout.
            handler.removeCallbacks(timeoutTask);
            if (RewardVideoAd.this.adUnitId.equals(adUnitId)) {
                AdLogger.logInfo("MVR激励视频广告请求成功：" + adUnitId);
                state = LoadState.SUCCESS;
                if (listener != null) {
                    // 加载就绪
                    listener.onShown();
                }
                // With showWhenLoaded on, the ad plays as soon as it loads, using the same
                // listener.
                if (showWhenLoaded) {
                    show(listener);
                }
            }
            EventTracker.sendEvent("ad_rv_fill");
            EventReporter.increment("latest_ad_rv_fill_first");
            ThinkingEvent.getInstance().sendEvent("ad_rv_fill");
        }

        @Override
        public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            // As on success, the timeout is cancelled before the id check.
            handler.removeCallbacks(timeoutTask);
            if (RewardVideoAd.this.adUnitId.equals(adUnitId)) {
                AdLogger.logInfo("MVR激励视频广告请求失败：" + adUnitId + " errorCode = " + errorCode);
                // FAIL makes isReady rely on the SDK alone; the destroy below clears the toast
                // flag, so one loadWithBid shows at most one toast.
                state = LoadState.FAIL;
                if (null != listener) {
                    listener.onFailed();
                }
                if (showLoadErrorToast) {
                    Toast.makeText(MoneyApplication.getAppContext(), R.string.mvr_load_error, Toast.LENGTH_SHORT).show();
                }
                destroy();
            }
            // Failure analytics go out for every unit id, with the error code turned into text.
            Map<String, Object> map = new HashMap<>();
            map.put("Failure errorCode ", errorCode + "");
            EventTracker.sendEventWithParams("ad_rv_fail", map);
            ThinkingEvent.getInstance().sendEvent("ad_rv_LoadFailed");
        }

    };

}
