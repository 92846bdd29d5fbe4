package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.NewProcessTest;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The money guides have no caller in the first commit, so these tests open them on home. */
public class GuideDialogTest extends NewProcessTest {

    /** The first money guide shows the balance, and a tap anywhere opens the cash-out screen. */
    @Test
    public void moneyGuideOpensCashOut() {
        LoadingActivity app = startWithGift();
        FirstMoneyGuideDialog.create(app.getSupportFragmentManager()).show();
        View guide = shown(app, FirstMoneyGuideDialog.class);
        assertEquals("0", ((TextView) guide.findViewById(R.id.tv_money)).getText().toString());
        guide.performClick();
        assertEquals(ExchangeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        play(100);
        assertNull(dialog(app, FirstMoneyGuideDialog.class));
    }

    /** The float reward guide ignores back, plays its flight and then closes itself. */
    @Test
    public void floatGuideClosesItselfAfterItsFlight() {
        LoadingActivity app = startWithGift();
        FloatRewardGuideDialog.create(app.getSupportFragmentManager(), FloatRewardGuideDialog.COLLECT).show();
        shown(app, FloatRewardGuideDialog.class);
        FloatRewardGuideDialog guide = dialog(app, FloatRewardGuideDialog.class);
        guide.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        guide.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        play(1000);
        assertNotNull(dialog(app, FloatRewardGuideDialog.class));
        until("guide closed", () -> dialog(app, FloatRewardGuideDialog.class) == null);
    }
}
