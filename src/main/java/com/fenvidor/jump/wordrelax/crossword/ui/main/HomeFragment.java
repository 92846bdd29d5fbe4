/*
 * Runs the home screen of the word game. It themes the layout and keeps the coin, cash and life
 * counters current. Taps are routed to the game, shop, reward and settings screens, and the screen
 * also reacts to event-bus messages, life-timer ticks, offer results and billing callbacks.
 * Lifecycle order matters: initViewsAndData builds the two counter animators and registers with
 * GameTimerManager, onResume reschedules the first-run guide and refreshes every reward-gated
 * view, onPause cancels that guide, and onDestroyView and onDestroy unregister listeners and
 * dispose the kept subscriptions. Rewards from dialogs, offers and notifications are paid through
 * onRewardCoin or onRewardMoney, which animate a counter and then ask the host LoadingActivity for
 * a close ad. Much of the visible UI is gated by AppStorage.hasServerShield().
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.fenvidor.jump.wordrelax.crossword.GameTimerManager;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.BaseFragment;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.common.web.WebViewActivity;
import com.fenvidor.jump.wordrelax.crossword.base.config.AppLinks;
import com.fenvidor.jump.wordrelax.crossword.base.util.ContactSupportLauncher;
import com.fenvidor.jump.wordrelax.crossword.bg.BgManager;
import com.fenvidor.jump.wordrelax.crossword.bg.event.BgChangedEvent;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingActivity;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingDialog;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingExitDialog;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingManager;
import com.fenvidor.jump.wordrelax.crossword.billing.ProductItem;
import com.fenvidor.jump.wordrelax.crossword.animation.PulseAnimator;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.network.LoginEvent;
import com.fenvidor.jump.wordrelax.crossword.login.platform.FacebookLoginProvider;
import com.fenvidor.jump.wordrelax.crossword.login.platform.LoginService;
import com.fenvidor.jump.wordrelax.crossword.login.model.UserInfo;
import com.fenvidor.jump.wordrelax.crossword.config.AppSettings;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.CoinItem;
import com.fenvidor.jump.wordrelax.crossword.config.LabeledItem;
import com.fenvidor.jump.wordrelax.crossword.config.MoneyItem;
import com.fenvidor.jump.wordrelax.crossword.config.StatisticalConfig;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.AppAd;
import com.fenvidor.jump.wordrelax.crossword.model.CashTsData;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.model.UserResponse;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHomeBinding;
import com.fenvidor.jump.wordrelax.crossword.language.ChangeLanguageDialog;
import com.fenvidor.jump.wordrelax.crossword.messge.NotifyRewardEvent;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.UserNatPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.claim.DailyRewardLauncher;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.DailyPuzzleActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.HappySaturdayCashInitDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.dialog.CashRemindDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.LuckyCardLogic;
import com.fenvidor.jump.wordrelax.crossword.ui.offer.OfferController;
import com.fenvidor.jump.wordrelax.crossword.ui.offer.OfferListener;
import com.fenvidor.jump.wordrelax.crossword.ui.offer.OfferRewardDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.offer.SdkOfferController;
import com.fenvidor.jump.wordrelax.crossword.ui.offer.TapjoyOfferController;
import com.fenvidor.jump.wordrelax.crossword.ui.share.ShareRewards;
import com.fenvidor.jump.wordrelax.crossword.ui.wheel.LuckyWheelDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.TreasureRewardDialogJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.WordCrossGameActivityJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.WordGetLifeDialogJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomRangeUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;
import com.fenvidor.jump.wordrelax.crossword.util.SvgaUtils;
import com.fenvidor.jump.wordrelax.crossword.util.UpdateChecker;
import com.fenvidor.jump.wordrelax.crossword.util.ViewLocationUtils;
import com.fenvidor.jump.wordrelax.crossword.util.WordHelper;
import com.fenvidor.jump.wordrelax.crossword.widget.AppAdDialog;
import com.fenvidor.jump.wordrelax.crossword.widget.AppAdRewardDialog;

import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener,
        RewardCallback, OfferListener, GameTimerManager.GameTimerListener, BillingManager.BillingListener {

    /**
     * Null when the host is some other activity; the reward callbacks check it before asking for a
     * close ad.
     */
    LoadingActivity mLoadingActivity;
    /**
     * Built in initViewsAndData over contentMain; until then onRewardCoin returns early and
     * refreshReward skips it.
     */
    private CoinRewardAnimator mCoinAnimHelper;
    /**
     * Built together with the coin animator; onRewardMoney returns early while it is still null.
     */
    private CoinFlyAnimator mMoneyAnimHelper;
    /**
     * The pattern has a trailing space and is switched to UTC in onCreate, so a count-down
     * duration prints as plain minutes and seconds: 125000 ms gives "02:05 ". In a local zone such
     * as +05:30 the same value would gain 30 minutes.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("mm:ss ", Locale.getDefault());
    /**
     * Starts true, then initViewsAndData sets it from whether coins and money are both zero. While
     * it is true, the back key is swallowed and the daily-claim flow is skipped. mFirstGuide
     * clears it the first time it runs.
     */
    private boolean checkCoinFirst = true;
    /**
     * A single Date that onGameCountTimerChanged reuses for every tick instead of allocating a new
     * one.
     */
    private Date mDate = new Date();
    /**
     * All three are disposed in onDestroy; the common-status and invite requests are not kept in
     * fields, so they are not cancelled.
     */
    private Disposable mCheckCashTsSubscribe, mCheckRewardShareCodeSubscribe, mBillingDisposable;
    private Disposable mRewardDelay;
    /**
     * Chosen by createOfferController from AppStorage.getOfferChannel(). onOfferRewardEnable tests
     * the same channel to pick its statistic source string.
     */
    private OfferController mOfferController;
    /**
     * Non-null only while an offer reward dialog is open, which keeps onOfferRewardEnable from
     * stacking a second dialog; its dismiss listener resets it to null.
     */
    private OfferRewardDialog mOfferRewardDialog;
    /**
     * Kept so that onPurchasesUpdated can mark it successful and dismiss it. Its dismiss listener
     * reads isSuc to decide whether to follow up with the exit offer.
     */
    private BillingDialog mBillingDialog;

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        // Theme 0 uses resources prefixed "theme_forest_", and any other value uses the bare
        // names: "img_loading_bac" becomes "theme_forest_img_loading_bac" only for theme 0.
        String theme = "theme_forest_";
        if (AppStorage.getThemeUsed() != 0) {
            theme = "";
        }

        // Resources are looked up by name at run time, so both the prefixed and the bare names
        // must exist under mipmap. For a missing name getIdentifier returns 0.
        mBinding.contentMain.setBackgroundResource(getResources().getIdentifier(theme + "img_loading_bac", "mipmap", getContext().getPackageName()));
        mBinding.titleLayout.ivClose.setImageResource(getResources().getIdentifier(theme + "btn_home_set", "mipmap", getContext().getPackageName()));
        mBinding.titleLayout.imgBgCash.setImageResource(getResources().getIdentifier(theme + "navbar_frame1", "mipmap", getContext().getPackageName()));
        mBinding.titleLayout.tvMoney.setBackgroundResource(getResources().getIdentifier(theme + "navbar_frame2", "mipmap", getContext().getPackageName()));
        mBinding.titleLayout.imgBgCoin.setBackgroundResource(getResources().getIdentifier(theme + "navbar_frame1", "mipmap", getContext().getPackageName()));
        mBinding.titleLayout.tvCoin.setBackgroundResource(getResources().getIdentifier(theme + "navbar_frame2", "mipmap", getContext().getPackageName()));
        // Only the end drawable is set; the zeros leave the start, top and bottom slots empty.
        mBinding.titleLayout.tvCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, getResources().getIdentifier(theme + "ic_coin_add", "mipmap", getContext().getPackageName()), 0);
    }

    public void clickProfile() {
        // Any exception from opening the drawer is swallowed, and the statistic below is sent
        // either way.
        try {
            mBinding.drawerLayout.openDrawer(GravityCompat.START);
        } catch (Exception e) {

        }

        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_personalcenter_click");
    }

    private void createOfferController() {
        // Channel 1 selects SdkOfferController; every other value, including 0, selects
        // TapjoyOfferController.
        if (AppStorage.getOfferChannel() == 1) {
            mOfferController = new SdkOfferController();
        } else {
            mOfferController = new TapjoyOfferController();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored only when the cast is valid, so other hosts leave the field null.
        if (getActivity() instanceof LoadingActivity) {
            mLoadingActivity = (LoadingActivity) getActivity();
        }
        // Must run before the first timer tick reaches onGameCountTimerChanged, or the minutes
        // shown would include the zone offset.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The controller must exist before initViewsAndData calls initialize, onResume calls
        // queryBalance and onDestroy calls onDestroy on it.
        createOfferController();

        // SoundManager is initialised here, ahead of the startMusic and pauseMusic calls in
        // onResume and onPause.
        SoundManager.getInstance(mLoadingActivity).init();
    }

    @Override
    protected void initViewsAndData(View contentView) {
        // Both animators must exist before refreshReward runs later in this method and before any
        // reward callback arrives.
        mCoinAnimHelper = new CoinRewardAnimator(mBinding.contentMain);
        mMoneyAnimHelper = new CoinFlyAnimator(mBinding.contentMain);

        FragmentActivity activity = getActivity();
        if (activity instanceof LoadingActivity) {
            ((LoadingActivity) activity).onMainFragmentAttached();
        }
        // A user with neither coins nor money is treated as first run. This gates the dialogs
        // below, the back key and mFirstGuide.
        checkCoinFirst = AppStorage.isCoinZero() && AppStorage.isMoneyZero();

        // Lists the views that get the press-scale effect; onClick dispatches on the ids of these
        // views.
        ScaleEffects.applyScaleEffect(this, mBinding.playImgParent, mBinding.dailyExchangeParent,
                mBinding.tvPrivacyPolicy, mBinding.tvTermsOfService, mBinding.tvFeedback,
                mBinding.tvLogout, mBinding.clUpdate, mBinding.tvCash, mBinding.titleLayout.clCash,
                mBinding.titleLayout.ivProfile,
                mBinding.appAdContainer, mBinding.claim, mBinding.spin,
                mBinding.wall, mBinding.invite, mBinding.tvChangeLanguage, mBinding.buttonHappySaturday
                , mBinding.titleLayout.clRewards, mBinding.icCard);

        // The three network checks run in parallel and do not wait for one another. Only the first
        // two are kept for disposal.
        checkCashTsSubscribe();
        checkUnRewardShareCode();

        refreshCommonStatus();

        StatisticalConfig.getInstance().refreshDaily();

        // A returning user whose auto-claim flag is set sees the daily reward dialog first, and
        // the offline-life dialog opens when it closes. Otherwise only the offline-life dialog
        // shows. A first-run user skips both here.
        if (!checkCoinFirst) {
            if (AppStorage.isDailyClaimAuto()) {
                DailyRewardLauncher.show(getFragmentManager(), dialog -> {
                    LifeDialogHelper.showOfflineLifeDialog(getActivity());
                });
                // The flag is cleared right after show, so each time it is set the dialog opens
                // automatically only once.
                AppStorage.setDailyClaimAuto(false);
            } else {
                LifeDialogHelper.showOfflineLifeDialog(getActivity());
            }
        }

        refreshReward();

        // The update check is posted on ivClose to run 2000 ms later, after the screen is up.
        mBinding.titleLayout.ivClose.postDelayed(() -> {
            checkUpdate();
        }, 2000);

        mBinding.tvVersion.setText(getString(R.string.current_version, "3.5"));
        // Passes this as the OfferListener, so load results come back through onLoadComplete,
        // onOfferLoadError and onOfferRewardEnable.
        mOfferController.initialize(getActivity(), this);

        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_page_show");
        ThinkingEvent.getInstance().sendEvent("home_page_show");

        //3秒内连续点击logo 10次，打开现金奖励
        mBinding.ivLogo.setOnClickListener(new View.OnClickListener() {
            // Ten presses must fall within 3000 ms. The array keeps the last ten press times,
            // oldest first.
            int maxClicks = 10;
            long intervalMillis = 3000L;
            // 使用一个数组来存储点击时间戳，长度为maxClicks
            long[] clickTimes = new long[maxClicks];

            @Override
            public void onClick(View v) {
                // 将新的点击时间戳放到数组的尾部，头部的时间戳会被挤出
                System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                // The newest press goes in the last slot after the others shift left by one.
                clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
                // Example: presses every 250 ms from uptime 50000 put the tenth at 52250, and
                // clickTimes[0] is 50000. That is at or after 52250 - 3000 = 49250, so the switch
                // fires. Before ten presses, clickTimes[0] still holds 0.
                if (clickTimes[0] >= (SystemClock.uptimeMillis() - (intervalMillis))) {
                    // Clears the user-nat flag and stores server shield 1, then refreshes the cash
                    // icon and the shield-gated buttons so they appear without waiting for
                    // onResume.
                    UserNatPrefs.setUserNat(MoneyApplication.getAppContext(), false);
                    AppStorage.saveServerShield(1);

                    mMoneyAnimHelper.refreshIcon();
                    updateRewardEnable();
                }
            }
        });

        // Only the drawer-opened callback does work: it sends the cash-out statistic, and only
        // when the server shield is on.
        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                if (AppStorage.hasServerShield()) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_cashout_show");
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });

        //页面渲染之后再呼吸
        mBinding.invite.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pulses the invite button only if it is visible and sharing is enabled at the
                // moment the delayed task runs.
                if (mBinding.invite.getVisibility() == View.VISIBLE && ShareRewards.isShareEnabled()) {
                    PulseAnimator animator = PulseAnimator.create(mBinding.invite, 3);
                    animator.setDuration(500);
                    animator.start();
                }
            }
        }, 200);

        // Registered here and removed in onDestroyView, so timer callbacks only touch the binding
        // while the view exists.
        GameTimerManager.getInstance().addListener(this);

        // Both life labels get the same count; onGameCountChanged and onGameCountTimerChanged
        // later decide which one is visible.
        int gameLife = UserDataManager.getUserData().getGameLifeCount();
        mBinding.titleLayout.tvFree.setText(String.valueOf(gameLife));
        mBinding.titleLayout.tvFreeBig.setText(String.valueOf(gameLife));
        // timeParent is made visible here; the time label inside it is shown or hidden by the
        // timer callbacks.
        mBinding.titleLayout.timeParent.setVisibility(View.VISIBLE);

        boolean sound = AppSettings.getInstance().isSoundEnabled();
        mBinding.switchSound.setChecked(sound);
        // Each switch persists the setting and applies it to SoundManager straight away, so the
        // stored value and live playback stay in step.
        mBinding.switchSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppSettings.getInstance().setSoundEnabled(isChecked);
            SoundManager.getInstance(MoneyApplication.getAppContext()).setSoundEnabled(isChecked);
        });

        boolean music = AppSettings.getInstance().isMusicEnabled();
        mBinding.switchMusic.setChecked(music);
        mBinding.switchMusic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppSettings.getInstance().setMusicEnabled(isChecked);
            SoundManager.getInstance(MoneyApplication.getAppContext()).setMusicEnabled(isChecked);
        });

        // Sets the underline flag on the login text's paint, and enables anti-aliasing to smooth
        // the glyphs.
        mBinding.tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvLogin.getPaint().setAntiAlias(true);
        // clickFacebookLogin shows loginProgress, and onEventSoundMethod handles LoginEvent only
        // while that view is visible.
        mBinding.tvLogin.setOnClickListener(this::clickFacebookLogin);

        refreshLoginPlatform();

        Glide.with(mBinding.claim).load(R.mipmap.daily_esp).into(mBinding.claim);


        // The cash-show statistic is sent only when all three hold: rewards are ready, an
        // advertising id is stored, and the first-cash guide has no cash record yet.
        if (UserDataManager.isRewardReady() &&
                !TextUtils.isEmpty(AppStorage.getUserAdvertisingId()) &&
                !UserDataManager.getUserData().getFirstCashGuideModel().isCashRecord()) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "us_cash_show");
        }


        // The same call runs again on each BgChangedEvent.
        BgManager.instance.load(mBinding.bgImg);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes an open drawer. While checkCoinFirst is true, back is consumed so a
        // first-run user stays until the guide runs. Returning false lets the host handle the key.
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        } else if (checkCoinFirst) {
            return true;
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // Only the branches that leave this true close an open drawer afterwards: privacy, terms,
        // feedback, logout, tvCash and language.
        boolean hideDrawer = true;
        if (view.getId() == R.id.ivProfile) {
            hideDrawer = false;
            clickProfile();
        } else if (view.getId() == R.id.cl_cash) {
            hideDrawer = false;
            clickCash(view);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_cashout_click");
        } else if (view.getId() == R.id.playImgParent) {
            //Home界面点击开始游戏操作
            if (showGameLifeDialog()) {//没有生命时显示生命礼包弹窗
                return;
            }

            // Blocks double taps while the life animation or activity start is pending; startPlay
            // resets it.
            if (playClicked) {
                return;
            }

            hideDrawer = false;
            // If the daily level is already reached the game starts at once. Otherwise the life
            // icon animates down first and startLifeAnim calls startPlay when it ends.
            if (PlayerStats.isDailyLevelReached()) {//可以进入游戏
                playClicked = true;
                startPlay();
            } else {//先播放生命动画再进入游戏
                playClicked = true;
                startLifeAnim();
            }
        } else if (view.getId() == R.id.tvPrivacyPolicy) {
            clickPrivacy(view);
        } else if (view.getId() == R.id.tvTermsOfService) {
            clickTermsOfService(view);
        } else if (view.getId() == R.id.tvFeedback) {
            clickFeedBackAction(view);
        } else if (view.getId() == R.id.tvLogout) {
            clickLogout(view);
        } else if (view.getId() == R.id.clUpdate) {
            hideDrawer = false;
            UpdateChecker.checkUpdate((AppCompatActivity) getActivity(), true);
        } else if (view.getId() == R.id.tvCash) {
            clickCash(view);
        } else if (view.getId() == R.id.appAdContainer) {
            hideDrawer = false;
            clickAppAd(view);
        } else if (view.getId() == R.id.claim) {
            hideDrawer = false;
            DailyRewardLauncher.show(getFragmentManager(), new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onDismissed(DialogInterface l) {
                }
            });
        } else if (view.getId() == R.id.spin) {
            hideDrawer = false;
            LuckyWheelDialog dialog = LuckyWheelDialog.create(getFragmentManager(), false);
            dialog.show();
        } else if (view.getId() == R.id.wall) {
            hideDrawer = false;
            clickWall(mBinding.wall);
        } else if (view.getId() == R.id.button_happy_saturday) {
            hideDrawer = false;
            HappySaturdayCashInitDialog.create(getFragmentManager()).show();
        } else if (view.getId() == R.id.invite) {
            hideDrawer = false;
            ((LoadingActivity) getActivity()).actionShare();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "home_share_click");
        } else if (view.getId() == R.id.cl_rewards) {
            hideDrawer = false;
            showBillingDialog();
        } else if (view.getId() == R.id.dailyExchangeParent) {
            hideDrawer = false;
            // Example: at checkpoint 15 the toast shows; at 16 the statistic is sent and
            // DailyPuzzleActivity opens. onResume uses the same threshold for the tag icon.
            if (UserDataManager.getUserData().getGameData().getCheckPoint() <= 15) {
                Toast.makeText(getActivity(), R.string.dailypuzzle_toast_text, Toast.LENGTH_SHORT).show();
            } else {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_click");

                startActivity(new Intent(getApplicationContext(), DailyPuzzleActivity.class));
            }
        } else if (view.getId() == R.id.tvChangeLanguage) {
            ChangeLanguageDialog dialog = ChangeLanguageDialog.create(getFragmentManager());
            dialog.show();
        } else if (view.getId() == R.id.icCard) {
            hideDrawer = false;
            // When the card cannot be shown, this returns before the click sound, the drawer check
            // and the statistic.
            if (!LuckyCardLogic.canShowLuckyCard()) {
                Toast.makeText(getApplicationContext(), getString(R.string.luckycard_already_operated), Toast.LENGTH_SHORT).show();
                return;
            }

            LuckyCardLogic.openLuckyCardActivity(getActivity());
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "card_home_click");
        } else {
            hideDrawer = false;
        }

        if (hideDrawer && mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        }

        // The click sound plays for every click that reaches this line. The early returns (life
        // dialog shown, play pending, lucky-card toast) skip it.
        SoundManager.getInstance(mLoadingActivity).playSound(0);
    }

    private void clickLogout(View view) {
        // Clears the login session, then restarts LoadingActivity through startAndClear.
        LoginService.getInstance().clearSession();
        LoadingActivity.startAndClear(getActivity());
    }

    private void clickFacebookLogin(View view) {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        // Clears any earlier session and installs the provider before calling login; the outcome
        // arrives later as a LoginEvent.
        LoginService.getInstance().clearSession();
        LoginService.getInstance().setProvider(new FacebookLoginProvider(getApplicationContext()));
        LoginService.getInstance().login(getActivity());

        // The progress view is made clickable so it takes taps meant for views under it until
        // onEventSoundMethod hides it.
        mBinding.loginProgress.setVisibility(View.VISIBLE);
        mBinding.loginProgress.setClickable(true);
    }

    private void clickTermsOfService(View view) {
        WebViewActivity.start(getActivity(), AppLinks.secondDocumentUrl);
    }

    private void clickPrivacy(View view) {
        WebViewActivity.start(getActivity(), AppLinks.documentUrl);
    }

    private void clickFeedBackAction(View view) {
        ContactSupportLauncher.launch(getActivity());
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.Purchase purchases) {
        // A null purchase pays no reward, but the billing dialog below is still closed.
        if (purchases != null) {
            BillingManager.getInstance(getApplicationContext()).rewardPurchase(purchases, this);
        }
        // setSuc(true) must come before dismiss. The dismiss listener in showBillingDialog reads
        // isSuc, and would otherwise schedule the exit offer after a purchase.
        if (mBillingDialog != null && mBillingDialog.isShow()) {
            mBillingDialog.setSuc(true);
            mBillingDialog.dismiss();
        }
    }

    @Override
    public void onBillingClientSetupFinished() {

    }

    /**
     * Starts the purchase flow for the given product with this fragment's activity; its result
     * comes back through onPurchasesUpdated.
     */
    public void purchase(ProductItem productItem) {
        BillingManager.getInstance(getActivity()).launchPurchaseFlow(getActivity(), productItem);
    }

    private void requestOrShowAd() {
        // The wall button stays disabled with the spinner shown until onLoadComplete or
        // onOfferLoadError reverses both. onLoadComplete reads the spinner's visibility to know
        // that the load was started here.
        mBinding.wall.setEnabled(false);
        mBinding.wallAvi.show();
        mBinding.wallAvi.setVisibility(View.VISIBLE);

        mOfferController.loadOffer();
    }

    private void clickWall(View view) {
        requestOrShowAd();

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "home_gift_click");
    }

    /**
     * Posted from onResume with a 500 ms delay and removed in onPause, so it runs only once the
     * screen has stayed resumed. The checkCoinFirst test limits the body to one run per fragment
     * instance.
     */
    private Runnable mFirstGuide = () -> {
        if (checkCoinFirst) {
            checkCoinFirst = false;

            if (AppStorage.hasServerShield()) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_guide_show");
            }

            // The map step runs on the io thread and copies the invited fields into the stored
            // user only on code 200. InviteObserver then receives true or false on the main
            // thread.
            if (UserDataManager.getInviteCode() != null) {
                Map<String, String> params = new HashMap<>();
                params.put("invite_code", UserDataManager.getInviteCode());
                ApiServiceFactory.getService()
                        .useInviteCode(params)
                        .map(response -> {
                            if (response != null && response.getCode() == 200) {
                                UserResponse userResponse = UserDataManager.getUser();

                                userResponse.setBeInvited(response.getBeInvited());
                                userResponse.setBeInvitedCode(response.getBeInvitedCode());
                                UserDataManager.saveUser(userResponse);
                                return true;
                            }
                            return false;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InviteObserver(this));
            }

            ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
            // On first run the stored ad consent status is set to non-personalized.
            consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);

            // Example: if getDollarRewardMultiple() is 2 and money is 1.5, the first-gift dialog
            // shows; at 2.0 or more it does not.
            if (AppStorage.getMoneyValue() < AppStorage.getDollarRewardMultiple() * 1f) {
                FirstGiftDialog dialog = FirstGiftDialog.create(getFragmentManager());
                dialog.setOnDisMissListener(new FirstGiftDismissListener(this));
                dialog.show();
            }
        }
    };

    private void checkCashTsSubscribe() {
        mCheckCashTsSubscribe = ApiServiceFactory.getService()
                .getCashTsStatus()
                .map(response -> {
                    // Only a 200 response passes its data list on to the subscriber.
                    if (response != null && response.getCode() == 200) {
                        return response.getData();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // At most one remind dialog is shown per call. The first entry whose id is not
                    // yet stored is kept as index, and every later unseen entry is stored at once,
                    // so it is never shown.
                    if (list != null && list.size() > 0) {
                        int index = -1;
                        for (int i = 0; i < list.size(); i++) {
                            CashTsData data = list.get(i);
                            // Example: ids 5, 7 and 9 with 7 already stored. Id 5 becomes index 0
                            // and id 9 is stored. The dialog then shows for id 5, whose id this
                            // method does not store.
                            if (!AppStorage.getApplyFeedbackIds().contains(String.valueOf(data.getWdId()))) {
                                if (index > -1) { //默认只提示一次
                                    AppStorage.addApplyFeedbackId(String.valueOf(data.getWdId()));
                                } else {
                                    index = i;
                                }
                            }
                        }

                        if (index > -1) {
                            CashRemindDialog dialog = CashRemindDialog.create(getChildFragmentManager());
                            dialog.setOnClickListener(() -> {
                                ExchangeActivity.start(getApplicationContext());

                                // dismissAllowingStateLoss lets the dialog close even after the
                                // fragment state has been saved, since ExchangeActivity has just
                                // been started.
                                dialog.dismissAllowingStateLoss();
                            });
                            dialog.show();
                        }
                    }
                }, throwable -> {
                });
    }

    private void checkUnRewardShareCode() {
        // The response goes to ShareRewards together with the host activity. Errors are only
        // logged.
        mCheckRewardShareCodeSubscribe = ApiServiceFactory.getService().getUnRewardShareCodeV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ShareRewards.sendShareRewards(response, getActivity());
                }, throwable -> {
                    Logger2.logDebug("checkUnRewardShareCode error:" + throwable.toString());
                });

    }

    private void refreshCommonStatus() {
        ApiServiceFactory.getService()
                .getCommonStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The common status is stored only on code 200; failures are ignored and
                    // nothing is kept for disposal.
                    if (response != null && response.getCode() == 200) {
                        AppStorage.saveCommonStatus(response.getData());
                    }
                }, throwable -> {
                });
    }

    private void checkUpdate() {
        // Runs the same check as the clUpdate drawer entry, but passes false where that entry
        // passes true.
        UpdateChecker.checkUpdate((AppCompatActivity) getActivity(), false);
    }

    private void startPlay() {
        startActivity(new Intent(getActivity(), WordCrossGameActivityJump.class));
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_play_click");
        ThinkingEvent.getInstance().sendEvent("home_play_click");
        // Reset after startActivity so that a tap on Play is accepted again when the user comes
        // back to this screen.
        playClicked = false;
    }

    private boolean playClicked;
    private Disposable animInterval;

    private void startLifeAnim() {
        FloatEvaluator floatEvaluator = new FloatEvaluator();

        // Window positions of the title-bar life icon (start) and the large home life icon (end)
        // of the flight.
        Point top = ViewLocationUtils.getViewLocationInWindow(mBinding.titleLayout.life);
        Point bottom = ViewLocationUtils.getViewLocationInWindow(mBinding.lifeImg);

        // The overlay starts with the size and position of the small title icon before it is made
        // visible.
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) mBinding.lifeAnimImg.getLayoutParams();
        param.width = mBinding.titleLayout.life.getWidth();
        param.height = mBinding.titleLayout.life.getHeight();
        mBinding.lifeAnimImg.setLayoutParams(param);

        mBinding.lifeAnimImg.setX(top.x);
        mBinding.lifeAnimImg.setY(top.y);
        mBinding.lifeAnimImg.setVisibility(View.VISIBLE);

        int fromWidth = mBinding.titleLayout.life.getWidth();
        int fromHeight = mBinding.titleLayout.life.getHeight();

        int toWidth = mBinding.lifeImg.getWidth();
        int toHeight = mBinding.lifeImg.getHeight();

        //动画结束之后再打开游戏界面
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        va.addUpdateListener(animation -> {
            float ratio = (float) animation.getAnimatedValue();

            // Position and size are interpolated on the same ratio. Example: at ratio 0.5 a width
            // going from 40 to 80 gives 60, and x lies halfway between the two icons.
            float x = floatEvaluator.evaluate(ratio, top.x, bottom.x);
            float y = floatEvaluator.evaluate(ratio, top.y, bottom.y);
            mBinding.lifeAnimImg.setX(x);
            mBinding.lifeAnimImg.setY(y);

            float w = floatEvaluator.evaluate(ratio, fromWidth, toWidth);
            float h = floatEvaluator.evaluate(ratio, fromHeight, toHeight);

            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) mBinding.lifeAnimImg.getLayoutParams();
            // The cast truncates: a width of 59.7 becomes 59.
            p.width = (int) w;
            p.height = (int) h;
            mBinding.lifeAnimImg.setLayoutParams(p);
        });

        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // When the flight ends, the home icon switches to its lit image and the overlay
                // hides before the game opens, so the lit icon is what shows on return.
                mBinding.lifeImg.setImageResource(R.mipmap.home_life_on);
                mBinding.lifeAnimImg.setVisibility(View.INVISIBLE);

                startPlay();
            }
        });
        va.setDuration(500);
        va.start();
    }

    private boolean showGameLifeDialog() {
        UserDataModel userDataModel = UserDataManager.getUserData();
        int index = PlayerStats.getLevelIndex();
        int n = userDataModel.getGameData().getUnlockedCheckPoint();
        // Shown only when the unlocked checkpoint differs from PlayerStats.getLevelIndex() and the
        // user has no lives left. Example: 0 lives with index 7 and unlocked 8 opens it; with both
        // at 8, 0 lives still lets play go ahead.
        if (n != index && userDataModel.getGameLifeCount() <= 0) {
            WordGetLifeDialogJump dialog = WordGetLifeDialogJump.create(getFragmentManager());
            dialog.setOnDisMissListener(dialog1 -> {
                if (dialog.isSuccess()) {
                    // A successful dialog adds 2 lives, so 0 becomes 2, and both labels are
                    // updated. Returning true makes onClick stop before starting play.
                    userDataModel.setGameLifeCount(userDataModel.getGameLifeCount() + 2);
                    mBinding.titleLayout.tvFree.setText(String.valueOf(userDataModel.getGameLifeCount()));
                    mBinding.titleLayout.tvFreeBig.setText(String.valueOf(userDataModel.getGameLifeCount()));
                }
            });
            // The dialog's listener opens the shop through the same path as the rewards button.
            dialog.setListener(() -> showBillingDialog());
            dialog.show();

            return true;
        }
        return false;
    }

    private void showBillingDialog() {
        // With the in-shop flag set, the full BillingActivity opens. Otherwise a dialog opens, but
        // only while the host activity is present and not finishing.
        if (AppPrefs.isInShop()) {
            startActivity(new Intent(getApplicationContext(), BillingActivity.class));
        } else {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            mBillingDialog = BillingDialog.create(getFragmentManager());
            mBillingDialog.setOnDisMissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onDismissed(DialogInterface l) {
                    // A dismiss without a purchase opens BillingExitDialog after the 200 delay.
                    // The subscription is kept so that onDestroy cancels it if the screen goes
                    // first.
                    if (!mBillingDialog.isSuc()) {
                        mBillingDisposable = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
                            @Override
                            public void accept(String s) {
                                super.accept(s);
                                BillingExitDialog dialog = BillingExitDialog.create(getFragmentManager());
                                dialog.setOnDisMissListener(new BaseDialogFragment.OnDismissListener() {
                                    @Override
                                    public void onDismissed(DialogInterface l) {
                                        if (dialog.isReward()) {
                                            // A rewarded exit offer pays 100 coins through the
                                            // normal coin animation.
                                            onRewardCoin(100, "billing_exit_video");
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        }, 200);
                    }
                }
            });
            mBillingDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending first-run guide so it cannot fire while the screen is paused; onResume
        // posts it again.
        mBinding.getRoot().removeCallbacks(mFirstGuide);

        SoundManager.getInstance(mLoadingActivity).pauseMusic();
        mBinding.particleAnim.stopAnimation();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting keeps at most one guide pending, however many times the screen
        // resumes.
        mBinding.getRoot().removeCallbacks(mFirstGuide);

        mBinding.getRoot().postDelayed(mFirstGuide, 500);
        refreshReward();

        updateRewardEnable();

        SoundManager.getInstance(mLoadingActivity).startMusic();

        // Asks the offer controller for its balance on each resume.
        mOfferController.queryBalance();

        refreshAppAd();

        // Uses the same threshold of 15 as the daily puzzle click: at or below it the tag icon is
        // shown.
        if (UserDataManager.getUserData().getGameData().getCheckPoint() <= 15) {
            mBinding.dailyText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.daily_puzzle_tag_icon, 0, 0, 0);
        } else {
            mBinding.dailyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Without the server shield the banner is hidden outright and never refreshed.
        if(AppStorage.hasServerShield()){
            mBinding.banner.refresh(true);
        }else{
            mBinding.banner.setVisibility(View.GONE);
        }

        // The daily claim button is hidden once money reaches ConfigUtils.scaleByFactor(40).
        mBinding.claim.setVisibility(AppStorage.getMoneyValue() >= ConfigUtils.scaleByFactor(40) ? View.GONE : View.VISIBLE);

        refreshLife();

        refreshBrilliance();

        mBinding.particleAnim.startAnimation();

        //幸运卡相关调整显示
        mBinding.icCard.setVisibility(LuckyCardLogic.isFirstShowAllowed() ? View.VISIBLE : View.GONE);
    }

    private void refreshLife() {
        // The icon is lit once PlayerStats reports the daily level reached, matching the Play
        // branch that then skips the animation.
        mBinding.lifeImg.setImageResource(PlayerStats.isDailyLevelReached() ? R.mipmap.home_life_on : R.mipmap.home_life_off);
    }

    private void refreshBrilliance() {
        // The statistic is sent only when the brilliance view goes from hidden to shown, not on
        // every resume.
        int count = UserDataManager.getUserData().getBrillianceRewardModel().getBrillianceTipsCount();

        if (count > 0) {
            if (mBinding.brilliance.getVisibility() != View.VISIBLE) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "brilliance_home_show");
            }

            mBinding.tvScore.setText(String.valueOf(count));
            mBinding.brilliance.setVisibility(View.VISIBLE);

            // The logo is hidden while brilliance shows, so the ten-press logo listener cannot be
            // reached then.
            mBinding.ivLogo.setVisibility(View.INVISIBLE);
        } else {
            mBinding.brilliance.setVisibility(View.INVISIBLE);
            mBinding.ivLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes the coin text, resets the cash animator and rewrites both life labels; whichever
     * animator is not yet built is skipped.
     */
    @Override
    public void refreshReward() {
        if (mCoinAnimHelper != null) {
            mCoinAnimHelper.refreshCoinText();
        }
        if (mMoneyAnimHelper != null) {
            mMoneyAnimHelper.reset();
        }

        int gameLife = UserDataManager.getUserData().getGameLifeCount();
        mBinding.titleLayout.tvFree.setText(String.valueOf(gameLife));
        mBinding.titleLayout.tvFreeBig.setText(String.valueOf(gameLife));
    }

    /**
     * Reward offered for the current app ad. clickAppAd's dialog replaces it on dismiss, and
     * refreshAppAd pays it once the advertised package is installed.
     */
    private RewardItem mAppAdReward;//Home界面广告位的礼物
    /**
     * Null when no ad is on show, which makes clickAppAd do nothing.
     */
    private AppAd mAppAd;

    private void updateRewardEnable() {
        // With the shield on, cash and invite are shown but the Happy Saturday button is left as
        // it is. With it off, all three are hidden.
        if (AppStorage.hasServerShield()) {
            mBinding.tvCash.setVisibility(View.VISIBLE);
            mBinding.invite.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCash.setVisibility(View.GONE);
            mBinding.buttonHappySaturday.setVisibility(View.GONE);
            mBinding.invite.setVisibility(View.GONE);

        }
    }

    private void clickCash(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_gold_click");

        // The statistic is sent on every tap, but the exchange screen opens only with the server
        // shield on.
        if (AppStorage.hasServerShield()) {
            ExchangeActivity.start(getActivity());
        }
    }

    private void refreshAppAd() {
        // Without the server shield the ad slot is hidden and no install reward is checked or
        // paid.
        if (!AppStorage.hasServerShield()) {
            mBinding.appAdContainer.setVisibility(View.GONE);
            return;
        }

        WordHelper.syncUsedWords();

        String currentPkg = WordHelper.getCurrentItemKey();
        if (!WordHelper.containsItem(currentPkg)) {//应用广告不在重复列表。。。
            // A pending reward is paid only when the current key is not in the helper's list and
            // that package is installed. The key is removed and marked used before the dialog
            // opens.
            if (DeviceUtils.isPackageInstalled(currentPkg)) {//已经安装
                if (mAppAdReward != null) {
                    WordHelper.removeUsedItem(currentPkg);
                    WordHelper.markWordUsed(currentPkg);

                    AppAdRewardDialog dialog = AppAdRewardDialog.create(getFragmentManager());
                    dialog.setData(mAppAdReward);
                    dialog.setOnDisMissListener(dialog2 -> {
                        RewardItem item = dialog.getReward();
                        if (item == null) {
                            return;
                        }

                        // Type 4097 pays money and type 4098 pays coins, both with source
                        // "app_ad_dl". Any other type, or a null reward, pays nothing.
                        if (item.getType() == 4097) {
                            onRewardMoney(item.getMoney(), "app_ad_dl");
                        } else if (item.getType() == 4098) {
                            onRewardCoin(item.getCoin(), "app_ad_dl");
                        }
                    });
                    dialog.show();
                }
            }
        }

        //刷新广告显示。。。
        AppAd newApp = WordHelper.pickAvailableWord();

        if (newApp != null) {
            // The picked ad's package is removed from the helper's pool as soon as it is shown.
            WordHelper.removeItem(newApp.getPkgName());

            mBinding.appAdContainer.setVisibility(View.VISIBLE);

            mAppAd = newApp;
            // The stored reward is reused when valid. Otherwise a random reward is created and
            // added to the helper, so the slot always has one.
            mAppAdReward = WordHelper.getCurrentItem();

            if (mAppAdReward == null || !WordHelper.isValidItem(mAppAdReward)) {
                mAppAdReward = WordHelper.createRandomItem();
                WordHelper.addItem(mAppAdReward);
            }
        } else {
            mBinding.appAdContainer.setVisibility(View.GONE);
            mAppAd = null;
        }
    }

    private void clickAppAd(View view) {
        if (mAppAd == null) {
            return;
        }

        AppAdDialog dialog = AppAdDialog.create(getFragmentManager());
        dialog.setData(mAppAd, mAppAdReward);
        // Whatever reward the dialog returns, including null, replaces the stored reward.
        dialog.setOnDisMissListener(dialog1 -> mAppAdReward = dialog.getReward());
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set on every start and cleared in onDestroy, so purchase results reach
        // onPurchasesUpdated while this screen is alive.
        BillingManager.getInstance(getActivity()).setListener(this);

        // The light animation on the Play button is loaded on each start and its drawable cleared
        // in onStop.
        SvgaUtils.loadSvgaAnimation("play_btn_light.svga", mBinding.playBtnSvg);
    }

    @Override
    public void onStop() {
        super.onStop();

        mBinding.playBtnSvg.setImageDrawable(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the kept subscriptions so their callbacks do not touch this fragment after it is
        // destroyed.
        DisposableUtils.disposeQuietly(mCheckCashTsSubscribe);
        DisposableUtils.disposeQuietly(mCheckRewardShareCodeSubscribe);
        DisposableUtils.disposeQuietly(mBillingDisposable);

        // Releases the offer controller and the audio before the billing listener is cleared
        // below.
        mOfferController.onDestroy();

        SoundManager.getInstance(mLoadingActivity).releaseAudio();
        DisposableUtils.disposeQuietly(mRewardDelay);
        DisposableUtils.disposeQuietly(animInterval);

        BillingManager.getInstance(getActivity()).setListener(null);
    }

    @Override
    public void onLoadComplete() {
        // Acts only when the spinner is visible, that is, when requestOrShowAd started this load.
        // Exceptions thrown while showing the offer are swallowed.
        if (mBinding.wallAvi.getVisibility() == View.VISIBLE) {
            RxUtils.runDelayed(() -> {
                try {
                    mBinding.wall.setEnabled(true);
                    mBinding.wallAvi.hide();
                    mBinding.wallAvi.setVisibility(View.GONE);

                    mOfferController.showOffer();
                } catch (Exception e) {

                }
            });
        }
    }

    @Override
    public void onOfferRewardEnable(int coins) {
        if (null == mOfferRewardDialog) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "gift_success");

            mOfferRewardDialog = OfferRewardDialog.create(getFragmentManager(), coins, mOfferController);
            mOfferRewardDialog.setOnDisMissListener(dialog -> {
                if (mOfferRewardDialog.isRewardSuccess()) {
                    // Paid only when the dialog reports success, with a source string chosen by
                    // the same channel test as createOfferController.
                    onRewardCoin(coins, AppStorage.getOfferChannel() == 1 ? "offer_wall_from_fyber" : "offer_wall_from_tapjoy");

                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "gift_success_coins");
                }

                // Reset after every dismiss, successful or not, so the next balance can open a new
                // dialog.
                mOfferRewardDialog = null;
            });
            mOfferRewardDialog.show();
        }
    }



    @Override
    public void onRewardMoney(float money, String source) {
        if (mMoneyAnimHelper == null) {
            return;
        }

        // After the cash flight ends, the host is asked for a close ad. Its first argument is
        // false here and true in onRewardCoin.
        mMoneyAnimHelper.playCashFly(money, source, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (mLoadingActivity != null) {
                    mLoadingActivity.showCloseAd(false, false, true);
                }
            }
        });
    }

    @Override
    public void onMessageEvent(String message) {
        super.onMessageEvent(message);

        // Messages are matched by exact string; unknown strings are ignored after the base handler
        // runs.
        if (TextUtils.equals("EVENT_APP_AD_REFRESH", message)) {//app广告刷新
            refreshAppAd();
        } else if (TextUtils.equals("EVENT_WALL_SHOW", message)) {
            clickWall(mBinding.wall);
        } else if (TextUtils.equals("EVENT_CASH_STATUS_UPDATE", message)) {
            //现金数据更新
            mMoneyAnimHelper.refreshIcon();
        } else if (TextUtils.equals("EVENT_UPDATE_GAME_LIFE_COUNT", message)) {
            // A life spent starts the refill count-down; the timer stops by itself at 10.
            GameTimerManager.getInstance().startTicking();
            // Both life labels are rewritten from the stored count after a life is spent.
            mBinding.titleLayout.tvFree.setText(String.valueOf(UserDataManager.getUserData().getGameLifeCount()));
            mBinding.titleLayout.tvFreeBig.setText(String.valueOf(UserDataManager.getUserData().getGameLifeCount()));
        } else if (TextUtils.equals("EVENT_UPDATE_CASH_BANNER", message)) {
            if (AppStorage.hasServerShield()) {
                mBinding.banner.refresh(true);
            }
        }else if(TextUtils.equals("EVENT_SHOW_HOME_LIFE", message)) {
            // Reuses the Play gate, so the life dialog opens only when the same checkpoint and
            // zero-life conditions hold.
            showGameLifeDialog();
        }
    }

    @Override
    public void onRewardCoin(int coin, String source) {
        if (mCoinAnimHelper == null) {
            return;
        }

        // After the coin animation ends, the host is asked for a close ad with true as the first
        // argument.
        mCoinAnimHelper.addCoins(coin, source, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (mLoadingActivity != null) {
                    mLoadingActivity.showCloseAd(true, false, true);
                }
            }
        });
    }

    @Override
    public void spendCoin(int value, String stat) {
        // Has no null check, so callers must wait until initViewsAndData has built the coin
        // animator.
        mCoinAnimHelper.decreaseCoins(value, stat, null);
    }

    @Override
    public void onOfferLoadError() {
        // Re-enables the wall button and hides the spinner, reversing requestOrShowAd, and tells
        // the user with a toast.
        RxUtils.runDelayed(() -> {
            mBinding.wall.setEnabled(true);
            mBinding.wallAvi.hide();
            mBinding.wallAvi.setVisibility(View.GONE);

            Toast.makeText(MoneyApplication.getAppContext(), "Offer runs out, please try again later!", Toast.LENGTH_SHORT).show();
        });
    }

    public void returnCoin(int value) {
        // Passes the value straight to the coin animator's count animation.
        mCoinAnimHelper.animateCoinCount(value);
    }

    @Subscribe
    public void onEventSoundMethod(LoginEvent event) {
        // Events are ignored unless loginProgress is visible, which only clickFacebookLogin sets.
        if (mBinding.loginProgress.getVisibility() != View.VISIBLE) {
            return;
        }

        if (event.type == LoginEvent.TYPE_SUCCESS) {
            refreshLoginPlatform();
            refreshReward();

            Toast.makeText(getApplicationContext(), R.string.login_suc, Toast.LENGTH_SHORT).show();
        } else if (event.type == LoginEvent.TYPE_CANCEL || event.type == LoginEvent.TYPE_FAILED) {
            Toast.makeText(getApplicationContext(), R.string.login_failed, Toast.LENGTH_SHORT).show();

            // On cancel or failure, the session is cleared and LoadingActivity restarts through
            // startAndClear, as in logout.
            LoginService.getInstance().clearSession();

            LoadingActivity.startAndClear(getActivity());
        }

        // The progress view is hidden for every handled event, including types other than the
        // three tested above.
        mBinding.loginProgress.setVisibility(View.GONE);
        mBinding.loginProgress.setClickable(false);
    }

    private void refreshLoginPlatform() {
        UserInfo tempData = UserDataManager.getTempData();
        // A stored login type other than 1 shows the login guide and hides logout. A null record
        // or type 1 does the opposite.
        if (tempData != null && tempData.getLoginType() != 1) {
            mBinding.facebookGuide.setVisibility(View.VISIBLE);
            mBinding.tvLogout.setVisibility(View.GONE);
        } else {
            mBinding.facebookGuide.setVisibility(View.GONE);
            mBinding.tvLogout.setVisibility(View.VISIBLE);
        }

        UserResponse user = UserDataManager.getUser();

        String avatar = user.getAvatarUrl();
        if (!TextUtils.isEmpty(avatar)) {
            // Glide loads the circle-cropped avatar into ivCover, and the listener copies the
            // ready drawable to the title ivProfile. Returning false lets Glide still set ivCover
            // itself.
            Glide.with(this)
                    .load(avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_default))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mBinding.titleLayout.ivProfile.setImageDrawable(resource);

                            return false;
                        }
                    })
                    .into(mBinding.ivCover);
        }

        // The user id comes from the stored UserResponse and is read even when there is no avatar.
        mBinding.tvId.setText(getString(R.string.str_user_id, String.valueOf(user.getUserId())));

        //幸运卡首页展示统计
        if (LuckyCardLogic.isFirstShowAllowed()) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "card_home_show");
        }
    }

    @Override
    public void onGameCountChanged(int gameCount, boolean isCountDown) {
        // During a count-down the time and the small count show; otherwise only the big count
        // shows. Both count labels get the value either way.
        if (isCountDown) {
            mBinding.titleLayout.tvTime.setVisibility(View.VISIBLE);
            mBinding.titleLayout.tvFree.setVisibility(View.VISIBLE);
            mBinding.titleLayout.tvFreeBig.setVisibility(View.GONE);
        } else {
            mBinding.titleLayout.tvTime.setVisibility(View.GONE);
            mBinding.titleLayout.tvFree.setVisibility(View.GONE);
            mBinding.titleLayout.tvFreeBig.setVisibility(View.VISIBLE);
        }
        mBinding.titleLayout.tvFree.setText(String.valueOf(gameCount));
        mBinding.titleLayout.tvFreeBig.setText(String.valueOf(gameCount));
    }

    @Override
    public void onGameCountTimerChanged(long duration) {
        // The duration is used as an instant and formatted in UTC. Example: 59000 ms prints "00:59
        // ".
        mDate.setTime(duration);
        mBinding.titleLayout.tvTime.setText(mSimpleDateFormat.format(mDate));
        mBinding.titleLayout.tvTime.setVisibility(View.VISIBLE);

        // Every tick forces the count-down layout and rewrites both labels from the stored life
        // count.
        int gameCount = UserDataManager.getUserData().getGameLifeCount();
        mBinding.titleLayout.tvFreeBig.setVisibility(View.GONE);
        mBinding.titleLayout.tvFree.setVisibility(View.VISIBLE);
        mBinding.titleLayout.tvFreeBig.setText(String.valueOf(gameCount));
        mBinding.titleLayout.tvFree.setText(String.valueOf(gameCount));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        GameTimerManager.getInstance().removeListener(this);
    }

    @Subscribe
    public void onEvent(NotifyRewardEvent event) {
        // Cash is offered only when money is below ConfigUtils.scaleByFactor(45) and
        // ConfigUtils.isBelowThreshold() holds. Otherwise coins from
        // RandomRangeUtils.randomInt(120, 200) are offered.
        boolean ifFriend = AppStorage.getMoneyValue() < ConfigUtils.scaleByFactor(45) && ConfigUtils.isBelowThreshold();

        LabeledItem item = ifFriend ? new MoneyItem(ConfigUtils.scaleByFactor(RandomRangeUtils.randomFloat(0.5f, 0.8f))) : new CoinItem(RandomRangeUtils.randomInt(120, 200));

        // Uses the activity's support FragmentManager rather than getFragmentManager as the other
        // dialogs do.
        TreasureRewardDialogJump dialog = TreasureRewardDialogJump.create(getActivity().getSupportFragmentManager(), item);

        dialog.setOnDisMissListener(dialog1 -> {
            LabeledItem reward = dialog.getReward();
            if (reward == null) {
                return;
            }

            // The reward's runtime type picks the payout path: CoinItem pays coins and MoneyItem
            // pays cash, both as "notify_reward".
            if (reward instanceof CoinItem) {
                onRewardCoin(((CoinItem) reward).getValue(), "notify_reward");
            } else if (reward instanceof MoneyItem) {
                onRewardMoney(((MoneyItem) reward).getValue(), "notify_reward");
            }
        });
        dialog.show();
    }

    @Subscribe
    public void onEvent(BgChangedEvent event) {
        // Reloads the background image into bgImg whenever a BgChangedEvent arrives.
        BgManager.instance.load(mBinding.bgImg);
    }
}
