/*
 * Follows the mini wall from two sides. First, its header button sends the player to the store
 * listing of an arcade app, and stopping the activity closes the wall. Then a download state saved
 * into AppStorage makes the same button pay a money reward once. The activity controller is kept
 * so the test can stop and resume the screen between the two parts.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.miniwall;

import android.content.Intent;

import com.fenvidor.jump.wordrelax.crossword.ad.AdAppTest;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.MiniWallDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MiniWallTest extends AdAppTest {

    @Test
    public void miniWallOpensTheArcadeThenPaysItsDownload() {
        // The controller, not just the activity, is kept, because the test later pauses, stops and
        // resumes it.
        ActivityController<LoadingActivity> app = launch();
        LoadingActivity activity = app.get();
        MiniDialog.create(activity.getSupportFragmentManager()).show();
        play(500);
        MiniWallDialogBinding wall = binding(shown(activity, MiniDialog.class));
        // The wall is expected to list six task rows.
        assertEquals(6, wall.taskRecycler.getAdapter().getItemCount());
        wall.btnImg.performClick();
        // The store intent is read from the application's shadow, and the assertion message
        // carries its data string, so a failure shows the URL that was actually opened.
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue(store.getDataString(), store.getDataString().endsWith("id=com.mini.joy.casual.gamebox.arcade"));
        // The store covers the game, and the wall closes itself.
        app.pause().stop();
        // Once stopped, no fragment is left under the dialog's simple class name, which is the tag
        // the check uses.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MiniDialog.class.getSimpleName()));
        // After the resume, a new dialog is shown and its binding is fetched again, since the
        // earlier one belonged to the closed dialog.
        app.start().resume();
        MiniDialog.create(activity.getSupportFragmentManager()).show();
        play(500);
        wall = binding(shown(activity, MiniDialog.class));

        // The arcade reports the download; the header then pays it once.
        MiniWallModel model = AppStorage.getMiniWallModel();
        // The download state is written straight into the stored model, before the wall reads it
        // on the next tap.
        model.dlState = 4098;
        AppStorage.saveMiniWallModel(model, false);
        // Two taps in a row: the money is expected to match exactly one reward of
        // scaleByFactor(2f), and the state to end at 4099, one above the seeded value.
        wall.btnImg.performClick();
        wall.btnImg.performClick();
        assertEquals(ConfigUtils.scaleByFactor(2f), AppStorage.getMoneyValue(), 0.001f);
        assertEquals(4099, AppStorage.getMiniWallModel().dlState);
    }
}
