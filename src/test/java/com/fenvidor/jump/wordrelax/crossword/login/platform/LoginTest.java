package com.fenvidor.jump.wordrelax.crossword.login.platform;

import android.content.Intent;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.t1.T1;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * Job 12: Facebook sign-in from the home drawer ends cancelled (the stand-in has no account);
     * the app clears the session, restarts its loading screen and carries on as a new guest.
     */
    @Test
    public void facebookCancelFallsBackToGuest() {
        LoadingActivity main = startHome();
        long firstGuest = UserDataManager.getUser().getUserId();

        home(main).getView().findViewById(R.id.tv_login).performClick();
        idle(100);

        assertEquals(main.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertNotNull("loading screen restarted", restart);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        startHome(restart);
        assertEquals(0, LoginService.getInstance().getUserInfo().getLoginType());
        assertNotEquals(firstGuest, UserDataManager.getUser().getUserId());
    }
}
