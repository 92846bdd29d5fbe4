/*
 * Checks that coins earned on the offer wall are paid when the player comes back to the home
 * screen. The test taps the home wall button until the offer SDK's intent shows up, then starts
 * the wall activity with that intent. It stops and restarts the home activity, and confirms the
 * reward dialog and the coin balance.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.offer;

import android.content.Intent;

import com.fenvidor.jump.wordrelax.crossword.ad.AdAppTest;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHomeBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.OfferRewardDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class OfferWallTest extends AdAppTest {

    @Test
    public void offerWallCoinsArePaidOnReturn() {
        ActivityController<LoadingActivity> app = launch();
        LoadingActivity activity = app.get();
        FragmentHomeBinding home = binding(home(activity));
        // This is the balance before the offer, and the final check compares against it.
        int coins = AppStorage.getCoinValue();
        // The wall's intent arrives from the offer SDK some time after start; until then a tap
        // only ends the loading spinner.
        Intent wall = null;
        // This allows at most 20 taps, 500 ms of looper time apart, so about ten seconds. Each
        // getNextStartedActivity call takes the intent off the queue, so a null means nothing was
        // started since the last tap.
        for (int i = 0; i < 20 && wall == null; i++) {
            home.wall.performClick();
            play(500);
            wall = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("offer wall opened", wall);
        // The wall completes an offer worth 100 coins; back on the home screen they are offered.
        Robolectric.buildActivity(f.d.i.OfferWallActivity.class, wall).setup();
        // Stopping and restarting the activity stands for returning from the wall, which is when
        // the reward is meant to be offered.
        app.pause().stop().start().resume();
        play(500);
        OfferRewardDialogBinding dialog = binding(shown(activity, OfferRewardDialog.class));
        assertEquals("100", dialog.tvCoin.getText().toString());
        // A delta of 0 demands that the pop-in animation has fully finished within the 500 ms
        // played before.
        assertEquals("popped in", 1f, dialog.getRoot().getAlpha(), 0f);
        dialog.action.performClick();
        // Three seconds are played so that the payout after the tap finishes before the balance is
        // read.
        play(3000);
        assertEquals(coins + 100, AppStorage.getCoinValue());
    }
}
