/*
 * Taps the feedback entry on the home screen and checks the intent it starts: a mailto send with
 * the subject Feedback and a body carrying the app version.
 */
package com.fenvidor.jump.wordrelax.crossword.base.util;

import android.content.Intent;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactSupportTest extends SettleAppTest {

    /** Home's feedback entry writes an email to support, with the app version in its body. */
    @Test
    public void feedbackWritesToSupport() {
        LoadingActivity home = startHome();
        home(home).getView().findViewById(R.id.tvFeedback).performClick();
        // Robolectric queues started intents instead of launching them, and this call takes the
        // next one off that queue.
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the label is checked, so the test passes whatever version string follows it.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App version: "));
    }
}
