package com.fenvidor.jump.wordrelax.crossword;

import android.content.Context;

import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.login.platform.LoginService;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.tencent.mmkv.MMKV;

import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;


/** The server's view of the player, and a restart. */
public final class SavedPlayer {

    private SavedPlayer() {
    }

    /** The coins the server holds for the signed-in player, as a fresh login reports them. */
    public static int serverCoins() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", 0);
        params.put("openid", LoginService.getInstance().getUserInfo().getThirdId());
        return ApiServiceFactory.getService().login(params).blockingFirst().getData().getCoin();
    }

    /**
     * What a new process starts with: the store read back from its file, no cached user, and the
     * login service set up from the stored user as MoneyApplication.onCreate does.
     */
    public static void restart(Context app) {
        MMKV.initialize(app);
        ReflectionHelpers.setStaticField(UserDataManager.class, "userDataCache", null);
        ReflectionHelpers.setStaticField(UserDataManager.class, "currentUser", null);
        ReflectionHelpers.setStaticField(UserDataManager.class, "lastSyncHash", null);
        LoginService.getInstance().init(app);
    }
}
