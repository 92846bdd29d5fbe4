package com.fenvidor.jump.wordrelax.crossword.t1;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.login.platform.LoginService;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.ui.main.HomeFragment;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of t1's tests: waiting on the app's background work, and a restart. */
public final class T1 {

    private T1() {
    }

    /** Runs the main looper while background threads work, until the condition holds (15 s at most). */
    public static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * AppTest.startHome with time for the app's background threads (login, time sync): the looper
     * alone can't bring the home screen up.
     */
    public static LoadingActivity startHome() {
        return startHome(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** LoadingActivity started with the given intent, run until its home screen is up. */
    public static LoadingActivity startHome(Intent intent) {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        until("home screen", () -> home(activity) != null);
        return activity;
    }

    public static HomeFragment home(LoadingActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.isVisible()) {
                return (HomeFragment) f;
            }
        }
        return null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
