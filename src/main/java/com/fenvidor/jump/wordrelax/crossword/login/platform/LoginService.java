/*
 * Central login coordinator: a process-wide singleton that keeps the current UserInfo and the
 * active LoginProvider. init restores the stored user and picks the provider from its login type;
 * login, logout and onActivityResult pass straight to that provider. Providers save the user and
 * call loginToServer, which reloads it and posts it to the server with the advertising id. It then
 * fetches the player's data and, on success, writes coins, money and user records locally.
 * Outcomes go out as EventBus LoginEvents, optional LoginCallback calls, toasts and analytics;
 * clearSession undoes the local state and calls server logout.
 */
package com.fenvidor.jump.wordrelax.crossword.login.platform;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.model.GenericResponse;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.model.UserResponse;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.StatisticalConfig;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.network.LoginCallback;
import com.fenvidor.jump.wordrelax.crossword.network.LoginEvent;
import com.fenvidor.jump.wordrelax.crossword.login.model.UserInfo;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.LocationUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LoginService implements LoginProvider {

    private static LoginService instance;
    private UserInfo userInfo;

    private LoginProvider provider;

    private LoginService() {
    }

    public static LoginService getInstance() {
        if (instance == null) {
            synchronized (LoginService.class) {
                if (instance == null) {
                    instance = new LoginService();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Reads the user a provider saved on an earlier run; null leaves provider unset until
        // setProvider is called.
        userInfo = UserDataManager.getTempData();
        if (userInfo != null) {
            // Type 0 maps to guest and 1 to Facebook; any other type leaves provider unchanged.
            switch (userInfo.getLoginType()) {
                case 0:
                    provider = new GuestLoginProvider(context);
                    break;
                case 1:
                    provider = new FacebookLoginProvider(context);
                    break;
            }
        }
    }

    @Override
    public void logout() {
        if (provider != null) {
            // The providers call back into clearSession, so logout without a provider clears
            // nothing.
            provider.logout();
        }
    }

    public boolean isProviderReady() {
        // This is only the provider's own view: a guest is always ready, and Facebook is ready
        // when the SDK holds a token.
        return provider != null && provider.isLoggedIn();
    }

    @SuppressLint("CheckResult")
    public void clearSession() {
        // Local stores are reset before the server call and do not depend on its outcome.
        UserDataManager.clearUser();
        UserDataManager.saveCookies("");
        AppStorage.updateCoinValue(0, false);
        AppStorage.updateMoneyValue(0.0F, false);
        AppStorage.clearApplyFeedbackIds();
        UserDataManager.clearShareLink();
        UserDataManager.saveInviteCode(null);
        UserDataManager.saveUserData(new UserDataModel());
        AppStorage.setHappySaturdayRewardDialog(false);
        StatisticalConfig.getInstance().clearAll();

        if (userInfo != null) {
            // The same object is kept and saved with blank fields and its login type, so a later
            // init still picks the same provider.
            userInfo.clearUser();
            UserDataManager.saveTempUser(userInfo);
        }

        // Server logout is fire-and-forget: both its result and its error are ignored.
        ApiServiceFactory.getService()
                .logout()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                }, throwable -> {
                });

    }

    public void loginToServer(Context context, String loginFrom) {
        // Without a callback, the outcome is reported only through LoginEvent posts, toasts and
        // analytics.
        loginToServer(context, loginFrom, null);
    }

    private Observable<String> fetchAdvertisingId(Context context) {
        // fromCallable defers the work until subscription, and loginToServer subscribes on the io
        // scheduler, so the blocking advertising id lookup stays off the main thread.
        return Observable.fromCallable(() -> {
            String advertisingId = AppStorage.getUserAdvertisingId();
            if (TextUtils.isEmpty(advertisingId)) {
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    advertisingId = info.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Nothing is cached when the lookup fails, so the next login tries again; an
                // empty id is sent meanwhile.
                if (advertisingId != null) {
                    AppStorage.setUserAdvertisingId(advertisingId);
                }
            }
            return advertisingId != null ? advertisingId : "";
        });
    }

    @Override
    public boolean isLoggedIn() {
        // Needs both a ready provider and a non-empty stored cookie.
        return isProviderReady() && !TextUtils.isEmpty(UserDataManager.getUserCookies());
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public void login(Activity activity) {
        if (provider != null) {
            provider.login(activity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (provider != null) {
            provider.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * login, logout and onActivityResult all go to whatever provider is set here.
     */
    public void setProvider(LoginProvider provider) {
        this.provider = provider;
    }

    public void loginToServer(
            Context context, String loginFrom, LoginCallback callback) {
        // Reloads the user from storage, which is why providers save it first. If nothing is
        // stored, the call returns without any event or callback.
        userInfo = UserDataManager.getTempData();
        if (userInfo == null) return;

        fetchAdvertisingId(context)
                .flatMap((Function) ((Function<String, ObservableSource>) advertisingId -> {
                    Map<String, Object> params = new HashMap<>();
                    // platform is the login type: 0 for guest, 1 for Facebook.
                    params.put("platform", userInfo.getLoginType());
                    params.put("openid", userInfo.getThirdId());
                    params.put("device_id", DeviceUtils.getAndroidId(context));
                    params.put("token", userInfo.getToken());
                    params.put("pl_name", userInfo.getDisplayName());
                    params.put("pl_avatar_url", userInfo.getAvatarUrl());
                    // The country code is upper-cased before sending.
                    params.put("country", LocationUtils.getCountryCode(context).toUpperCase());
                    params.put("adid", advertisingId);
                    params.put("token_for_business", userInfo.getTokenForBusiness());
                    params.put("is_new", 0);

                    // Waits 5000 ms when the stored user data is still syncing, and 0 otherwise.
                    long delay = UserDataManager.getUserData().isSyncing() ? 5000 : 0;
                    return ApiServiceFactory.getService().login(params).delay(delay, TimeUnit.MILLISECONDS);
                })).flatMap((Function) ((Function<GenericResponse, Observable>) loginResult -> fetchUserData(loginResult)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GenericResponse<UserResponse>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(GenericResponse<UserResponse> loginResponse) {
                        // Code 200 with data is the only path that can succeed; anything else goes
                        // to the failure branch below.
                        if (loginResponse.getCode() == 200 && loginResponse.getData() != null) {
                            // Status 0 is treated as a new user: a FAILED event is posted,
                            // onNewUser is called and nothing is saved.
                            if (loginResponse.getData().getStatus() == 0) {
                                EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_FAILED));
                                if (callback != null) {
                                    callback.onNewUser();
                                }
                            } else {
                                // fromServer is set by fetchUserData after a 200 user-data reply;
                                // if it is false here, the login counts as failed even though the
                                // login call itself succeeded.
                                if (!UserDataManager.getUserData().isFromServer()) {
                                    if (callback != null) {
                                        callback.onFailure();
                                    }
                                    EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_FAILED));
                                    return;
                                }
                                // The success analytics event is skipped when loginFrom is null.
                                if (loginFrom != null) {
                                    Map<String, Object> eventParams = new HashMap<>();
                                    eventParams.put("result_type", "log_in_success");
                                    eventParams.put("login_from", loginFrom);
                                    StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "log_in_result", eventParams);
                                }

                                UserResponse user = loginResponse.getData();
                                // 更新本地数据
                                AppStorage.updateCoinValue(user.getCoin(), false);
                                AppStorage.updateMoneyValue(user.getMoney(), false);
                                // A ratio of 0 or less keeps the stored reward multiple.
                                if (user.getRatio() > 0) {
                                    AppStorage.setDollarRewardMultiple(user.getRatio());
                                }
                                UserDataManager.saveUser(loginResponse.getData());

                                // 刷新
                                ConfigUtils.fetchCashData();

                                // onSuccess runs before the timestamps and the SUCCESS event are
                                // sent.
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                                Date current = new Date();
                                SimpleDateFormat simpleDateFormat =
                                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                // Formatted with an English locale, so the digits do not depend on
                                // the device language.
                                String formatDate = simpleDateFormat.format(current);

                                ThinkingEvent.getInstance().userSet("last_login", formatDate);
                                ThinkingEvent.getInstance().userSetOnce("first_open", formatDate);
                                // Creation within 60 * 1000 of the current time counts as a
                                // registration: a difference of 30000 sends Reg, and one of 120000
                                // sends Start.
                                if (Math.abs(TimeManager.getInstance().getCurrentTime() - UserDataManager.getUser().getCreateTime()) < 60 * 1000) {
                                    ThinkingEvent.getInstance().sendEvent(MoneyApplication.getAppContext(), "Reg");
                                } else {
                                    ThinkingEvent.getInstance().sendEvent(MoneyApplication.getAppContext(), "Start");
                                }

                                EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_SUCCESS));
                            }
                        } else {
                            // A non-200 code or missing data always posts FAILED; the branch below
                            // runs only when a callback was given.
                            EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_FAILED));
                            if (callback != null) {
                                // Code -1 is reported as a cancel. Other codes call onFailure and
                                // then onLoginFailed, which posts a further FAILED event and shows
                                // a toast.
                                if (loginResponse.getCode() == -1) {
                                    callback.onCancel();
                                } else {
                                    callback.onFailure();
                                    if (loginFrom != null) {
                                        onLoginFailed(context, loginFrom, loginResponse.getMessage());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers errors from the login call and from getUserData alike, because
                        // both are chained in one stream.
                        if (callback != null) {
                            callback.onFailure();
                        }
                        // With loginFrom, onLoginFailed posts the FAILED event, shows a toast and
                        // logs the cause; without it, only the event is posted.
                        if (loginFrom != null) {
                            onLoginFailed(context, loginFrom, e.getMessage());
                        } else {
                            EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_FAILED));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches the player's game data right after the login reply, and always emits that login
     * reply unchanged, whatever the user-data reply says.
     */
    private Observable<GenericResponse<UserResponse>> fetchUserData(GenericResponse<UserResponse> loginResponse) {
        return ApiServiceFactory.getService()
                .getUserData()
                .flatMap((Function<GenericResponse<UserDataModel>, ObservableSource<? extends GenericResponse<UserResponse>>>) userDataResponse -> {
                    // Only a 200 reply updates stored data and marks it fromServer. Other codes
                    // leave the stored model untouched, so onNext's fromServer check then depends
                    // on what was stored before.
                    if (userDataResponse.getCode() == 200) {
                        if (userDataResponse.getData() != null) {
                            userDataResponse.getData().setFromServer(true);
                            UserDataManager.saveUserData(userDataResponse.getData());

                            // One-time migration flags: each is cleared after it is handled, so
                            // each runs at most once per pending flag.
                            if (AppStorage.isUpdateDataCompatPendingV2()) {
                                // Old game data is marked for use only when the player already has
                                // current words.
                                if (!PlayerStats.getCurrentWords().isEmpty()) {
                                    UserDataManager.getUserData().setUseOldGameDataV2(true);
                                }
                                AppStorage.setUpdateDataCompatPendingV2(false);
                            }
                            if (AppStorage.isUpdateDataCompatPendingV3()) {
                                UserDataManager.getUserData().setShareCashCompat(true);
                                AppStorage.setUpdateDataCompatPendingV3(false);
                            }
                        } else {
                            // A 200 reply without data still saves an empty model marked
                            // fromServer, so the login can still succeed.
                            UserDataModel userData = new UserDataModel();
                            userData.setFromServer(true);
                            UserDataManager.saveUserData(userData);
                        }
                    }
                    return Observable.just(loginResponse);
                });
    }

    public void onLoginFailed(Context context, String loginFrom, String errorCause) {
        // Posts FAILED and shows the login_failed toast even when loginFrom is null; only the
        // analytics event needs loginFrom.
        EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_FAILED));
        Toast.makeText(context, R.string.login_failed, Toast.LENGTH_SHORT).show();
        if (loginFrom != null) {
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("result_type", "log_in_failed");
            eventParams.put("login_from", loginFrom);
            eventParams.put("error_cause", errorCause);
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "log_in_result", eventParams);
        }
    }
}
