/*
 * Runs the loading screen's startup checks and chooses what follows them: the main screen, the
 * login layout or an error dialog. It logs in first. Once a user type can be worked out, it starts
 * a shield status request, a server time sync and, if due, a remote config fetch, and each records
 * its outcome in a state field. Results arrive through login callbacks, an Rx subscription,
 * EventBus string events and a local broadcast, and each one calls checkNextAction to read all the
 * fields again. A 60 second progress animation acts as the timeout. verifyAll resets every field
 * and starts the whole run again.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.base.common.web.WebViewActivity;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.base.config.AppLinks;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderLoadingBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutLoginBinding;
import com.fenvidor.jump.wordrelax.crossword.network.LoginCallback;
import com.fenvidor.jump.wordrelax.crossword.network.LoginEvent;
import com.fenvidor.jump.wordrelax.crossword.login.model.UserInfo;
import com.fenvidor.jump.wordrelax.crossword.login.platform.FacebookLoginProvider;
import com.fenvidor.jump.wordrelax.crossword.login.platform.GuestLoginProvider;
import com.fenvidor.jump.wordrelax.crossword.login.platform.LoginService;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.reward.RemoteConfigManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.UserNatPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceChecks;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.FacebookUtils;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.util.WordHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself with the default EventBus in the constructor, so onDestroy must be called to
 * unregister it. UI work that needs a resumed activity is held in mPendingRunnable until onResume.
 */
public class LoadingHolder extends BaseQuickViewHolder<LoadingActivity, HolderLoadingBinding> {

    private static final String VERIFY_TAG = "VERIFY_TAG";
    /**
     * Duration of the first progress animation, in milliseconds. If it reaches 100 before
     * checkNextAction has chosen an outcome, its end listener shows the error dialog.
     */
    private static final int VERIFY_TIME_OUT = 60 * 1000;
    private LayoutLoginBinding mLayoutLoginBinding;
    private boolean isFbLogin;
    private boolean isCanBack;
    private int progress;
    private ValueAnimator mTimerAnimator;
    private Disposable mServerShieldSubscribe;
    private VerifyErrorDialog mVerifyErrorDialog;
    /**
     * Empty means the user type is not resolved yet. Once it is set, checkNeedWithUserTypeVerify
     * returns at its top, so the shield request and config fetch start at most once per verifyAll.
     */
    private String userType = "";
    // -1 pending, 0 failure, 1 success, 2 session expired, 3 rejected
    private int loginState = -1;
    // -1 pending, 0 failure, 1 success
    private int serverShieldState = -1;
    /**
     * Uses the same -1/0/1 encoding as serverShieldState. It is set by the two time events in
     * onMessageEvent, or set to 1 at once in verifyAll when the time is already synced.
     */
    private int serverTimeState = -1;
    /**
     * Only ever set to 1, either when the fetch callback runs or straight away when no update is
     * due. It stays -1 while a fetch is pending.
     */
    private int firebaseConfigState = -1;
    private Runnable mPendingRunnable;
    /**
     * True between onResume and onPause. While it is false, showErrorDialog and startMainActivity
     * only store their work in mPendingRunnable.
     */
    private boolean resume;

    /**
     * Registered in verifyAll only when the label read by UserNatPrefs is missing. The broadcast
     * then retries user type resolution, which needs that label.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.money.lib.statistical.ACTION_APPSFLYER_INIT".equals(action)) {
                checkNeedWithUserTypeVerify();
            }
        }
    };

    public LoadingHolder(HolderLoadingBinding binding) {
        super(binding);
        EventBus.getDefault().register(this);
    }

    /**
     * Removes listeners before cancel because ValueAnimator.cancel also calls onAnimationEnd.
     * Without that, a cancelled timer would fire the error dialog or the main screen. Update
     * listeners stay attached, so progress keeps its last value.
     */
    private void cancelAsyncAllTask() {
        if (mServerShieldSubscribe != null) {
            mServerShieldSubscribe.dispose();
        }
        if (mTimerAnimator != null) {
            mTimerAnimator.removeAllListeners();
            mTimerAnimator.cancel();
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Unlike cancelAsyncAllTask, it also drops the update listeners, so the progress bar stops
     * changing. It leaves the shield subscription and the receiver alone.
     */
    private void cancelTimerAnim() {
        if (mTimerAnimator != null) {
            mTimerAnimator.removeAllListeners();
            mTimerAnimator.removeAllUpdateListeners();
            mTimerAnimator.cancel();
        }
    }

    private void checkLoginState() {
        UserInfo userInfo = LoginService.getInstance().getUserInfo();
        // With no session and no stored user, saves a temporary user whose third id and business
        // token are both the Android id, then selects the guest provider before the server login.
        if (!LoginService.getInstance().isLoggedIn() && userInfo == null) {
            UserInfo advUserInfo = new UserInfo(0);
            advUserInfo.setThirdId(DeviceUtils.getAndroidId(mContext));
            advUserInfo.setTokenForBusiness(DeviceUtils.getAndroidId(MoneyApplication.getAppContext()));
            UserDataManager.saveTempUser(advUserInfo);
            LoginService.getInstance().setProvider(new GuestLoginProvider(getApplicationContext()));
        }
        // Every outcome stores a loginState code and retries user type resolution. That step only
        // goes ahead once loginState is at least 0.
        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onFailure() {
                loginState = 0;
                checkNeedWithUserTypeVerify();
            }

            @Override
            public void onNewUser() {
                loginState = 3;
                checkNeedWithUserTypeVerify();
            }

            @Override
            public void onCancel() {
                // On the expired-session path, clears the stored user, cookies and coin and money
                // balances before recording state 2.
                UserDataManager.clearUser();
                UserDataManager.saveCookies("");
                AppStorage.updateCoinValue(0, false);
                AppStorage.updateMoneyValue(0F, false);
                loginState = 2;
                checkNeedWithUserTypeVerify();
            }

            @Override
            public void onSuccess() {
                loginState = 1;
                checkNeedWithUserTypeVerify();
            }
        };
        LoginService.getInstance().loginToServer(mData, null, loginCallback);

    }

    private void checkNeedWithUserTypeVerify() {
        if (!TextUtils.isEmpty(userType)) {
            return;
        }
        // Waits for both a login result and the label from UserNatPrefs. If either is missing,
        // userType stays empty and nothing below runs until a later callback or the broadcast
        // calls this again.
        if (loginState >= 0 && !UserNatPrefs.isNatMissing(getApplicationContext())) {
            String serverType = UserDataManager.getUserData().getUserType();
            String channelType = UserNatPrefs.getNatLabel(getApplicationContext());
            // The server type wins unless the label says non-organic while the server type does
            // not. For example, server "organic" with label "non-organic" gives "non-organic", and
            // an empty server type always takes the label.
            if (!TextUtils.isEmpty(serverType) && (!"non-organic".equals(channelType) || "non-organic".equals(serverType))) {
                userType = serverType;
            } else {
                userType = channelType;
                // The label-derived type is written back to the user data only after a successful
                // login.
                if (loginState == 1) {
                    UserDataManager.getUserData().setUserType(userType);
                    UserDataManager.saveUserData(UserDataManager.getUserData());
                }
            }
            Logger2.logDebug(VERIFY_TAG, "userType:" + userType);
        }
        if (!TextUtils.isEmpty(userType)) {
            String userId = String.valueOf(UserDataManager.getUser().getUserId());
            String appsFlyerUserId = AppsFlyerProperties.getInstance().getString("AppUserId");
            // When the server user id differs from the one AppsFlyer holds, sets the customer id
            // and records the creation time and advertising id as one-time user properties.
            if (!TextUtils.equals(userId, appsFlyerUserId)) {
                AppsFlyerLib.getInstance().setCustomerUserId(userId);
                String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                        .format(UserDataManager.getUser().getCreateTime());
                ThinkingEvent.getInstance().userSetOnce("creatime", createTime);
                ThinkingEvent.getInstance().userSetOnce("user_advertising_id", AppStorage.getUserAdvertisingId());
                Logger2.logDebug(VERIFY_TAG, "serverUserId:" + userId + ",appUserId:" + appsFlyerUserId + ",reset appsflyer user id");
            }
            // Requests an invite link only while none is stored. A failed request stores nothing,
            // so the next run tries again.
            if (!UserDataManager.hasShareLink()) {
                generateLink();
            }
            Logger2.logDebug(VERIFY_TAG, "shield verify start");
            // Results are observed on the main thread. true gives 1 and false gives 0, and an
            // error also counts as failure 0. Every result re-runs checkNextAction.
            mServerShieldSubscribe = VerifyHelper.fetchShieldStatus().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isSecily -> {
                serverShieldState = isSecily ? 1 : 0;
                Logger2.logDebug(VERIFY_TAG, "shield verify success:" + String.valueOf(isSecily));
                checkNextAction();
            }, throwable -> {
                serverShieldState = 0;
                Logger2.logDebug(VERIFY_TAG, "shield verify error:" + throwable.toString());
                checkNextAction();
            });
            // Setting firebaseConfigState after subscribing is fine. The shield result is posted
            // to the main thread, so it cannot be handled before this method returns.
            if (AppPrefs.isUpdateDue()) {
                RemoteConfigManager.getInstance().fetchAndApply(() -> {
                    firebaseConfigState = 1;
                    checkNextAction();
                });
                WordHelper.loadAppAds();
            } else {
                firebaseConfigState = 1;
            }
        }
    }

    private void checkNextAction() {
        // Once an error dialog exists, later results are ignored until the retry in verifyAll
        // clears it.
        if (mVerifyErrorDialog != null) {
            return;
        }
        // Any failed check, or login state 3, is an error. The timeout is cancelled first, and the
        // bar then finishes its remaining share before the dialog shows.
        if (serverTimeState == 0 || serverShieldState == 0 || loginState == 3) {
            cancelAsyncAllTask();
            // The new run starts from the cancelled animator's last value. For example, at
            // progress 30 the bar takes 1400 ms to go from 30 to 100.
            startTimerAnim(getNextDuration(), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    showErrorDialog();
                    Logger2.logDebug(VERIFY_TAG, "验证错误弹窗");
                }
            });
            Logger2.logDebug(VERIFY_TAG, "verify check complete, state:error");
        } else if (serverShieldState == 1 && serverTimeState == 1 && firebaseConfigState == 1 && loginState >= 0) {
            startTimerAnim(getNextDuration(), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    startMainActivity();
                }
            });
            Logger2.logDebug(VERIFY_TAG, "verify check complete, state:success");
        }
    }

    private void clickPrivacy(View view) {
        WebViewActivity.start(mData, AppLinks.documentUrl);
    }

    private void clickTermService(View view) {
        WebViewActivity.start(mData, AppLinks.secondDocumentUrl);
    }

    private void facebookClick(View view) {
        // Without the Facebook app installed, hands off to FacebookUtils.openFacebook and starts
        // no login.
        if (FacebookUtils.isFacebookInstalled()) {
            isFbLogin = true;
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_facebook");
            if (mData != null) {
                LoginService.getInstance().setProvider(new FacebookLoginProvider(getApplicationContext()));
                LoginService.getInstance().login(mData);
            }
            // Shows the progress overlay and makes it clickable so it takes taps until
            // onEventSoundMethod or onResume hides it.
            mLayoutLoginBinding.loginProgress.setVisibility(View.VISIBLE);
            mLayoutLoginBinding.loginProgress.setClickable(true);
            sendEvent("facebook");
        } else {
            FacebookUtils.openFacebook();
        }
    }

    private void generateLink() {
        // Builds an invite link that carries the user id and invite code. A successful response is
        // stored, and an error response is dropped.
        LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(MoneyApplication.getAppContext());
        linkGenerator.setChannel("CashCrazy");
        linkGenerator.addParameter("custom_use_id", UserDataManager.getUser().getUserId() + "");
        linkGenerator.addParameter("custom_share_code", UserDataManager.getUser().getInviteCode() + "");
        CreateOneLinkHttpTask.ResponseListener linkGenerateListener = new CreateOneLinkHttpTask.ResponseListener() {
            @Override
            public void onResponse(String s) {
                UserDataManager.saveShareLink(s);
                Logger2.logDebug(VERIFY_TAG, "share_link:" + s);
            }

            @Override
            public void onResponseError(String s) {

            }
        };
        linkGenerator.generateLink(MoneyApplication.getAppContext(), linkGenerateListener);
    }

    private Context getApplicationContext() {
        return mContext.getApplicationContext();
    }

    // remaining share of a 2 second run, based on the current progress
    private int getNextDuration() {
        // Example: at progress 25 this gives 2000 × 75 / 100 = 1500 ms. At 100 it gives 0.
        return (2000 * (100 - progress)) / 100;
    }

    private void guestClick(View view) {
        isFbLogin = false;
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_guest");
        if (mData != null) {
            LoginService.getInstance().setProvider(new GuestLoginProvider(getApplicationContext()));
            LoginService.getInstance().login(mData);
        }
        mLayoutLoginBinding.loginProgress.setVisibility(View.VISIBLE);
        mLayoutLoginBinding.loginProgress.setClickable(true);
        sendEvent("guest");
    }

    /**
     * Inflates the login layout and sets its listeners only once. On later calls it re-attaches
     * the same view only when detached, because verifyAll removes it, so it is never added twice.
     */
    private void inflateLoginLayout() {
        if (mLayoutLoginBinding == null) {
            mLayoutLoginBinding = LayoutLoginBinding.inflate(LayoutInflater.from(mContext), mBinding.rootView, false);
            mLayoutLoginBinding.tvTermsService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mLayoutLoginBinding.tvTermsService.getPaint().setAntiAlias(true);
            mLayoutLoginBinding.tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mLayoutLoginBinding.tvPrivacy.getPaint().setAntiAlias(true);
            mLayoutLoginBinding.tvTermsService.setOnClickListener(view -> clickTermService(view));
            mLayoutLoginBinding.tvPrivacy.setOnClickListener(view -> clickPrivacy(view));
            mLayoutLoginBinding.btnFacebook.setOnClickListener(view -> facebookClick(view));
            mLayoutLoginBinding.btnGuest.setOnClickListener(view -> guestClick(view));
        }
        if (mLayoutLoginBinding.getRoot().getParent() == null) {
            mBinding.rootView.addView(mLayoutLoginBinding.getRoot());
        }
        ThinkingEvent.getInstance().sendEvent("log_in_page_show");
    }

    private void sendEvent(String loginEvent) {
        if (loginEvent != null) {
            Map<String, Object> extras = new HashMap<>();
            extras.put("log_in_type", loginEvent);
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "log_in", extras);
        }
    }

    /**
     * Checks reasons in priority order: no network, time failure, shield failure (VPN, root,
     * failed environment check, otherwise IP), login failure, rejected login, and otherwise
     * timeout. Only the network, VPN and timeout cases set a message, so the others pass null.
     */
    private void showErrorDialog() {
        cancelAsyncAllTask();
        mPendingRunnable = () -> {
            if (mVerifyErrorDialog == null) {
                boolean logoutState = false;
                String messageTip = null;
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_app_error_NO_NETWORK");
                    messageTip = mContext.getString(R.string.error_message_for_network);
                } else if (serverTimeState == 0) {
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_app_error_ONLINE_TIME_ERROR");
                } else if (serverShieldState == 0) {
                    if (DeviceUtils.isVpnConnected()) {
                        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_app_error_SHIELD_VPN");
                        messageTip = mContext.getString(R.string.error_message_for_vpn);
                    } else if (DeviceUtils.isRooted() == 1) {
                        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_app_error_SHIELD_ROOT");
                    } else if (!DeviceChecks.checkEnvironment(getApplicationContext())) {
                        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_app_error_SHIELD_EMULATOR");
                    } else {
                        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_app_error_SHIELD_IP");
                    }
                } else if (loginState == 0) {
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_app_error_LOGIN_ERROR");
                } else if (loginState == 3) {
                    logoutState = true;
                } else {
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_app_error_TIME_OUT");
                    messageTip = mContext.getString(R.string.error_message_for_general);
                }
                // A rejected login (state 3) uses the create overload with the extra true flag.
                // Retry runs verifyAll, which clears this dialog reference and resets every state.
                mVerifyErrorDialog = logoutState ? VerifyErrorDialog.create(((LoadingActivity) mData).getSupportFragmentManager(), true, messageTip)
                        : VerifyErrorDialog.create(((LoadingActivity) mData).getSupportFragmentManager(), messageTip);
                mVerifyErrorDialog.setVerifyRetryListener(() -> verifyAll());
                mVerifyErrorDialog.show();
            }
        };
        if (resume) {
            mPendingRunnable.run();
            mPendingRunnable = null;
        }
    }

    /**
     * The statistics below are sent at once, while the screen change may wait in mPendingRunnable
     * until onResume.
     */
    private void startMainActivity() {
        mPendingRunnable = () -> {
            // Only a successful login goes to the main fragment. Any other state shows the login
            // layout and sets the back-press flag.
            if (loginState == 1) {
                EventBus.getDefault().post("EVENT_SHOW_MAIN_FRAGMENT");
            } else {
                isCanBack = true;
                inflateLoginLayout();
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_page_show");
            }
            cancelTimerAnim();
            cancelAsyncAllTask();
        };
        if (resume) {
            mPendingRunnable.run();
            mPendingRunnable = null;
        }
        boolean cased = UserDataManager.getUserData().getFirstCashGuideModel().isCashRecord();
        if (AppStorage.getDollarRewardMultiple() >= 1) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_us");
        }
        if (AppPrefs.hasShareCash()) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_us_firebase_open");
        }
        if (!TextUtils.isEmpty(AppStorage.getUserAdvertisingId())) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_us_deviceid");
        } else if (!cased) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "us_cash_show");
        }
        if (!cased) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_us_cash_not");
        }
    }

    private void startTimerAnim(long duration, AnimatorListenerAdapter listenerAdapter) {
        // Continues from the previous animator's value so the bar never jumps back. verifyAll
        // nulls mTimerAnimator first, so each new verification starts again from 0.
        int currentValue = 0;
        if (mTimerAnimator != null) {
            // ofInt produces Integer values, so this cast holds for animators built here.
            currentValue = (int) mTimerAnimator.getAnimatedValue();
            // Listeners are removed before cancel so the old end callback does not fire during the
            // handover.
            mTimerAnimator.removeAllListeners();
            mTimerAnimator.cancel();
        }
        mTimerAnimator = ValueAnimator.ofInt(currentValue, 100).setDuration(duration);
        mTimerAnimator.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            mBinding.progress.setProgress(progress);
        });
        mTimerAnimator.setInterpolator(new LinearInterpolator());
        mTimerAnimator.addListener(listenerAdapter);
        mTimerAnimator.start();
    }

    private void verifyAll() {
        Logger2.logDebug(VERIFY_TAG, "verify check start");
        // Takes away a login layout left from an earlier run before checking again.
        if (mLayoutLoginBinding != null && mLayoutLoginBinding.getRoot().getParent() == mBinding.rootView) {
            mBinding.rootView.removeView(mLayoutLoginBinding.getRoot());
        }
        mVerifyErrorDialog = null;
        serverShieldState = -1;
        serverTimeState = -1;
        firebaseConfigState = -1;
        loginState = -1;
        userType = "";
        // When the time is already synced no time event will arrive, so the state is set here
        // instead of waiting.
        if (TimeManager.getInstance().isSynced()) {
            serverTimeState = 1;
        } else {
            TimeManager.getInstance().update();
        }
        checkLoginState();
        // The receiver is registered only while the label is missing. cancelAsyncAllTask
        // unregisters it.
        if (UserNatPrefs.isNatMissing(getApplicationContext())) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.money.lib.statistical.ACTION_APPSFLYER_INIT");
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mBroadcastReceiver, intentFilter);
        }
        mTimerAnimator = null;
        startTimerAnim(VERIFY_TIME_OUT, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showErrorDialog();
                Logger2.logDebug(VERIFY_TAG, "verify time out error");
            }
        });
        Logger2.logDebug(VERIFY_TAG, "serverTimeState:" + serverTimeState +
                ",firebaseConfigState:" + firebaseConfigState +
                ",serverShieldState" + serverShieldState);
    }

    /**
     * Returns isCanBack, which becomes true only once startMainActivity has shown the login
     * layout.
     */
    public boolean onBackPressedSupport() {
        return isCanBack;
    }

    public void onDestroy() {
        cancelAsyncAllTask();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventSoundMethod(LoginEvent loginEvent) {
        // Ignores login events unless the login layout exists and its root is visible. This limits
        // the handling to the button logins.
        if (mLayoutLoginBinding == null || mLayoutLoginBinding.loginRootView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (loginEvent.type == LoginEvent.TYPE_CANCEL || loginEvent.type == LoginEvent.TYPE_FAILED) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_failed");
            Toast.makeText(getApplicationContext(), R.string.error_login_failed, Toast.LENGTH_SHORT).show();
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), isFbLogin ? "log_in_facebook_failed" : "log_in_guest_failed");

        } else if (loginEvent.type == LoginEvent.TYPE_SUCCESS) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_success");
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), isFbLogin ? "log_in_facebook_success" : "log_in_guest_success");
            ThinkingEvent.getInstance().sendEvent("log_in_success");
            EventBus.getDefault().post("EVENT_SHOW_MAIN_FRAGMENT");
        }
        // Hides the progress overlay after any event that gets this far, including event types not
        // matched above.
        mLayoutLoginBinding.loginProgress.setVisibility(View.INVISIBLE);
        mLayoutLoginBinding.loginProgress.setClickable(false);
    }

    @Subscribe
    public void onMessageEvent(String event) {
        // Only these two strings change state. Other string events, such as the main-fragment
        // event this class posts, fall through.
        switch (event) {
            case "EVENT_TIME_UPDATE_FAILURE":
                serverTimeState = 0;
                checkNextAction();
                Logger2.logDebug(VERIFY_TAG, "time verify failure");
                break;
            case "EVENT_TIME_UPDATE_SUCCESS":
                serverTimeState = 1;
                checkNextAction();
                Logger2.logDebug(VERIFY_TAG, "time verify success");
                break;
        }
    }

    public void onPause() {
        resume = false;
    }

    /**
     * Hides the login progress overlay, for example after returning from the Facebook login, and
     * runs any screen change deferred while paused.
     */
    public void onResume() {
        resume = true;
        if (mLayoutLoginBinding != null) {
            mLayoutLoginBinding.loginProgress.setVisibility(View.INVISIBLE);
        }
        if (mPendingRunnable != null) {
            mPendingRunnable.run();
            mPendingRunnable = null;
        }
    }

    @Override
    public void convert(LoadingActivity data) {
        super.convert(data);
        // A rebind while the timer is still running does not restart verification or resend the
        // page-show events.
        if (mTimerAnimator != null && mTimerAnimator.isRunning()) {
            return;
        }
        verifyAll();
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "loading_page_show");
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_page_show");
        ThinkingEvent.getInstance().sendEvent("loading_page_show");
        // block touches on the progress bar
        mBinding.progress.setOnTouchListener((v, event) -> true);
    }
}
