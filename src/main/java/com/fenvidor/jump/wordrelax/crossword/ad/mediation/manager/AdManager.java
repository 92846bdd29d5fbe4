/*
 * Holds one process-wide set of ad caches and routes every preload and show request through them.
 * init binds a rewarded cache, a main interstitial cache and a backup interstitial cache to an
 * activity, registers an impression listener that forwards revenue data, and preloads. Every later
 * load or show call is gated by isAdEnabled. showRewardedAd falls back to the backup interstitial
 * when no rewarded ad is loaded, and recaches everything after a close through its wrapper.
 * Activity lifecycle callbacks keep a list of live activities, and the newest entry names the ad
 * network reported in tracking events.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.AdCounter;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.AdsSetup;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.tracking.EventTracker;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.config.AdUnitIds;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdSdkPrefixes;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.cache.InterstitialAdCache;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.cache.RewardedVideoCache;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.setup.AdTimeLimiter;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManager {

    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static final AdManager INSTANCE = new AdManager();
    /**
     * Live activities in creation order, added in onActivityCreated and removed in
     * onActivityDestroyed; the last entry is the newest still alive, not necessarily the visible
     * one.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Kept so unregisterImpressionListener can remove the same object that was added.
     */
    private ImpressionListener impressionListener;
    /**
     * Null until init runs; the rewarded paths null-check it and quietly do nothing before then.
     */
    private RewardedVideoCache rewardedAd;
    // 插屏广告
    private InterstitialAdCache interstitialAd;
    // 候补插屏广告
    private InterstitialAdCache backupInterstitialAd;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    private void registerImpressionListener() {
        impressionListener = new ImpressionListener() {
            @Override
            public void onImpression(@NonNull String adUnitId, @Nullable ImpressionData impressionData) {
                // Without impression data only a log line is written; no event or revenue sample
                // is recorded.
                if (impressionData == null) {
                    AdLogger.logInfo("impression data not available for adUnitId= " + adUnitId);
                } else {
                    Map<String, Object> event = new HashMap<>();
                    // Concatenating with an empty string turns null fields into the text "null"
                    // instead of throwing.
                    event.put("adunit_name", "" + impressionData.getAdUnitName());
                    event.put("adgroup_name", "" + impressionData.getAdGroupName());
                    event.put("publisher_revenue", "" + impressionData.getPublisherRevenue());
                    event.put("adunit_format", "" + impressionData.getAdUnitFormat());
                    event.put("network_placement_id", "" + impressionData.getNetworkPlacementId());
                    // Only this literal ad unit id skips the revenue event; the log line and the
                    // AdCounter sample below still run for it.
                    if (!"YOUR_MOPUB_AD_UNIT_ID".equals(adUnitId)) {
                        // 广告收益打点
                        EventTracker.sendEventWithParams("mopub_ilrd", event);
                    }
                    AdLogger.logInfo("af_ad_revenue:" + event.toString());
                    AdCounter.countAdSample(adUnitId, impressionData.getPublisherRevenue());
                }
            }
        };
        ImpressionsEmitter.addListener(impressionListener);
    }

    private void unregisterImpressionListener() {
        if (impressionListener != null) {
            ImpressionsEmitter.removeListener(impressionListener);
            impressionListener = null;
        }
    }

    /**
     * Destroys the rewarded cache but keeps the field, so later calls still reach the same object.
     */
    public void destroyRewardedAd() {
        AdLogger.logInfo("AM销毁激励视频广告");
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
    }

    public String getTopActivityName() {
        int size = activities.size();
        // Returns an empty string when no activity is alive, otherwise the fully qualified class
        // name of the newest one.
        return size == 0 ? "" : activities.get(size - 1).getClass().getName();
    }

    public boolean isInterstitialReady() {
        return isAdEnabled() && interstitialAd != null && interstitialAd.hasLoadedAd();
    }

    public boolean isRewardedReady() {
        return isAdEnabled() && rewardedAd != null && rewardedAd.hasAd();
    }

    /**
     * Ads count as enabled only after the SDK reports initialized and before it is released; every
     * load and show entry point checks this first.
     */
    public boolean isAdEnabled() {
        return AdsSetup.isMopubInitialized() && !AdsSetup.isReleased();
    }

    public void loadInterstitial() {
        if (!isAdEnabled()) {
            return;
        }
        if (interstitialAd != null) {
            AdLogger.logInfo("AM加载插屏广告");
            interstitialAd.preloadAds();
        }
    }


    public void cacheRewardedAd() {
        if (!isAdEnabled()) {
            return;
        }
        if (rewardedAd != null) {
            AdLogger.logInfo("AM缓存激励视频广告");
            rewardedAd.preloadAds();
        }
    }

    /**
     * Releases the rewarded cache, destroys the main interstitial and removes the impression
     * listener; the fields keep their objects afterwards.
     */
    public void onAppExit() {
        AdLogger.logInfo("AM应用退出，销毁所有广告");
        if (rewardedAd != null) {
            rewardedAd.release();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        unregisterImpressionListener();
    }

    public void reportAdPlatform() {
        String name = getTopActivityName();

        // Prefixes are tested in this order and the first match wins, so a name matching two
        // prefixes is reported under the earlier network; for example a class under the AdMob
        // prefix yields the event ad_rv_showadmob.
        if (name.startsWith(AdSdkPrefixes.adMobPrefix)) {
            reportAdNetwork("admob");
        } else if (name.startsWith(AdSdkPrefixes.applovinPrefix)) {
            reportAdNetwork("applovin");
        } else if (name.startsWith(AdSdkPrefixes.adColonyPrefix)) {
            reportAdNetwork("adcolony");
        } else if (name.startsWith(AdSdkPrefixes.unityPrefix)) {
            reportAdNetwork("unity");
        } else if (name.startsWith(AdSdkPrefixes.vunglePrefix)) {
            reportAdNetwork("vungle");
        } else if (name.startsWith(AdSdkPrefixes.ironSourcePrefix)) {
            reportAdNetwork("ironsource");
        } else if (name.startsWith(AdSdkPrefixes.chartboostPrefix)) {
            reportAdNetwork("chartboost");
        } else if (name.startsWith(AdSdkPrefixes.facebookPrefix)) {
            reportAdNetwork("facebook");
        } else if (name.startsWith(AdSdkPrefixes.tapjoyPrefix)) {
            reportAdNetwork("tapjoy");
        } else if (name.startsWith(AdSdkPrefixes.hyprmxPrefix)) {
            reportAdNetwork("hyprmx");
        } else if (name.startsWith(AdSdkPrefixes.mopubPrefix)) {
            reportAdNetwork("mopub");
        } else {
            // Names matching none of the prefixes are reported as NONE, giving the event
            // ad_rv_showNONE.
            reportAdNetwork("NONE");
        }
    }

    public void switchInterstitialLoader() {
        if (interstitialAd != null) {
            // The replacement is bound to the activity of the cache it replaces and is not
            // preloaded here; a later loadInterstitial or cacheAllAds fills it.
            Activity activity = interstitialAd.getActivity();
            interstitialAd.destroy();
            interstitialAd = new InterstitialAdCache(activity, Arrays.asList(AdUnitIds.getInterstitialIds()), "普通插屏");
            AdLogger.logInfo("切换插屏广告加载器");
        }
    }

    public void switchRewardedLoader() {
        if (rewardedAd != null) {
            // Swaps in a fresh rewarded cache on the same activity and the same id list, without
            // starting a preload.
            Activity activity = rewardedAd.getActivity();
            rewardedAd = new RewardedVideoCache(activity, Arrays.asList(AdUnitIds.getRewardedIds()));
            AdLogger.logInfo("切换激励视频广告加载器");
        }
    }

    public void init(Activity activity1) {
        // init must run before cacheAllAds, showInterstitialAd or showInterstitial, which
        // dereference the interstitial caches without a null check.
        registerImpressionListener();
        rewardedAd = new RewardedVideoCache(activity1, Arrays.asList(AdUnitIds.getRewardedIds()));
        interstitialAd = new InterstitialAdCache(activity1, Arrays.asList(AdUnitIds.getInterstitialIds()), "普通插屏");
        // The backup cache draws on the rewarded-interstitial id list and is shown only as the
        // fallback in showRewardedAd.
        backupInterstitialAd = new InterstitialAdCache(activity1, Arrays.asList(AdUnitIds.interRewardVideoIds), "候补插屏");
        cacheAllAds();
    }


    public void cacheAllAds() {
        AdLogger.logInfo("AM缓存所有广告");
        // 广告禁用，直接返回
        if (!isAdEnabled()) {
            return;
        }
        // 激励视频广告缓存
        cacheRewardedAd();
        // 插屏广告缓存
        if (!interstitialAd.hasLoadedAd()) {
            // Interstitial caches are preloaded only when they hold no loaded ad, while the
            // rewarded cache is preloaded on every call.
            interstitialAd.preloadAds();
        }
        // 备用插屏广告缓存
        if (!backupInterstitialAd.hasLoadedAd()) {
            backupInterstitialAd.preloadAds();
        }
    }


    public void showRewardedAd(Activity activity1, AdShowListener listener) {
        // Offline or with ads disabled, the call returns without invoking any listener callback,
        // so callers must not wait for one.
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext()) || !isAdEnabled()) {
            return;
        }
        // Forwards each callback to the caller's listener when it is non-null; onClosed also calls
        // cacheAllAds so the next ads start loading after each close through this wrapper.
        final AdShowListener adShowListener = new AdShowListener() {
            @Override
            public void onShown() {
                if (listener != null) {
                    listener.onShown();
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onClosed() {
                if (listener != null) {
                    listener.onClosed();
                }
                cacheAllAds();
            }

            @Override
            public void onError() {
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }
        };
        // Three outcomes: a loaded rewarded ad is shown below through the wrapper; otherwise a
        // loaded backup interstitial is shown instead; otherwise the rewarded cache loads with the
        // raw listener, so that path does not recache on close. Example: rewarded empty and backup
        // loaded gives the backup interstitial.
        if (isRewardedReady()) {
            AdLogger.logInfo("AM有激励视频广告缓存，直接显示");
        } else if (rewardedAd != null && !rewardedAd.hasAd() && backupInterstitialAd != null && backupInterstitialAd.hasLoadedAd()) {
            // 当激励视频广告未缓存时，尝试备用插屏广告展示
            AdLogger.logInfo("AM没有激励视频广告缓存，显示插屏缓存");
            backupInterstitialAd.showAd(adShowListener);
            return;
        } else {
            AdLogger.logInfo("AM没有缓存广告，开始加载激励视频广告");
            // 尝试加载并缓存激励视频广告
            if (rewardedAd == null) {
                // Before init there is no cache, so the request ends without any callback.
                return;
            }
            rewardedAd.loadAndCache(listener);
            return;
        }

        if (rewardedAd == null) {
            return;
        }
        rewardedAd.takeLoadedAd().show(adShowListener);
    }


    public void showInterstitialAd(boolean mayBlankAd, AdShowListener listener) {
        // 广告禁用，直接返回
        if (!isAdEnabled()) {
            return;
        }
        // 根据广告时间限制决定是否可显示广告
        if (AdTimeLimiter.shouldBlockAd() && mayBlankAd) {
            // shouldBlockAd runs before mayBlankAd is tested, so its daily reset of the show count
            // happens even when the result is ignored; passing false skips the cooldown.
            return;
        }

        // Unlike showRewardedAd, the listener goes straight to the cache, so no recache follows a
        // close.
        interstitialAd.showAd(listener);
    }

    public void showInterstitial(final AdShowListener listener) {
        if (!isAdEnabled()) {
            return;
        }
        // Shows without consulting AdTimeLimiter.
        interstitialAd.showAd(listener);
    }


    /**
     * 注册Activity生命周期回调
     */
    public void registerActivityCallbacks(Application application) {
        // Keeps the activities list in step with the app's lifecycle; only creation, start and
        // destruction do any work.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity act, Bundle bundle) {
                activities.add(act);
            }

            @Override
            public void onActivityStarted(@NonNull Activity act) {
                String name = act.getClass().getName();
                AdLogger.logInfo("onActivityStarted：" + name);
                // When a started activity belongs to any ad SDK, the network is reported from the
                // newest tracked activity, which for a freshly created ad activity is the one just
                // started.
                for (String pkg : AdSdkPrefixes.allSdkPrefixes) {
                    if (name.startsWith(pkg)) {
                        // 当前正在展示第三方广告
                        reportAdPlatform();
                        break;
                    }
                }

            }

            @Override
            public void onActivityResumed(@NonNull Activity act) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity act) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity act) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity act, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity act) {
                activities.remove(act);
            }
        });
    }


    public void reportAdNetwork(String network) {
        AdLogger.logInfo("当前广告平台是：" + network);
        {
            // No separator is added, so the network is appended directly, e.g. ad_rv_showvungle.
            String eventName = "ad_rv_show" + network;
            EventTracker.sendEvent(eventName);
        }
    }


}
