package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;


import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Base of the game tests: opens the game from the home screen and swipes words on the letter ring. */
public abstract class GameTest extends AppTest {
    /** Runs the clock in frame steps: each idle call brings one frame, so animations play through. */
    static void play(long millis) {
        for (long t = 0; t < millis; t += 16) {
            idle(16);
        }
    }

    /** Some steps wait on RxJava timers, which run in real time: lets real time pass with the frames. */
    static void await(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 16) {
            Thread.sleep(16);
            idle(16);
        }
    }

    /** Levels load on an io thread: waits (real and looper time) until the level number shows. */
    static void awaitLevel(WordCrossGameActivityJump game) throws InterruptedException {
        TextView level = game.findViewById(R.id.tv_level);
        String before = level.getText().toString();
        for (int i = 0; i < 250 && level.getText().toString().equals(before); i++) {
            Thread.sleep(20);
            idle(20);
        }
        play(1500);
    }

    /** Home's play button, then the game screen it starts, run until its level is on screen. */
    static WordCrossGameActivityJump openGame(LoadingActivity home) throws InterruptedException {
        home(home).getView().findViewById(R.id.playImgParent).performClick();
        play(1000);
        WordCrossGameActivityJump game = follow(home, WordCrossGameActivityJump.class);
        awaitLevel(game);
        return game;
    }

    /** Drags a finger over the ring's letters that spell the word, lifts it, lets the answer play. */
    static void swipe(WordCrossGameActivityJump game, String word) {
        drag(game, word);
        play(2000);
    }

    /** Drags a finger over the ring's letters that spell the word and lifts it. */
    static void drag(WordCrossGameActivityJump game, String word) {
        ViewGroup ring = game.findViewById(R.id.letters_dish_area_layout);
        View input = game.findViewById(R.id.letter_input_view);
        List<LetterViewJump> used = new ArrayList<>();
        long t = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < word.length(); i++) {
            LetterViewJump letter = null;
            for (int c = 0; c < ring.getChildCount() && letter == null; c++) {
                View v = ring.getChildAt(c);
                if (v instanceof LetterViewJump && !used.contains(v)
                        && ((LetterViewJump) v).text.equals(word.substring(i, i + 1))) {
                    letter = (LetterViewJump) v;
                }
            }
            assertNotNull("letter " + word.charAt(i) + " on the ring", letter);
            used.add(letter);
            x = letter.getX() + letter.getLayoutParams().width / 2f;
            y = letter.getY() + letter.getLayoutParams().height / 2f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            input.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, x, y, 0));
        }
        input.dispatchTouchEvent(MotionEvent.obtain(t, t + word.length() * 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String text(WordCrossGameActivityJump game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** The dialog of the given type that the screen shows. */
    static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        assertNotNull(type.getSimpleName() + " shown", null);
        return null;
    }
}
