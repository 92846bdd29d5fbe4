/*
 * Drives the game's settings dialog through its views: openSettings taps the profile icon, waits
 * for the dialog and returns its view. Each test then reads the effect from AppSettings or
 * AppStorage and from the dialogs found afterwards. The sound and music check reopens the dialog
 * to see the kept switches, and the theme check swaps to the other theme so any change shows.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.view.View;
import android.widget.CompoundButton;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppSettings;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class SettingsDialogTest extends SettleAppTest {

    private static View openSettings(WordCrossGameActivityJump game) {
        game.findViewById(R.id.ivProfile).performClick();
        // Gives the dialog time to attach so the lookup below finds it.
        settle(500);
        return dialog(game, WordSettingsDialogJump.class).getView();
    }

    /** The game's settings turn sound and music off, and the dialog shows them off when opened again. */
    @Test
    public void soundAndMusicSwitchesAreKept() {
        WordCrossGameActivityJump game = openGame();
        View settings = openSettings(game);
        settings.findViewById(R.id.switch_sound).performClick();
        settings.findViewById(R.id.switch_music).performClick();
        assertFalse(AppSettings.getInstance().isSoundEnabled());
        assertFalse(AppSettings.getInstance().isMusicEnabled());
        settings.findViewById(R.id.img_close).performClick();
        settle(500);
        // Takes a fresh view from the reopened dialog, so the unchecked switches below come from
        // the kept settings rather than from the old view.
        settings = openSettings(game);
        assertFalse(((CompoundButton) settings.findViewById(R.id.switch_sound)).isChecked());
        assertFalse(((CompoundButton) settings.findViewById(R.id.switch_music)).isChecked());
    }

    /** The settings' theme entry opens the theme picker in its place; the picked theme is stored and the picker closes. */
    @Test
    public void pickedThemeIsStored() {
        WordCrossGameActivityJump game = openGame();
        openSettings(game).findViewById(R.id.tv_theme).performClick();
        settle(500);
        assertNull(dialog(game, WordSettingsDialogJump.class));
        // Picks whichever theme is not in use so that storing it is observable. With theme 0 in
        // use, other is 1, ivClassic is tapped and 1 is expected to be stored.
        int other = AppStorage.getThemeUsed() == 0 ? 1 : 0;
        dialog(game, ThemeDialogJump.class).getView().findViewById(other == 0 ? R.id.ivForest : R.id.ivClassic).performClick();
        settle(500);
        assertEquals(other, AppStorage.getThemeUsed());
        assertNull(dialog(game, ThemeDialogJump.class));
    }
}
