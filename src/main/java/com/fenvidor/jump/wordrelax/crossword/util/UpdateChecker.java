/*
 * Asks the backend for the upgrade configuration and compares its force and latest version codes
 * with the installed versionCode. A higher force version opens a mandatory update dialog;
 * otherwise a higher latest version opens an optional one, and either case saves the time the
 * check began. When the app is already current or the request fails, a toast appears only if
 * showToast is set. Results arrive on the main thread so dialogs and toasts can use the activity.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.api.ApiClient;
import com.fenvidor.jump.wordrelax.crossword.network.error2.ErrorCallbackSubscriber;
import com.fenvidor.jump.wordrelax.crossword.model.UpdateBean;
import com.fenvidor.jump.wordrelax.crossword.model.UpdateModel;
import com.fenvidor.jump.wordrelax.crossword.base.util.UpdateDialogHelper;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;

import java.util.HashMap;
import java.util.Map;

public class UpdateChecker {
    public static void checkUpdate(AppCompatActivity activity, boolean showToast) {
        AppStorage.getLastShowUpdateTime();
        // Captured before the request, so the saved time marks when the check started, not when
        // the dialog appeared.
        long currentTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "wordjump");
        map.put("config_key", "upgrade");
        ApiClient.getInstance().getApiService().getUpdateConfig(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorCallbackSubscriber<UpdateBean>() {
                    @Override
                    public void onNext(UpdateBean updateBean) {
                        UpdateModel model = updateBean.getUpdateModel();
                        Logger2.logError("UpdateUtils", updateBean.toString());
                        int serverVersion = model.getLatestVersion();
                        int forceVersion = model.getForceVersion();
                        int currentVersion = getVersionCode(activity);
                        Logger2.logError("UpdateUtils", "currentVersion：" + currentVersion + " serverVersion：" + serverVersion);
                        // The force version is checked first. With installed 20, force 18 and
                        // latest 22, the optional dialog shows; with force 21, the mandatory
                        // dialog wins.
                        if (forceVersion > currentVersion) {
                            Logger2.logError("UpdateUtils", "强制升级");
                            model.getPath();
                            UpdateDialogHelper.showUpdateDialog(activity, true, model);
                            AppStorage.saveLastShowUpdateTime(currentTime);
                        } else if (serverVersion > currentVersion) {
                            Logger2.logError("UpdateUtils", "非强制升级");
                            UpdateDialogHelper.showUpdateDialog(activity, false, model);
                            AppStorage.saveLastShowUpdateTime(currentTime);
                        } else {
                            if (showToast) {
                                Logger2.logError("UpdateUtils", "Latest");
                                Toast.makeText(activity, R.string.version_are_latest, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void handleError() {
                        if (showToast) {
                            Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private static int getVersionCode(AppCompatActivity activity) {
        try {
            // versionCode is the integer build number; if the app's own package lookup fails, 16
            // is returned instead.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 16;
        }
    }
}
