package com.fenvidor.jump.wordrelax.crossword;

import android.os.Looper;


import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.WordCrossGameActivityJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.IndexedLetter;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.LetterList;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordSlot;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

import java.time.Duration;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the shop, settings, dictionary, rating and link tests. */
public abstract class SettleAppTest extends AppTest {

    @After
    public void resetTimers() {
        RxJavaPlugins.reset();
    }

    /** The app's delays (RxUtils) then run on the main looper, in step with idle(), not in real time. */
    protected static void timersOnLooper() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
    }

    /** Runs the main looper in short steps, giving the app's network and disk threads real time between them. */
    protected static void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(10);
        }
    }

    /**
     * settle across a screen restart: Robolectric's recreate() asks the new screen for window
     * focus before any frame has run, which fails while frames are paused (the screen is up by then).
     */
    protected static void settleThroughRestart(long millis) {
        try {
            settle(millis);
        } catch (NullPointerException e) {
            if (!e.getStackTrace()[1].toString().contains("ActivityController.windowFocusChanged")) {
                throw e;
            }
        }
    }

    /** Home's play button, then the game screen once its level has loaded. */
    protected static WordCrossGameActivityJump openGame() {
        LoadingActivity home = startHome();
        home(home).getView().findViewById(R.id.playImgParent).performClick();
        for (int i = 0; i < 50 && shadowOf(home).peekNextStartedActivity() == null; i++) {
            settle(100);
        }
        WordCrossGameActivityJump game = follow(home, WordCrossGameActivityJump.class);
        settle(3000);
        return game;
    }

    /** A word swiped on the letter ring, as the ring reports it when the finger lifts. */
    protected static void swipe(String word) {
        ArrayList<IndexedLetter> letters = new ArrayList<>();
        for (int i = 0; i < word.length(); i++) {
            letters.add(new IndexedLetter(i, word.substring(i, i + 1)));
        }
        EventBus.getDefault().post(new WordSlot(new LetterList(letters), true));
    }
}
