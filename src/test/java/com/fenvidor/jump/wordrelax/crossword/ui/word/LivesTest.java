package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.view.View;
import android.widget.TextView;

import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.SavedPlayer;
import com.fenvidor.jump.wordrelax.crossword.ui.main.FirstGiftDialog;
import org.robolectric.util.ReflectionHelpers;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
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
    /**
     * A life spent comes back after ten minutes, with home's count-down showing; a player who
     * comes back half an hour after leaving is offered the lives earned while away.
     */
    @Test
    public void livesRefillOverTime() throws Exception {
        LoadingActivity home = startHome();
        UserDataModel user = UserDataManager.getUserData();
        until("first gift", () -> dialog(home, FirstGiftDialog.class) != null && dialog(home, FirstGiftDialog.class).getView() != null);
        dialog(home, FirstGiftDialog.class).getView().findViewById(R.id.btn_ok).performClick();
        until("first gift paid", () -> AppStorage.getCoinValue() > 0);
        WordCrossGameActivityJump game = openGame(home);
        assertEquals(9, user.getGameLifeCount());
        View title = home(home).getView();
        assertEquals(View.VISIBLE, title.findViewById(R.id.tv_time).getVisibility());
        for (int second = 0; second < 602; second++) {
            idle(1000); // a second at a time, as the timer counts
        }
        assertEquals(10, user.getGameLifeCount());
        assertEquals("10", ((TextView) title.findViewById(R.id.tv_free_big)).getText().toString());

        // Leaving with 5 lives; the data is saved within the minute. Half an hour later the app
        // starts again and offers the 3 lives earned meanwhile.
        user.setGameLifeCount(5);
        getInstrumentation().callActivityOnStop(game);
        getInstrumentation().callActivityOnStop(home);
        idle(61_000);
        SavedPlayer.restart(home.getApplication());
        long synced = ReflectionHelpers.getField(TimeManager.getInstance(), "localTimeAtUpdate");
        ReflectionHelpers.setField(TimeManager.getInstance(), "localTimeAtUpdate", synced - 30 * 60_000L);
        LoadingActivity again = startHome();
        play(1000);
        OfflineLifeCountDialog offered = dialog(again.getSupportFragmentManager(), OfflineLifeCountDialog.class);
        assertEquals("+3", ((TextView) offered.getView().findViewById(R.id.tv_life_count)).getText().toString());
    }
}
