/*
 * Pushes the player's locally stored balances and user data to the backend through RxJava chains
 * that do their network work on the IO scheduler and deliver results on the Android main thread.
 * syncData debounces: each call cancels the chain held in the static disposable, waits two
 * seconds, then snapshots the coin and money totals and their daily differences before posting
 * them. Results are routed to an optional LoginCallback. uploadUserData instead clears the user
 * data's syncing flag when it finishes, on success or failure.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import com.fenvidor.jump.wordrelax.crossword.model.UserDataResult;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.StatisticalConfig;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.network.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataSyncUtils {
    /**
     * Holds the single pending or in-flight syncData chain, so a newer call can cancel it.
     */
    private static Disposable disposable;

    /**
     * Fire-and-forget sync with no callback to notify.
     */
    public static void sync() {
        syncData(null);
    }

    public static void uploadUserData() {
        ApiServiceFactory.getService()
                .sendUserData(UserDataManager.getUserData())
                .retry(3L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<UserDataResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserDataResult result) {
                        Logger2.logDebug("SynDataUtils", "send user data success:" + result.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.logDebug("SynDataUtils", "send user data fail:" + e.toString());
                        // Called by hand because RxJava delivers either onError or onComplete,
                        // never both, so without this call the syncing flag would stay set after a
                        // failure.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        UserDataManager.getUserData().setSyncing(false);
                    }
                });
    }

    public static void syncData(LoginCallback callback) {
        DisposableUtils.disposeQuietly(disposable);
        // delay runs on RxJava's computation scheduler, so the map below is built there two
        // seconds after the call, and the balances are read at that moment, not when syncData was
        // called.
        disposable = io.reactivex.Observable.just("").delay(2000L, TimeUnit.MILLISECONDS).flatMap(ignored -> {
            Logger2.logError("SynDataUtils", "开始同步");
            Map<String, Object> map = new HashMap<>();
            map.put("coin", AppStorage.getCoinValue());
            // The daily figure is the current total minus the StatisticalConfig count. For
            // example, 1200 coins with a count of 1000 sends 200.
            map.put("coin_today", AppStorage.getCoinValue() - StatisticalConfig.getInstance().getCount());
            map.put("money", AppStorage.getMoneyValue());
            map.put("money_today", AppStorage.getMoneyValue() - StatisticalConfig.getInstance().getRatio());
            return ApiServiceFactory.getService().synData(map).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.getCode() == 200) {
                Logger2.logError("SynDataUtils", "同步成功");
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                if (callback != null) {
                    // A code of -1 goes to onCancel, and any other non-200 code goes to onFailure.
                    if (result.getCode() == -1) {
                        callback.onCancel();
                    } else {
                        callback.onFailure();
                    }
                }
            }
        }, e -> {
            Logger2.logError("SynDataUtils", "同步失败");
            if (callback != null) {
                callback.onFailure();
            }
        });
    }
}
