/*
 * Brings a guest session to a known state, 150 reward coins and checkpoint 3, and waits until the
 * server holds the coins before tapping the Facebook login in the home drawer. The failed login
 * must show the failure toast, restart the loading screen in a new cleared task, and leave login
 * type 0 with the same guest user id. Another start after SavedPlayer.restart then checks the
 * guest id, the coin balance and the level index.
 */
package com.fenvidor.jump.wordrelax.crossword.login.platform;

import android.content.Intent;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.SavedPlayer;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * Job 12: Facebook sign-in from the home drawer ends cancelled (the stand-in has no account);
     * the app clears the session, restarts its loading screen and comes back to the device's guest
     * account, with its coins and level, as every later start does.
     */
    @Test
    public void facebookCancelFallsBackToTheDevicesGuest() {
        LoadingActivity main = startHome();
        long guest = UserDataManager.getUser().getUserId();
        home(main).onRewardCoin(150, "test");
        UserDataManager.getUserData().getGameData().setCheckPoint(3);
        // The 60 s idle lets the periodic refresh upload, and the wait confirms the server has the
        // 150 coins before the session is cleared.
        idle(60_000);
        until("coins synced", () -> SavedPlayer.serverCoins() == 150);

        home(main).getView().findViewById(R.id.tv_login).performClick();
        idle(100);

        assertEquals(main.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertNotNull("loading screen restarted", restart);
        // NEW_TASK together with CLEAR_TASK makes the restarted loading screen replace the whole
        // back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        // The recorded intent is started by hand, because Robolectric only records activity
        // starts.
        startHome(restart);
        assertEquals(0, LoginService.getInstance().getUserInfo().getLoginType());
        assertEquals(guest, UserDataManager.getUser().getUserId());

        SavedPlayer.restart(main.getApplication());
        startHome();
        assertEquals(guest, UserDataManager.getUser().getUserId());
        assertEquals(150, AppStorage.getCoinValue());
        // Checkpoint 3 reads back as level index 3.
        assertEquals(3, PlayerStats.getLevelIndex());
    }
}
