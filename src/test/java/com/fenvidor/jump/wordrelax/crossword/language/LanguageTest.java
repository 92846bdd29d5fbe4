/*
 * Drives the language dialog opened from the home fragment. openLanguages clicks the home entry,
 * waits 500 ms and returns the dialog's list, whose rows the tests click by position. Row 0 is the
 * language in use (English) and row 1 is French. Confirming row 1 recreates the screen in "fr",
 * while tapping row 0 or answering No leaves "en" and the same activity.
 */
package com.fenvidor.jump.wordrelax.crossword.language;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LanguageTest extends SettleAppTest {

    private static RecyclerView openLanguages(LoadingActivity home) {
        home(home).getView().findViewById(R.id.tvChangeLanguage).performClick();
        settle(500);
        // dialog returns null when no fragment of that class is shown, which the second test
        // relies on.
        return dialog(home, ChangeLanguageDialog.class).getView().findViewById(R.id.recycler_view);
    }

    /** Home's language entry lists language.json; a confirmed choice is kept and the screen restarts in it. */
    @Test
    public void chosenLanguageAppliesWhenTheScreenRestarts() {
        LoadingActivity home = startHome();
        RecyclerView languages = openLanguages(home);
        assertEquals("Français", text(languages.getChildAt(1), R.id.tv_country));
        languages.getChildAt(1).performClick();
        settle(500);
        dialog(home, LanguageConfirmDialog.class).getView().findViewById(R.id.tv_yes).performClick();
        // Confirming destroys the old LoadingActivity, so settling must carry through the restart;
        // getInstance afterwards returns the new screen.
        settleThroughRestart(1000);
        assertTrue(home.isDestroyed());
        assertEquals("fr", LanguageManager.getLanguageCode());
        // Checks that the new screen's resources carry the French locale, not only the stored
        // code.
        assertEquals("fr", LoadingActivity.getInstance().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Tapping the language in use asks nothing; answering No keeps the language and the screen. */
    @Test
    public void currentLanguageOrNoKeepsTheLanguage() {
        LoadingActivity home = startHome();
        RecyclerView languages = openLanguages(home);
        languages.getChildAt(0).performClick();
        settle(500);
        // The list stays on screen after row 0, so row 1 can be tapped next.
        assertNull(dialog(home, LanguageConfirmDialog.class));
        languages.getChildAt(1).performClick();
        settle(500);
        dialog(home, LanguageConfirmDialog.class).getView().findViewById(R.id.tv_no).performClick();
        settle(500);
        assertEquals("en", LanguageManager.getLanguageCode());
        assertFalse(home.isDestroyed());
    }
}
