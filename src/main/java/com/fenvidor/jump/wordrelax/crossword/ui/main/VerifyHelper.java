/*
 * Loads the remote app config, then resolves the shield status as an Observable<Boolean>. The
 * country code is stored first from the organic or non-organic section of the config, as chosen by
 * UserNatPrefs, and the shield endpoint's reply may overwrite it. refreshConfig refreshes the
 * remote config and ads, runs this check on an IO thread, and posts a cash-status-update event on
 * the main thread when it completes.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.api.ApiClient;
import com.fenvidor.jump.wordrelax.crossword.reward.RemoteConfigManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.UserNatPrefs;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.util.WordHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VerifyHelper {
    public static Observable<Boolean> fetchShieldStatus() {
        Map<String, Object> options = new HashMap<>();
        options.put("app_name", "wordjump");
        options.put("config_key", "config");
        options.put("version", 16);

        return ApiClient.getInstance().getApiService()
                .getAppConfig(options)
                .flatMap(result -> {
                    // Checked when the config arrives, so the attribution state at that moment
                    // picks the section.
                    boolean isOrganicUser = UserNatPrefs.isOrganicUser(MoneyApplication.getAppContext());
                    AppStorage.setUserIpCountryCode((isOrganicUser ? result.getOrganicApiConfig() : result.getNonOrganicApiConfig()).getCountryCode());
                    return checkServerShield();
                });
    }

    /**
     * Non-organic users get true with no request. Organic users get false without a request when
     * isVpnConnected is true, isRooted returns 1 and passesDeviceChecks is true. Otherwise the
     * server decides: true only for code 200 with ret 0, and any other reply, including null,
     * gives false.
     */
    private static Observable<Boolean> checkServerShield() {
        if (UserNatPrefs.isOrganicUser(MoneyApplication.getAppContext())) {
            if (DeviceUtils.isVpnConnected() && DeviceUtils.isRooted() == 1 && DeviceUtils.passesDeviceChecks(MoneyApplication.getAppContext())) {
                return Observable.just(false);
            }
            return ApiClient.getInstance().getApiService().getServerShield().map(response -> {
                if (response != null && response.getCode() == 200) {
                    AppStorage.setUserIpCountryCode(response.getCountryCode());
                    return response.getRet() == 0;
                }
                return false;
            });
        } else {
            return Observable.just(true);
        }
    }

    public static void refreshConfig() {
        Logger2.logDebug("VerifyHelper", "重新更新配置开始");
        RemoteConfigManager.getInstance().fetchAndApply(null);

        WordHelper.loadAppAds();

        // onNext and onError do nothing. onComplete never follows onError, so the update event is
        // posted only when both requests succeed.
        fetchShieldStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        EventBus.getDefault().post("EVENT_CASH_STATUS_UPDATE");
                        Logger2.logDebug("VerifyHelper", "重新更新配置完成");
                    }
                });
    }
}
