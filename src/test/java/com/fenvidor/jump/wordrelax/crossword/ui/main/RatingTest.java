package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.LuckyCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RatingTest extends SettleAppTest {

    /** Touches the star bar at the given star (1 to 5) once the intro has let go of it. */
    private static void rate(View dialogView, int stars) {
        View bar = dialogView.findViewById(R.id.ratingbar);
        float x = bar.getWidth() * (stars - 0.5f) / 5;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /**
     * Lucky cards lifting the cash over five dollars ask for a rating; after the intro, five stars
     * and Submit mark the player as rated and close the prompt.
     */
    @Test
    public void crossingFiveDollarsAsksForARating() {
        LoadingActivity home = startHome();
        AppStorage.setMoneyValue(4.5f);
        LuckyCardActivity cards = Robolectric.buildActivity(LuckyCardActivity.class,
                new Intent(home, LuckyCardActivity.class)).setup().get();
        settle(1000);
        cards.onRewardMoney(1f, "card");
        settle(5000);
        LauncherRateDialog prompt = dialog(cards, LauncherRateDialog.class);
        rate(prompt.getView(), 5);
        prompt.getView().findViewById(R.id.submit).performClick();
        settle(500);
        assertTrue(UserDataManager.getUserData().isRate());
        assertNull(dialog(cards, LauncherRateDialog.class));
    }

    /** The stars stay locked through the intro; fewer than five stars and Submit write to support. */
    @Test
    public void fewerStarsWriteToSupport() {
        LoadingActivity home = startHome();
        LauncherRateDialog.create(home.getSupportFragmentManager()).show();
        settle(500);
        View prompt = dialog(home, LauncherRateDialog.class).getView();
        assertFalse(prompt.findViewById(R.id.ratingbar).isEnabled());
        settle(3000);
        rate(prompt, 3);
        prompt.findViewById(R.id.submit).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(home).getNextStartedActivity().getAction());
    }

    /** Leaving the screen closes the prompt. */
    @Test
    public void leavingTheScreenClosesThePrompt() {
        LoadingActivity home = startHome();
        ActivityController<LuckyCardActivity> cards = Robolectric.buildActivity(LuckyCardActivity.class,
                new Intent(home, LuckyCardActivity.class)).setup();
        LauncherRateDialog.create(cards.get().getSupportFragmentManager()).show();
        settle(500);
        cards.pause().stop();
        assertNull(dialog(cards.get(), LauncherRateDialog.class));
    }
}
