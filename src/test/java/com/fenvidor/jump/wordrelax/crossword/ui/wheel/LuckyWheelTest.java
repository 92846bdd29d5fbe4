package com.fenvidor.jump.wordrelax.crossword.ui.wheel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.LuckyWheelConfig;
import com.fenvidor.jump.wordrelax.crossword.NewProcessTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LuckyWheelTest extends NewProcessTest {

    /** Opens the wheel from home and taps the panel's centre cell; returns the panel's grid. */
    private static RecyclerView spin(LoadingActivity app) {
        click(home(app).getView(), R.id.spin);
        RecyclerView grid = shown(app, LuckyWheelDialog.class).findViewById(R.id.recycler_view_grid);
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        return grid;
    }

    /** The prize text of the highlighted cell of the panel. */
    private static String highlighted(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell.isSelected()) {
                return ((TextView) cell.findViewById(R.id.tv_reward)).getText().toString();
            }
        }
        return null;
    }

    /** Job: a spin from home lands on the prize it shows, and closing the wheel pays it. */
    @Test
    public void spinPaysThePrizeItLandsOn() {
        LoadingActivity app = startWithGift();
        RecyclerView grid = spin(app);
        View reward = shown(app, LuckyWheelRewardDialog.class);
        assertEquals("+0.5", ((TextView) reward.findViewById(R.id.tv_target1)).getText().toString());
        play(1000);
        assertEquals("0.5", highlighted(grid));
        assertEquals(1, LuckyWheelConfig.getInstance().getFreeSpinCount());

        click(reward, R.id.btn_ok);
        click(dialog(app, LuckyWheelDialog.class).getView(), R.id.img_close);
        until("money paid", () -> AppStorage.getMoneyValue() == 0.5f);
    }

    /** Above the cash limit a spin pays coins or a bomb, never money. */
    @Test
    public void richPlayerWinsCoinsOrBomb() {
        LoadingActivity app = startWithGift();
        AppStorage.setMoneyValue(60);
        int bombs = PlayerStats.getConfig().getBombCount();
        spin(app);
        View reward = shown(app, LuckyWheelRewardDialog.class);
        String won = ((TextView) reward.findViewById(R.id.tv_target1)).getText().toString();
        click(reward, R.id.btn_ok);
        click(dialog(app, LuckyWheelDialog.class).getView(), R.id.img_close);
        if (won.equals("+1")) {
            assertEquals(bombs + 1, PlayerStats.getConfig().getBombCount());
        } else {
            int coins = 500 + Integer.parseInt(won.substring(1));
            until("coins paid", () -> AppStorage.getCoinValue() == coins);
        }
        assertEquals(60f, AppStorage.getMoneyValue(), 0f);
    }

    /** After ten spins the centre cell no longer spins. */
    @Test
    public void tenthSpinIsTheLast() {
        LoadingActivity app = startWithGift();
        for (int i = 0; i < 10; i++) {
            LuckyWheelConfig.getInstance().addFreeSpin();
        }
        spin(app);
        play(1000);
        assertEquals(10, LuckyWheelConfig.getInstance().getFreeSpinCount());
    }
}
