/*
 * Checks the app's start-up from three angles: the first launch as a guest and the home title it
 * fills in, progress that must outlive a restart, and a start without a network. Each test drives
 * the loading activity and reads the home fragment's title view. The offline test controls the
 * outcome through the connectivity service's shadow, so the network state is set before the
 * activity is built and flipped back before the retry is tapped.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.login.platform.LoginService;
import com.fenvidor.jump.wordrelax.crossword.SavedPlayer;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /** Job 1: the launcher logs in as a guest and the home title shows coins, money and lives. */
    @Test
    public void launcherLogsInAsGuestAndShowsTitle() {
        // The title is read from the home fragment of a freshly started home screen, so what it
        // shows is the first render of the stored values.
        View title = home(startHome()).getView();

        // A login type of 0 together with a positive user id is how this test recognises the
        // automatic guest login.
        assertEquals(0, LoginService.getInstance().getUserInfo().getLoginType());
        assertTrue(UserDataManager.getUser().getUserId() > 0);
        // Expected texts are built from the stored values with the same formatters the screen
        // uses, so the test checks that the view matches storage rather than fixed numbers.
        assertEquals(NumberFormatUtils.formatGrouped(AppStorage.getCoinValue()), text(title, R.id.tvCoin));
        assertEquals(NumberFormatUtils.formatPrice(AppStorage.getMoneyValue()), text(title, R.id.tv_money));
        assertEquals(String.valueOf(UserDataManager.getUserData().getGameLifeCount()), text(title, R.id.tv_free_big));
    }

    /** Coins, money, lives and level earned before a restart are there after it. */
    @Test
    public void progressSurvivesRestart() {
        LoadingActivity first = startHome();
        home(first).onRewardCoin(150, "test");
        home(first).onRewardMoney(0.5f, "test");
        UserDataManager.getUserData().setGameLifeCount(7);
        UserDataManager.getUserData().getGameData().setCheckPoint(3);
        // The looper clock is advanced a full minute before polling, because the 150 coins are
        // expected on the server only after a sync, not at once.
        idle(60_000);
        until("coins synced", () -> SavedPlayer.serverCoins() == 150);

        // The restart is checked in two stages: first storage, then the title of a new home screen
        // built on it.
        SavedPlayer.restart(first.getApplication());
        assertEquals(150, AppStorage.getCoinValue());
        assertEquals(7, UserDataManager.getUserData().getGameLifeCount());

        View title = home(startHome()).getView();
        // The literal "150" shows that a three-digit coin count comes out of the grouped formatter
        // unchanged.
        assertEquals("150", text(title, R.id.tvCoin));
        assertEquals(NumberFormatUtils.formatPrice(0.5f), text(title, R.id.tv_money));
        assertEquals("7", text(title, R.id.tv_free_big));
        assertEquals(3, PlayerStats.getLevelIndex());
    }

    /** Offline at start, the loading screen offers a retry; back online, the retry brings up home. */
    @Test
    public void offlineStartOffersRetry() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The network must be off before the loading activity is built, so that its first check
        // already sees both types disconnected.
        setOnline(network, false);
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        until("error dialog", () -> errorDialog(activity) != null);
        // While the error dialog is up, no home fragment may exist yet.
        assertNull(home(activity));
        assertEquals(activity.getString(R.string.retry), text(errorDialog(activity), R.id.btn_ok));

        // Going back online has to happen before the tap, since the retry checks the network
        // again; the label was read from btn_ok, but the tap goes to the action view.
        setOnline(network, true);
        errorDialog(activity).findViewById(R.id.action).performClick();
        until("home after the retry", () -> home(activity) != null);
    }

    /**
     * Returns the view of the first VerifyErrorDialog, or null. A dialog that has been added but
     * has no view yet is skipped, which lets callers poll until it is really on screen.
     */
    private static View errorDialog(LoadingActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VerifyErrorDialog && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Both Wi-Fi and mobile get the same state, so whichever type the app asks about gives one
     * answer. Subtype 0 is passed and the network is marked available; only the detailed state and
     * the state change with the flag.
     */
    private static void setOnline(ConnectivityManager network, boolean online) {
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }
}
