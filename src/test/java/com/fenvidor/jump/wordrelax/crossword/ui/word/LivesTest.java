package com.fenvidor.jump.wordrelax.crossword.ui.word;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.main.OfflineLifeCountDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LivesTest extends GameTest {

    /**
     * With no life left, play asks for one instead of starting a new level, and leaving the app
     * offers the day's extra lives; both pay after an ad.
     */
    @Test
    public void livesAreAskedForAndRefilled() throws Exception {
        LoadingActivity home = startHome();
        UserDataModel user = UserDataManager.getUserData();
        user.setGameLifeCount(0);
        home(home).getView().findViewById(R.id.playImgParent).performClick();
        play(1000);
        assertNull(shadowOf(home).getNextStartedActivity());
        dialog(home.getSupportFragmentManager(), WordGetLifeDialogJump.class)
                .getView().findViewById(R.id.btn_watch_video).performClick();
        play(1000);
        assertEquals(2, user.getGameLifeCount());

        // Leaving the app with no life left offers the day's extra lives for an ad.
        user.setGameLifeCount(0);
        home.finish();
        play(500);
        OfflineLifeCountDialog extra = dialog(home.getSupportFragmentManager(), OfflineLifeCountDialog.class);
        extra.getView().findViewById(R.id.action).performClick();
        play(1000);
        assertEquals(3, user.getGameLifeCount());
    }
}
