/*
 * Signs in without a third-party account, using the device's Android id as the identity, then
 * passes on to LoginService.loginToServer.
 */
package com.fenvidor.jump.wordrelax.crossword.login.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.login.model.UserInfo;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

public class GuestLoginProvider implements LoginProvider {

    private Context context;

    public GuestLoginProvider(Context context) {
        this.context = context;
    }

    @Override
    public void login(Activity activity) {
        // Reuses the in-memory user when present so its other fields carry over; login type 0
        // marks a guest.
        UserInfo userInfo = LoginService.getInstance().getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo(0);
        } else {
            userInfo.setLoginType(0);
        }
        // Both the third-party id and the business token are the Android id, the first read
        // through the activity and the second through the application context.
        userInfo.setThirdId(DeviceUtils.getAndroidId(activity));
        userInfo.setTokenForBusiness(DeviceUtils.getAndroidId(MoneyApplication.getAppContext()));

        // Saved before loginToServer, which reloads it from storage.
        UserDataManager.saveTempUser(userInfo);
        LoginService.getInstance().loginToServer(context, "guest");
    }

    @Override
    public void logout() {
        LoginService.getInstance().clearSession();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean isLoggedIn() {
        // Always true, so LoginService.isProviderReady holds whenever this provider is set.
        return true;
    }

}
