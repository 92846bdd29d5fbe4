/*
 * Exercises the update prompt three ways. The home entry with nothing newer shows the up-to-date
 * toast and no dialog. A prompt opened directly with the forced flag hides cancel, stays after
 * Update and launches the given path. System properties set around startHome and the entry make
 * version 17 available and then forced. Each step waits with settle before it reads dialogs,
 * toasts or started activities.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.content.Intent;
import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.common.widget.UpdateDialog;
import com.fenvidor.jump.wordrelax.crossword.base.util.UpdateDialogHelper;
import com.fenvidor.jump.wordrelax.crossword.model.UpdateModel;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UpdateCheckTest extends SettleAppTest {

    /** Home's update entry asks the server; with no newer version it says the app is up to date. */
    @Test
    public void updateEntrySaysTheAppIsCurrent() {
        LoadingActivity home = startHome();
        home(home).getView().findViewById(R.id.clUpdate).performClick();
        // The longer wait covers the check's reply before the toast is read.
        settle(1000);
        assertEquals(home.getString(R.string.version_are_latest), ShadowToast.getTextOfLatestToast());
        assertNull(dialog(home, UpdateDialog.class));
    }

    /** A forced update has no cancel and its prompt stays up after Update, which opens the given link. */
    @Test
    public void forcedUpdateCannotBeDismissed() {
        LoadingActivity home = startHome();
        UpdateModel model = new Gson().fromJson("{\"content\":\"New levels\",\"path\":\"https://update.example/app\"}", UpdateModel.class);
        // The true argument gives the forced prompt checked below: cancel is gone and Update
        // leaves the dialog up.
        UpdateDialogHelper.showUpdateDialog(home, true, model);
        settle(500);
        View forced = dialog(home, UpdateDialog.class).getView();
        assertEquals("New levels", text(forced, R.id.update_content));
        assertEquals(View.GONE, forced.findViewById(R.id.update_cancel).getVisibility());
        forced.findViewById(R.id.update_done).performClick();
        settle(500);
        assertNotNull(dialog(home, UpdateDialog.class));
        // Update starts an activity whose data is the model's path, read here from the shadow's
        // queue of started intents.
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals("https://update.example/app", link.getDataString());
    }

    /**
     * With a newer version on the server the start's check prompts for it, and cancel closes the
     * prompt; a forced version makes the entry's prompt stay up after Update.
     */
    @Test
    public void newerVersionsPromptAndForcedOnesStay() {
        // Set before startHome so the check made at the start already sees version 17, which the
        // prompt's text below names.
        System.setProperty("wordrelax.update.latest_version", "17");
        try {
            LoadingActivity home = startHome();
            settle(3000);
            View prompt = dialog(home, UpdateDialog.class).getView();
            assertEquals("Version 17 is out.", text(prompt, R.id.update_content));
            prompt.findViewById(R.id.update_cancel).performClick();
            settle(500);
            assertNull(dialog(home, UpdateDialog.class));

            // Only the force setting changes here, so the entry's second check finds the same
            // version, now forced.
            System.setProperty("wordrelax.update.force_version", "17");
            home(home).getView().findViewById(R.id.clUpdate).performClick();
            settle(1000);
            View forced = dialog(home, UpdateDialog.class).getView();
            assertEquals(View.GONE, forced.findViewById(R.id.update_cancel).getVisibility());
            forced.findViewById(R.id.update_done).performClick();
            settle(500);
            assertNotNull(dialog(home, UpdateDialog.class));
        } finally {
            System.clearProperty("wordrelax.update.latest_version");
            System.clearProperty("wordrelax.update.force_version");
        }
    }
}
