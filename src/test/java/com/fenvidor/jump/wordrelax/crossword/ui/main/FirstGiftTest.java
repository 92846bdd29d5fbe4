/*
 * Checks the first-launch gift in a fresh process. The balance starts at 0, the gift dialog's OK
 * pays 500 coins, and the home screen's coin label then reads 500.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.widget.TextView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.NewProcessTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FirstGiftTest extends NewProcessTest {

    /** Job: a new player's home screen offers the first gift, which pays 500 coins. */
    @Test
    public void newPlayerTakesFirstGift() {
        LoadingActivity app = startApp();
        assertEquals(0, AppStorage.getCoinValue());
        click(shown(app, FirstGiftDialog.class), R.id.btn_ok);
        until("gift paid", () -> AppStorage.getCoinValue() == 500);
        // The extra 500 ms lets the coin label catch up with the stored value.
        play(500);
        assertEquals("500", ((TextView) home(app).getView().findViewById(R.id.tvCoin)).getText().toString());
    }
}
