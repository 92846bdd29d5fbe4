/*
 * Starts home with a launcher intent that carries the push extras NOTIFY_KEY "nonactive_24" and
 * from "/topics/all". It waits until a TreasureRewardDialogJump is among the activity's fragments,
 * then scans the statistics log tag for the Firebase push_click entry.
 */
package com.fenvidor.jump.wordrelax.crossword.messge;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.SavedPlayer;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.TreasureRewardDialogJump;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;

public class PushTopicManagerTest extends AppTest {

    /** Job 15: a come-back push opened from the tray is counted and offers the treasure reward at home. */
    @Test
    public void openedPushOffersComeBackReward() {
        Intent push = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("NOTIFY_KEY", "nonactive_24").putExtra("from", "/topics/all");
        LoadingActivity main = startHome(push);

        // The dialog can appear after start-up settles, so the fragment list is polled instead of
        // checked once.
        until("treasure reward offered", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof TreasureRewardDialogJump) {
                    return true;
                }
            }
            return false;
        });
        boolean counted = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StatisticalManager.EVENT_LOG_TAG)) {
            // The |= keeps counted true once any entry matches, so later entries cannot reset it.
            counted |= item.msg.equals("Firebase=Name:push_click");
        }
        assertTrue("push click counted", counted);
    }
}
