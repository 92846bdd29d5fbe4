/*
 * Exercises the daily bonus reached from the home claim button. claimedOn writes the stored claim
 * records for days relative to today, so each test builds the streak it needs before opening the
 * dialog. The coin checks assume a starting balance of 500: day 1 ends at 525, day 3 at 550, day 4
 * at 575 (500 + 75), and day 7 adds 200 on top of that to reach 775.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.claim;

import android.view.View;
import android.view.ViewGroup;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.NewProcessTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.wheel.LuckyWheelDialog;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DailyRewardTest extends NewProcessTest {

    /** Claims on the given days, counted from today (-1 is yesterday). */
    private static void claimedOn(int... days) {
        // Records hang off the start of today from TimeManager, so claimedOn(-3, -2, -1) stores
        // three midnights 86 400 000 ms apart, ending yesterday.
        long today = DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime();
        ArrayList<DailyRewardRecord> records = new ArrayList<>();
        for (int day : days) {
            // The 1000L literal turns the product into a long; the int part, at most a few hundred
            // thousand for a week, cannot overflow.
            records.add(new DailyRewardRecord(today + day * 24 * 3600 * 1000L, 0, false));
        }
        // Later calls in a test set up a new streak, and the record-count assertions rely on the
        // stored list then holding only these days.
        AppStorage.saveDailyRewardData(records);
    }

    private static View openDaily(LoadingActivity app) {
        click(home(app).getView(), R.id.claim);
        return shown(app, DailyRewardDialog.class);
    }

    /** Job: the home screen's daily bonus pays day 1's coins, once a day. */
    @Test
    public void homeClaimPaysTodaysCoinsOnce() {
        LoadingActivity app = startWithGift();
        click(openDaily(app), R.id.action);
        until("day 1 paid", () -> AppStorage.getCoinValue() == 525);
        assertEquals(1, AppStorage.getDailyRewardData().size());

        // Reopening the dialog after a claim shows the action disabled, which is the once-a-day
        // rule.
        assertFalse(openDaily(app).findViewById(R.id.action).isEnabled());
    }

    /** Day 4 pays 75 and opens the wheel; day 7 pays 200 and marks the double reward. */
    @Test
    public void streakDayPaysItsCoins() {
        LoadingActivity app = startWithGift();
        // Three claims ending yesterday make today day 4.
        claimedOn(-3, -2, -1);
        click(openDaily(app), R.id.action);
        until("day 4 paid", () -> AppStorage.getCoinValue() == 575);
        shown(app, LuckyWheelDialog.class);

        // Six claims ending yesterday make today day 7, and index 6 is today's seventh record.
        claimedOn(-6, -5, -4, -3, -2, -1);
        click(openDaily(app), R.id.action);
        until("day 7 paid", () -> AppStorage.getCoinValue() == 775);
        assertTrue(AppStorage.getDailyRewardData().get(6).doubleReward);
    }

    /** One day missed: the video keeps the streak; giving up twice clears it. */
    @Test
    public void missedDayOffersVideoOrReset() {
        LoadingActivity app = startWithGift();
        // Claims on -3 and -2 leave yesterday empty, a one-day gap, so the claim button opens the
        // missed-day dialog instead.
        claimedOn(-3, -2);
        click(home(app).getView(), R.id.claim);
        // Its action plays the video, after which the daily dialog pays 50 coins for day 3 and
        // keeps three records.
        click(shown(app, DailyRewardMissedDialog.class), R.id.action);
        click(shown(app, DailyRewardDialog.class), R.id.action);
        until("day 3 paid after the video", () -> AppStorage.getCoinValue() == 550);
        assertEquals(3, AppStorage.getDailyRewardData().size());

        claimedOn(-3, -2);
        click(home(app).getView(), R.id.claim);
        // The missed-day dialog holds two pages; cancelling the first keeps the records, and
        // cancelling the second clears them.
        ViewGroup pages = shown(app, DailyRewardMissedDialog.class).findViewById(R.id.content);
        click(pages.getChildAt(0), R.id.tv_cancel);
        assertFalse(AppStorage.getDailyRewardData().isEmpty());
        click(pages.getChildAt(1), R.id.tv_cancel);
        play(100);
        assertNull(dialog(app, DailyRewardMissedDialog.class));
        assertTrue(AppStorage.getDailyRewardData().isEmpty());
    }

    /** Two days missed, or a full week done before today, start the streak again at day 1. */
    @Test
    public void longGapOrFullWeekStartsOver() {
        LoadingActivity app = startWithGift();
        // The last claim was three days ago, so two days are missed and closing the dialog leaves
        // no records.
        claimedOn(-4, -3);
        click(openDaily(app), R.id.imgClose);
        assertTrue(AppStorage.getDailyRewardData().isEmpty());
        play(100);

        // A full week ending yesterday starts over: today pays day 1's 25 coins and leaves one
        // record.
        claimedOn(-7, -6, -5, -4, -3, -2, -1);
        click(openDaily(app), R.id.action);
        until("day 1 paid", () -> AppStorage.getCoinValue() == 525);
        assertEquals(1, AppStorage.getDailyRewardData().size());
    }
}
