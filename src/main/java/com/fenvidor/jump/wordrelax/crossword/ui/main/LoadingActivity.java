/*
 * Hosts the app's main screen: a loading view sits in contentMain until an
 * "EVENT_SHOW_MAIN_FRAGMENT" message loads HomeFragment, and onMainFragmentAttached then removes
 * that view and starts the stay timer. EventBus subscribers toggle music and arm or show
 * interstitials, and reward and purchase callbacks go on to HomeFragment when it exists. finish()
 * is overridden: while isExitTipsShowed is false it may show an extra-life, cash-out or exit-gift
 * dialog instead of closing. Otherwise it shows an exit interstitial or ExitAdFragment, and
 * realFinish calls the real finish a second later. onDestroy records first-exit user properties
 * and cancels pending delayed work.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import com.fenvidor.jump.wordrelax.crossword.R;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.sdk.ads.AdsSetup;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdConfig;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdSlot;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdUnit;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.base.BaseActivity;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.Callback;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.billing.ProductItem;
import com.fenvidor.jump.wordrelax.crossword.billing.PurchaseCallback;
import com.fenvidor.jump.wordrelax.crossword.bg.BgManager;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityMainBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderLoadingBinding;
import com.fenvidor.jump.wordrelax.crossword.login.platform.LoginService;
import com.fenvidor.jump.wordrelax.crossword.messge.PushTopicManager;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.ApplyHappySaturdayCashActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.HappySaturdayRewardDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.LuckyCardLogic;
import com.fenvidor.jump.wordrelax.crossword.ui.main.flags.FlagHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.share.ShareRewards;
import com.fenvidor.jump.wordrelax.crossword.ui.share.ShareTaskActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.wheel.LuckyWheelDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.word.RewardHelper;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.EventReporter;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;

import org.greenrobot.eventbus.Subscribe;

import java.util.Set;

import io.reactivex.disposables.Disposable;
import me.yokeyword.fragmentation.ISupportFragment;

public class LoadingActivity extends BaseActivity<ActivityMainBinding> implements FragmentManager.OnBackStackChangedListener, RewardCallback, PurchaseCallback {

    /**
     * Non-null only while the loading view is in use; onMainFragmentAttached sets it back to null,
     * and a null value makes "EVENT_SHOW_MAIN_FRAGMENT" close the activity instead of showing the
     * home screen.
     */
    private LoadingHolder mLoadingHolder;
    /**
     * Set once in initView, reusing a fragment restored by the fragment manager; every reward,
     * coin and purchase callback is forwarded to it and skipped while it is null.
     */
    private HomeFragment mMainFragment;
    /**
     * Created lazily by finish(); once it is non-null, later finish() calls return at once, so
     * repeated back presses during the exit sequence do nothing.
     */
    private ExitAdFragment mExitAdFragment;
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to that
     * thread's looper; it only schedules and cancels mForceFinish.
     */
    private Handler mHandler = new Handler();

    /**
     * Static handle on the most recently created activity; it is null before the first onCreate
     * and after that activity's onDestroy.
     */
    private static LoadingActivity instance;

    /**
     * Set after loadInterstitialExitAd starts, so finish() never requests a second exit
     * interstitial.
     */
    private boolean isShowingExitAppAd; // 退出应用闪屏广告是否已加载
    private boolean isDestroyed; // 是否已销毁
    /**
     * One-shot latch: each ad event sets it, and the first showCloseAd call after that clears it,
     * so at most one delayed show check runs per event.
     */
    private boolean isLoadingAd;
    private boolean isExitTipsShowed; // 是否显示退出时弹窗
    private boolean isShowCoinDollar;
    /**
     * Moment of the last AdConfig event; showCloseAd only shows a ready interstitial while the
     * time since then is under its 1 or 2 second window.
     */
    private long onAdLoadTime; // 广告加载时间
    /**
     * -1 means the loading view was never replaced, and onDestroy then reports a stay time of 0.
     */
    private long startPageTime = -1; // 启动页面时间戳
    /**
     * Pending 30 second report started after the cash-out dialog closes; it is disposed in
     * onDestroy so it cannot fire for a destroyed activity.
     */
    private Disposable cashOutDisposable; // 退出提现
    /**
     * Receives every activity result in onActivityResult, which is how the share dialog registered
     * in onCreate learns the share outcome.
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * Fallback scheduled one second after an exit interstitial is requested; the ad's onStart
     * cancels it. It returns without closing unless the top activity name starts with the given
     * prefix, and otherwise shows ExitAdFragment and closes.
     */
    private Runnable mForceFinish = new Runnable() {
        @Override
        public void run() {
            String topActivityName = AdManager.getInstance().getTopActivityName();
            if (!topActivityName.startsWith("com.fenvidor.juice")) {
                return;
            }
            if (mExitAdFragment != null) {
                replaceFragment(mExitAdFragment, false);
            }
            realFinish();
        }
    };

    /**
     * May return null before any LoadingActivity is created or after the current one is destroyed,
     * so callers must check.
     */
    public static LoadingActivity getInstance() {
        return instance;
    }

    /**
     * NEW_TASK with CLEAR_TASK starts a fresh task holding only this activity, and lets a
     * non-activity Context launch it.
     */
    public static void startAndClear(Context context) {
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * In share-test mode it opens the share dialog with link content only when the dialog reports
     * it can show such content, and otherwise does nothing. In normal mode it opens
     * ShareTaskActivity, with SINGLE_TOP reusing an instance already on top.
     */
    public void actionShare() {
        if (AppPrefs.isShareTest()) {
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse("https://apps.facebook.com/word_cross_master"))
                        .setQuote(getString(R.string.share_test_content))
                        .build();
                shareDialog.show(linkContent);
            }
        } else {
            Intent intent = new Intent(this, ShareTaskActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The loading view is set up before the home fragment is looked up, so it covers the
        // content area from the first frame.
        startLoadingPage();

        // After recreation the fragment manager may already hold a HomeFragment; reusing it avoids
        // adding a second copy.
        mMainFragment = findFragment(HomeFragment.class);
        if (mMainFragment == null) {
            mMainFragment = new HomeFragment();
        }
    }

    @Override
    protected void initData() {

    }

    @Subscribe
    public void onMusicSoundEvent(FlagHolder holder) {
        if (holder.enabled) {
            SoundManager.getInstance(this).startMusic();
        } else {
            SoundManager.getInstance(this).pauseMusic();
        }
    }

    /**
     * Arms the latch and starts the time window that showCloseAd checks, and preloads an
     * interstitial so it can be ready within that window.
     */
    @Subscribe
    public void onAdsEvent(AdConfig config) {
        isLoadingAd = true;

        AdManager.getInstance().loadInterstitial(); // 预加载广告

        onAdLoadTime = System.currentTimeMillis();
    }

    /**
     * Calls with timeout true, so the interstitial is requested whether or not it is ready or the
     * window has passed.
     */
    @Subscribe
    public void onEvent(AdSlot slot) {
        isLoadingAd = true;
        showCloseAd(false, true, false);
    }

    @Subscribe
    public void onAdsEvent(AdUnit unit) {
        isLoadingAd = true;
        showCloseAd(false, true, true);
    }

    /**
     * Runs its check on a delay of 100 ms, or 1000 ms when force and isShowCoinDollar are both
     * true. The check shows an interstitial if one is ready within the window, or at once when
     * timeout is true. Example: the window is 2000 ms when not forced, so a callback 1500 ms after
     * onAdLoadTime shows a ready ad, while one after 2500 ms shows nothing unless timeout is set.
     */
    public void showCloseAd(boolean force, boolean timeout, boolean isOpenAd) {
        if (!isLoadingAd) return;
        isLoadingAd = false;
        RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                // The delayed callback can outlive the activity, so it stops once the activity is
                // destroyed or finishing.
                if (isDestroyed || isFinishing()) return;
                long delay = force && isShowCoinDollar ? 1000L : 2000L;
                boolean timeLimit = System.currentTimeMillis() - onAdLoadTime < delay;
                if ((AdManager.getInstance().isInterstitialReady() && timeLimit) || timeout) {
                    AdManager.getInstance().showInterstitialAd(isOpenAd, new AdShowListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onClick() {
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onFailed() {
                        }

                        @Override
                        public void onShown() {
                        }

                        @Override
                        public void onClosed() {
                            // Preloads the next interstitial as soon as this one closes, so a
                            // later check can find one ready.
                            AdManager.getInstance().loadInterstitial();
                        }
                    });
                }
            }
        }, force && isShowCoinDollar ? 1000L : 100L);
    }

    /**
     * Starts three things at once: mForceFinish and the ExitAdFragment swap, both after one
     * second, and the interstitial request. onStart cancels only the fallback finish, not the
     * fragment swap. Error, failure and close all end in realFinish, so the activity closes on
     * every path that reports back.
     */
    private void loadInterstitialExitAd() {
        mHandler.postDelayed(mForceFinish, 1000);// 1s
        mBinding.getRoot().postDelayed(() -> {
            if (mExitAdFragment != null) {
                replaceFragment(mExitAdFragment, false);
            }
        }, 1000);

        AdManager.getInstance().showInterstitial(new AdShowListener() {
            @Override
            public void onStart() {
                mHandler.removeCallbacks(mForceFinish);
            }

            @Override
            public void onError() {
                realFinish();
            }

            @Override
            public void onFailed() {
                realFinish();
            }

            @Override
            public void onShown() {

            }

            @Override
            public void onClosed() {
                realFinish();
            }

            @Override
            public void onClick() {
            }
        });
    }

    @Override
    public void finish() {
        // Exit prompts are checked in a fixed order (extra life, then sign-in cash-out, then exit
        // gift), and the first one that applies stops the close.
        if (!isExitTipsShowed) {

            // This branch leaves isExitTipsShowed false, so each later finish() can show the
            // extra-life dialog again while the helper returns true; the report posts after 2 * 60
            // * 1000 = 120000 ms.
            if (LifeDialogHelper.showExtraLifeDialog(this)) {
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "extra_engery_inapp");
                    }
                }, 2 * 60 * 1000);
                return;
            }

            if (RewardHelper.canClaimSign()) { // 是否可以签到
                isExitTipsShowed = true;
                // After this, isExitTipsShowed is true, so the next finish() skips every prompt
                // and goes to the exit ad.
                BaseDialogFragment dialog = CashOutTipsDialog.create(getSupportFragmentManager());
                dialog.setOnDisMissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismissed(DialogInterface dialogInterface) {
                        // 30s后
                        cashOutDisposable = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
                            @Override
                            public void accept(String s) {
                                super.accept(s);
                                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "quit_cashout_window_success");
                            }
                        }, 30 * 1000);
                    }
                });
                dialog.show();
                // Recorded after the dialog is shown, so the sign-in prompt reflects that this
                // day's reward was offered.
                RewardHelper.recordDayReward();
                return;
            }
            // The gift dialog appears only when money can be claimed, a rewarded ad is ready and
            // the config threshold check passes; failing any of them falls through to the exit ad.
            if (RewardHelper.canClaimMoney()
                    && AdManager.getInstance().isRewardedReady()
                    && ConfigUtils.isBelowThreshold()) {

                isExitTipsShowed = true;

                ExitGiftDialog dialog = ExitGiftDialog.create(getSupportFragmentManager());
                dialog.setOnDisMissListener(dialog1 -> {
                    RewardItem reward = dialog.getReward();
                    // The reward is paid only if the dialog reports it was earned; type 4097 pays
                    // money and 4098 pays coins, while any other type is ignored.
                    if (dialog.isReward() && reward != null) {
                        if (reward.getType() == 4097) {
                            onRewardMoney(reward.getMoney(), "quit");
                        } else if (reward.getType() == 4098) {
                            onRewardCoin(reward.getCoin(), "quit");
                        }
                    }
                });
                dialog.show();
                RewardHelper.clearDayReward();
                return;
            }
        }
        // Guards against running the exit sequence twice: once the fragment exists, every later
        // finish() returns here.
        if (mExitAdFragment != null) return;
        // After a configuration change the fragment manager may already hold the exit fragment, so
        // the restored one is reused.
        mExitAdFragment = findFragment(ExitAdFragment.class);// 判断是否恢复了Fragment
        if (mExitAdFragment == null) {
            mExitAdFragment = new ExitAdFragment();
        }

        // With a ready interstitial the ad path closes the activity itself; otherwise the exit
        // fragment is shown and the activity closes straight away.
        if (AdManager.getInstance().isInterstitialReady()
                && !isShowingExitAppAd) {
            loadInterstitialExitAd();
            isShowingExitAppAd = true;
        } else {
            replaceFragment(mExitAdFragment, false);
            AdsSetup.release();
            realFinish();
        }
    }

    /**
     * Calls super.finish() one second later, which skips the overridden finish() so no exit dialog
     * shows again. It also cancels the fallback, and each call posts its own delayed close.
     */
    private void realFinish() {
        AdsSetup.release();
        mHandler.removeCallbacks(mForceFinish);
        mBinding.getRoot().postDelayed(() -> super.finish(), 1000L);
    }

    /**
     * Passes any extras from the launching intent to PushTopicManager.
     */
    private void checkFirebaseOutMessage(Intent intent) {
        if (intent == null || intent.getExtras() == null)
            return;
        Bundle extras = intent.getExtras();
        if (null == extras)
            return;

        Set<String> set = extras.keySet();
        if (null == set)
            return;
        PushTopicManager.getInstance().handleNotificationExtras(this, extras);
    }

    /**
     * getString with a default of "" keeps the switch from seeing null; a missing or unknown
     * action matches no case. The listed dollar and offline actions deliberately do nothing here.
     */
    private void checkNotify(Intent intent) {
        if (intent == null || intent.getExtras() == null)
            return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        String action = extras.getString("NOTIFY_KEY", "");
        switch (action) {
            case "NOTIFY_TYPE_LUCKY_CARD": // 幸运卡通知提醒
                LuckyCardLogic.openLuckyCardActivity(this);
                break;
            case "nonactive_24":
            case "nonactive_48":
                PushTopicManager.getInstance().postDelayedEvent();
                break;
            case "dollar_10":
            case "dollar_20":
            case "dollar_30":
            case "dollar_40":
            case "dollar_45":
            case "offline_life_5":
                break;
        }
    }

    private void startHappySaturdayTimer() {
    }

    /**
     * Can be called again: it reuses the holder, adds its view only when the view has no parent,
     * and rebinds it with convert on every call. It runs from initView and from onResume while
     * time is not synced.
     */
    private void startLoadingPage() {
        if (mLoadingHolder == null) {
            mLoadingHolder = new LoadingHolder(
                    HolderLoadingBinding.inflate(getLayoutInflater(), mBinding.contentMain, false)
            );
        }

        if (mLoadingHolder.itemView.getParent() == null) {
            mBinding.contentMain.addView(mLoadingHolder.itemView);
        }
        mLoadingHolder.convert(this);
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_DAILY_CLAIM_LUCKY_WHEEL":
                // The lucky wheel opens 1.5 seconds after the message arrives.
                mBinding
                        .getRoot()
                        .postDelayed(() -> LuckyWheelDialog
                                .create(getSupportFragmentManager(), true, 1)
                                .show(), 1500);
                break;
            case "EVENT_SHOW_MAIN_FRAGMENT":
                // A null holder means the loading view was already removed, so this message closes
                // the activity instead of showing the home screen again.
                if (mLoadingHolder == null) {
                    realFinish();
                    return;
                }
                boolean showReward = false;
                // An already added fragment will not attach again, so the loading view is removed
                // directly in that case.
                if (!mMainFragment.isAdded()) {
                    loadRootFragment(R.id.content, mMainFragment);
                } else {
                    onMainFragmentAttached();
                }
                // getIntent still returns the launching intent here, because onNewIntent does not
                // replace it with setIntent.
                checkFirebaseOutMessage(getIntent());

                checkNotify(getIntent());
                startHappySaturdayTimer();

                // When the stored flag is set, the reward dialog is shown, and its action opens
                // the cash screen for the current active id.
                if (AppStorage.isHappySaturdayRewardDialogShown()) {
                    BaseDialogFragment create = HappySaturdayRewardDialog.create(getSupportFragmentManager(), true);
                    create.setDialogActionListener(new Callback() {
                        @Override
                        public void invoke() {
                            ApplyHappySaturdayCashActivity.start(LoadingActivity.this, UserDataManager.getUserData().getHappySaturdayModel().getActiveId());
                        }
                    });
                    create.show();

                    showReward = true;
                }

                handleNotify(showReward);
                break;
            default:
                super.onMessageEvent(event);
                break;
        }
    }

    private void handleNotify(boolean showReward) {
        Intent intent = getIntent();
        if (intent == null)
            return;
        intent.getIntExtra("NOTIFY_KEY", 0);
    }

    public void onStartPage(boolean isExit) {
    }

    /**
     * Works only once: the first call tears down the holder, removes its view, sets it to null and
     * starts the stay timer; later calls find a null holder and do nothing. An exception during
     * teardown is swallowed but the timer still starts.
     */
    public void onMainFragmentAttached() {
        if (mLoadingHolder != null) {
            try {
                mLoadingHolder.onDestroy();
                mBinding.contentMain.removeView(mLoadingHolder.itemView);
                this.mLoadingHolder = null;
            } catch (Exception ignored) {

            }
            startPageTime = TimeManager.getInstance().getCurrentTime();
        }
    }

    /**
     * onStartPage gets false when HomeFragment is on top and true for any other fragment or none.
     */
    @Override
    public void onBackStackChanged() {
        ISupportFragment topFragment = getTopFragment();
        if (topFragment instanceof HomeFragment) {
            onStartPage(false);
        } else {
            onStartPage(true);
        }
    }

    /**
     * Like the forwarding methods below, it does nothing while mMainFragment is null.
     */
    public void returnCoin(int oldCoin) {
        if (mMainFragment != null) {
            mMainFragment.returnCoin(oldCoin);
        }
    }

    @Override
    public void onRewardMoney(float money, String mSource) {
        if (mMainFragment != null) {
            mMainFragment.onRewardMoney(money, mSource);
        }
    }

    @Override
    public void onRewardCoin(int coin, String mSource) {
        if (mMainFragment != null) {
            mMainFragment.onRewardCoin(coin, mSource);
        }
    }

    @Override
    public void refreshReward() {
        if (mMainFragment != null) {
            mMainFragment.refreshReward();
        }
    }

    @Override
    public void purchase(ProductItem item) {
        if (mMainFragment != null) {
            mMainFragment.purchase(item);
        }
    }

    @Override
    public void spendCoin(int coin, String from) {
        if (mMainFragment != null) {
            mMainFragment.spendCoin(coin, from);
        }
    }

    /**
     * Back with no fragment, or with exactly HomeFragment on top (subclasses excluded by equals),
     * goes through the overridden finish() and its exit prompts; other fragments are popped
     * normally.
     */
    @Override
    public void onBackPressedSupport() {
        ISupportFragment topFragment = getTopFragment();
        if (topFragment == null) {
            finish();
            return;
        }
        if (topFragment.getClass().equals(HomeFragment.class)) {
            finish();
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The newest instance is kept. onDestroy clears it only while it is still this one.
        instance = this;

        systemBar();

        // Registered before any fragment work, so every back stack change reaches
        // onBackStackChanged.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        // An install time of 0 means none was saved, so only the first launch stores one.
        if (AppStorage.getInstallTime() == 0) {
            AppStorage.saveInstallTime(System.currentTimeMillis());
        }

        AdsSetup.initialize(LoadingActivity.this);

        AppStorage.saveLastEnterTime(TimeManager.getInstance().getCurrentTime());

        // Preloads the loading backgrounds with the application context, so the request is not
        // tied to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(Integer.valueOf(R.mipmap.loading_bg)).preload();
        Glide.with(getApplicationContext()).load(Integer.valueOf(R.mipmap.loading_bg_small)).preload();
        // The callback manager and share dialog are created and linked here, before actionShare
        // can show the dialog.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {

                // Share-test rewards stop after 10 successes: a count of 9 becomes 10 and is
                // rewarded, and a later success with 10 returns early with no reward or event.
                int shareTestCount = UserDataManager.getUserData().getShareTestCount();
                if (shareTestCount >= 10) {
                    return;
                }
                UserDataModel model = UserDataManager.getUserData();
                shareTestCount++;
                model.setShareTestCount(shareTestCount);
                // The reward type depends on the Number's class: a Float pays money on dialog
                // dismissal and anything else pays its int value in coins.
                Number number = ShareRewards.randomRewardAmount();
                try {
                    BaseDialogFragment create = ShareRewardTestDialog.create(getSupportFragmentManager(), number);
                    create.setOnDisMissListener(dialog -> {
                        try {
                            if (number instanceof Float) {
                                onRewardMoney(number.floatValue(), "share_test");
                            } else {
                                onRewardCoin(number.intValue(), "share_test");
                            }
                        } catch (Exception e) {

                        }
                    });
                    create.show();

                } catch (Exception e) {

                }
                // Sent even when the reward dialog fails to open, since that exception is caught
                // above.
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_fb_success");

                Logger2.logDebug("onSuccess:" + result.toString());

            }

            @Override
            public void onCancel() {
                Logger2.logDebug("onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Logger2.logDebug(error.toString());
                // Uses the application context so the toast does not depend on this activity still
                // being shown.
                Toast.makeText(MoneyApplication.getAppContext(), R.string.share_test_fail, Toast.LENGTH_SHORT).show();

            }
        });

        LuckyCardLogic.clearReverseCount();

        BgManager.instance.preLoad(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * When time is not synced the loading view comes back, even after the home screen was shown;
     * the holder gets resume and pause calls only while it exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TimeManager.getInstance().isSynced()) {
            startLoadingPage();
        }
        if (mLoadingHolder != null)
            mLoadingHolder.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLoadingHolder != null)
            mLoadingHolder.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already be stored, so the field is cleared only when it still
        // points to this activity.
        if (instance == this) {
            instance = null;
        }
        isDestroyed = true;
        // The block runs only on the first exit ever, because the flag is cleared at once; it
        // stores cash, level, stay time and card count as user properties.
        if (AppStorage.isFirstExit()) { // 首次退出应用
            AppStorage.setFirstExit(false);

            String xField = "latest_cash_first"; // 用户退出应用时的现金余额
            ThinkingEvent.getInstance().userSet(xField, AppStorage.getMoneyValue());

            String x_latest_level_first = "latest_level_first"; // 用户退出应用时的达到的关卡
            ThinkingEvent.getInstance().userSet(x_latest_level_first, UserDataManager.getUserData().getCrossCount());

            if (startPageTime == -1) {
                String x_latest_time_first = "latest_time_first";
                ThinkingEvent.getInstance().userSet(x_latest_time_first, 0);
            } else {
                // Time since the loading view was removed, in ms: 1000 at removal and 61000 at
                // destroy gives 60000.
                long stayTime = TimeManager.getInstance().getCurrentTime() - startPageTime;
                String x_latest_time_first = "latest_time_first"; // 用户退出时在停留页的停留总时长（毫秒）
                ThinkingEvent.getInstance().userSet(x_latest_time_first, stayTime);
            }
            EventReporter.reportUserCounts();

            String x_latest_card_turn = "latest_card_turn";
            ThinkingEvent.getInstance().userSet(x_latest_card_turn, LuckyCardLogic.getReverseCount());
        }

        // These run on every destroy, so counts are reset and the fallback and cash-out report
        // cannot fire after the activity is gone.
        EventReporter.clearCounts();
        mHandler.removeCallbacks(mForceFinish);
        DisposableUtils.disposeQuietly(cashOutDisposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with the SDK's login request code go to LoginService first; every result then
        // reaches callbackManager, so share outcomes get to the share callback.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            LoginService.getInstance().onActivityResult(requestCode, resultCode, data);
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }
}
