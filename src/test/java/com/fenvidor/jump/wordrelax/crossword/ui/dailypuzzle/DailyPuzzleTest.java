/*
 * Plays the daily puzzle through its screens. openPuzzle sets checkpoint 16, taps the home button
 * and waits until the activity's private mGameModel is loaded. solve then reads the board's words
 * and the letter ring by reflection and sends touch sequences to the input view, the way a finger
 * swipe would. The tests cover four cases: the day's last board paying a quiz card, an earlier
 * board paying its word reward and loading the next, the result items built from a treasure
 * config, and the lock below level 16.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.NewProcessTest;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.model.PuzzleResultItem;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.QuizRewardDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.JumpLetterRing;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.DailyProgress;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Word;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordRewardViewJump;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class DailyPuzzleTest extends NewProcessTest {

    /** Home at level 16 with the daily puzzle button pressed, once a board is loaded. */
    private static DailyPuzzleActivity openPuzzle(LoadingActivity app) {
        UserDataManager.getUserData().getGameData().setCheckPoint(16);
        click(home(app).getView(), R.id.dailyExchangeParent);
        DailyPuzzleActivity puzzle = follow(app, DailyPuzzleActivity.class);
        // The board loads asynchronously, so the private field is polled; play(500) then lets the
        // screen run before any touches are sent.
        until("board", () -> ReflectionHelpers.getField(puzzle, "mGameModel") != null);
        play(500);
        return puzzle;
    }

    /**
     * Swipes each word of the board over the letter ring, as a finger would, again if the ring was
     * still busy with the word before (three tries at most).
     */
    private static void solve(DailyPuzzleActivity puzzle) {
        GameModel board = ReflectionHelpers.getField(puzzle, "mGameModel");
        JumpLetterRing ring = ReflectionHelpers.getField(puzzle, "letterDishManagerJump");
        View input = puzzle.findViewById(R.id.letter_input_view);
        for (Word word : board.getWords()) {
            // A word that is still unused after a swipe is tried again, up to three times, and
            // words already found are skipped.
            for (int tries = 0; tries < 3 && !word.isUsed(); tries++) {
                ArrayList<LetterViewJump> path = new ArrayList<>();
                for (char c : word.getName().toCharArray()) {
                    path.add(ring.findLetter(path, String.valueOf(c)));
                }
                // The loop runs one step past the last letter: i = 0 sends DOWN, the middle steps
                // send MOVE, and the final step sends UP on the last letter because min clamps the
                // index. For a three-letter word that is DOWN, MOVE, MOVE, UP.
                for (int i = 0; i <= path.size(); i++) {
                    LetterViewJump letter = path.get(Math.min(i, path.size() - 1));
                    int action = i == 0 ? MotionEvent.ACTION_DOWN : i < path.size() ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
                    long now = SystemClock.uptimeMillis();
                    // Each touch lands on a letter's centre, its x and y plus half its width and
                    // height.
                    input.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                            letter.getX() + letter.getWidth() / 2f, letter.getY() + letter.getHeight() / 2f, 0));
                }
                // 1.5 s of play lets the word's handling finish before the next word or retry.
                play(1500);
            }
        }
    }

    /** Job: solving the day's last board opens the quiz reward, whose card is paid. */
    @Test
    public void lastBoardPaysTheQuizReward() {
        LoadingActivity app = startWithGift();
        DailyProgress day = PlayerStats.getBoard();
        day.isActive();
        // Two advances before opening make the loaded board the day's last one, so solving it
        // leads to the quiz.
        day.advanceProgress();
        day.advanceProgress();
        DailyPuzzleActivity puzzle = openPuzzle(app);
        solve(puzzle);

        View quiz = shown(puzzle, QuizRewardDialog.class);
        QuizRewardDialog dialog = dialog(puzzle, QuizRewardDialog.class);
        // The cards cannot be tapped until the deal gives them click listeners.
        until("cards dealt", () -> quiz.findViewById(R.id.flip1).hasOnClickListeners());
        click(quiz, R.id.flip1);
        // The result is taken right after the tap, while the dialog is still open, so the paid
        // amount can be compared later.
        PuzzleResultItem won = dialog.getResult();
        until("quiz closed", () -> dialog(puzzle, QuizRewardDialog.class) == null);
        // The balance is stored rounded to 4 decimals.
        until("reward paid", () -> Math.abs(AppStorage.getMoneyValue() - won.getResult().getMoney()) < 1e-4f);
        until("countdown to tomorrow", () -> puzzle.findViewById(R.id.countDownView).getVisibility() == View.VISIBLE);
    }

    /** An earlier board pays its word reward when closed, and the day's next board loads. */
    @Test
    public void earlierBoardPaysAndLoadsTheNext() {
        LoadingActivity app = startWithGift();
        DailyPuzzleActivity puzzle = openPuzzle(app);
        GameModel first = ReflectionHelpers.getField(puzzle, "mGameModel");
        solve(puzzle);
        WordRewardViewJump reward = puzzle.findViewById(R.id.word_reward_view);
        until("word reward", reward::isShowing);
        // Solving the first board moves the day's progress to 1 before the reward is closed.
        assertEquals(1, PlayerStats.getBoard().getCurrentProgress());

        puzzle.onBackPressed();
        // The word reward can be coins or money, so either coins above 500 or any money passes.
        until("reward paid", () -> AppStorage.getCoinValue() > 500 || AppStorage.getMoneyValue() > 0);
        // Compared by identity: a different GameModel object means the next board has loaded.
        until("next board", () -> ReflectionHelpers.getField(puzzle, "mGameModel") != first);
    }

    /** A coin draw below the cash limit still selects one of the three money cards. */
    @Test
    public void coinDrawStillSelectsAMoneyCard() {
        // With a treasure config holding a single coin entry, every built item must still have
        // result type 4097, and exactly one must be selected.
        AppPrefs.setTreasureReward("{\"one\":{\"two_hundred\":1}}");
        int selected = 0;
        for (PuzzleResultItem item : DailyPuzzleUtil.buildResultItems()) {
            assertEquals(4097, item.getResult().getType());
            selected += item.isSelected() ? 1 : 0;
        }
        assertEquals(1, selected);
    }

    /** Up to level 15 the button only says the puzzle is locked. */
    @Test
    public void lockedUntilLevel16() {
        LoadingActivity app = startWithGift();
        UserDataManager.getUserData().getGameData().setCheckPoint(15);
        click(home(app).getView(), R.id.dailyExchangeParent);
        // Below level 16 no activity starts, and the toast is the only response.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.dailypuzzle_toast_text), ShadowToast.getTextOfLatestToast());
    }
}
