package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.widget.CompoundButton;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ConsentTest extends SettleAppTest {

    /**
     * The analysis and advertising screen (no screen of the app opens it; started from its
     * manifest entry): turning it on stores consent to personalized ads, turning it off opens the
     * consent form, whose choice (non-personalized) is stored and shown.
     */
    @Test
    public void switchFollowsTheConsentChoice() {
        AnalysisAndAdvertisingActivity screen = Robolectric.buildActivity(AnalysisAndAdvertisingActivity.class).setup().get();
        CompoundButton consent = screen.findViewById(R.id.sc_analysis);
        assertFalse(consent.isChecked());
        screen.findViewById(R.id.fl_analysis).performClick();
        assertTrue(consent.isChecked());
        assertTrue(AppStorage.isShowGdpr());
        screen.findViewById(R.id.fl_analysis).performClick();
        settle(500);
        assertFalse(AppStorage.isShowGdpr());
        assertFalse(consent.isChecked());
    }
}
