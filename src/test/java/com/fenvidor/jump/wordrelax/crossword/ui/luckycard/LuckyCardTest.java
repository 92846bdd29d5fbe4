package com.fenvidor.jump.wordrelax.crossword.ui.luckycard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.NewProcessTest;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.model.CardBatch;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LuckyCardTest extends NewProcessTest {

    /** Cards of the lowest cash step: three of 100 coins (the top is exclusive), the rest empty. */
    private static final String COINS = "{\"step_one\":{\"lucky_card_reward\":["
            + "{\"type\":\"coin\",\"coin_min\":100,\"coin_max\":101},".repeat(3)
            + "{\"type\":\"empty\"},".repeat(5) + "{\"type\":\"empty\"}]}}";

    /** Home at level 13 with the lucky card button pressed. */
    private static LuckyCardActivity openCards(LoadingActivity app) {
        UserDataManager.getUserData().getGameData().setCheckPoint(13);
        click(home(app).getView(), R.id.icCard);
        LuckyCardActivity cards = follow(app, LuckyCardActivity.class);
        play(100);
        return cards;
    }

    private static void tap(LuckyCardActivity cards, int position) {
        RecyclerView grid = cards.findViewById(R.id.recycler);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        play(1000);
    }

    /** Job: at level 13 the home button opens the cards; two flips pay, a third does nothing, close asks first. */
    @Test
    public void twoFlipsPayTheirCards() {
        LoadingActivity app = startWithGift();
        AppPrefs.setLuckyCardReward(COINS);
        LuckyCardActivity cards = openCards(app);
        tap(cards, 0);
        until("first card paid", () -> AppStorage.getCoinValue() == 600);
        tap(cards, 1);
        until("second card paid", () -> AppStorage.getCoinValue() == 700);
        tap(cards, 2);
        assertEquals(700, AppStorage.getCoinValue());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.luckyBtn).getVisibility());
        // The title bar's close asks before leaving.
        click(cards.getWindow().getDecorView(), R.id.iv_close);
        shown(cards, LuckyCardExitDialog.class);
    }

    /** The deal puts two prizes first and three empty cards third, fifth and seventh. */
    @Test
    public void dealSpacesThreeEmptyCards() {
        AppPrefs.setLuckyCardReward(COINS.replace("{\"type\":\"empty\"},".repeat(3), "{\"type\":\"hint\",\"count\":1},".repeat(3)));
        CardBatch batch = LuckyCardLogic.buildCardBatch();
        assertEquals(2, batch.flipLimit);
        for (int i = 0; i < 9; i++) {
            assertEquals("card " + i, i == 2 || i == 4 || i == 6, "empty".equals(batch.cards.get(i).getType()));
        }
    }

    /** Leaving reveals the rest unpaid and freezes the cards for 6 h; a video halves the wait. */
    @Test
    public void leavingFreezesAndVideoHalvesTheWait() {
        LoadingActivity app = startWithGift();
        LuckyCardActivity cards = openCards(app);
        cards.onBackPressed();
        click(shown(cards, LuckyCardExitDialog.class), R.id.exit_btn);
        until("cards closed", cards::isFinishing);
        assertTrue(LuckyCardLogic.isFrozen());
        assertEquals(500, AppStorage.getCoinValue());
        assertEquals(0f, AppStorage.getMoneyValue(), 0f);

        View countDown = openCards(app).findViewById(R.id.countDownView);
        assertEquals(View.VISIBLE, countDown.getVisibility());
        assertEquals("5", ((TextView) countDown.findViewById(R.id.time2)).getText().toString());
        click(countDown, R.id.btn_img);
        until("wait halved", () -> ((TextView) countDown.findViewById(R.id.time2)).getText().toString().equals("2"));
    }
}
