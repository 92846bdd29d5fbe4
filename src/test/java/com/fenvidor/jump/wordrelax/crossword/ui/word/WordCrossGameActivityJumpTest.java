package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Word;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WordCrossGameActivityJumpTest extends GameTest {

    /**
     * From home's play button: grid words fill, a wrong word is refused, the full grid pays the
     * level reward, the next level costs a life (with none, the life dialog gives two), an extra
     * word goes to the jar, and the level is saved for the next start.
     */
    @Test
    public void playLevels() throws Exception {
        LoadingActivity home = startHome();
        WordCrossGameActivityJump game = openGame(home);
        assertEquals("LV 1", text(game, R.id.tv_level));
        UserDataModel user = UserDataManager.getUserData();

        // A word swiped while a wrong one still fades out counts.
        drag(game, "TAC");
        play(50);
        swipe(game, "CAT");
        assertEquals(1, PlayerStats.getCurrentWords().size());
        swipe(game, "TAC");
        assertEquals(1, PlayerStats.getCurrentWords().size());
        swipe(game, "ACT");
        assertEquals(2, PlayerStats.getLevelIndex());
        assertEquals(View.VISIBLE, game.findViewById(R.id.complete).getVisibility());
        WordRewardDialogJump reward = dialog(game.getSupportFragmentManager(), WordRewardDialogJump.class);
        await(1500); // the reward's animation ends and its music plays (music is on by default)
        View claim = reward.getView().findViewById(R.id.btn_img);
        claim.performClick();
        play(1000);
        claim.performClick();
        play(2000);
        assertTrue(AppStorage.getMoneyValue() > 0);

        user.setGameLifeCount(0);
        game.findViewById(R.id.next_level).performClick();
        play(1000);
        dialog(game.getSupportFragmentManager(), WordGetLifeDialogJump.class).getView().findViewById(R.id.btn_watch_video).performClick();
        play(1000);
        assertEquals(2, user.getGameLifeCount());
        game.findViewById(R.id.next_level).performClick();
        awaitLevel(game);
        assertEquals("LV 2", text(game, R.id.tv_level));
        assertEquals(1, user.getGameLifeCount());

        for (String word : new String[]{"NOW", "OWN", "WON"}) {
            swipe(game, word);
        }
        dialog(game.getSupportFragmentManager(), WordRewardDialogJump.class).dismiss();
        game.findViewById(R.id.next_level).performClick();
        awaitLevel(game);
        assertEquals("LV 3", text(game, R.id.tv_level));
        swipe(game, "TEA");
        assertEquals("1", text(game, R.id.extra_count));
        // The same word again shows the jar's repeat notice and clears the typed letters.
        swipe(game, "TEA");
        await(500);
        assertEquals(game.getString(R.string.extra_duplicate), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) game.findViewById(R.id.line_words_container)).getChildCount());
        assertEquals("1", text(game, R.id.extra_count));
        // The jar's dialog shows the count toward its ten-word prize.
        game.findViewById(R.id.extra_word_img).performClick();
        play(500);
        ExtraWordsDialogJump jar = dialog(game.getSupportFragmentManager(), ExtraWordsDialogJump.class);
        assertEquals("1/10", ((TextView) jar.getView().findViewById(R.id.progressTxt)).getText().toString());

        // The app saves the user's data once a minute; a new start reads it back.
        idle(61_000);
        String saved = MMKV.defaultMMKV().decodeString("prefs_key_user_data_model_cache");
        GameData restored = new Gson().fromJson(saved, UserDataModel.class).getGameData();
        assertEquals(3, restored.getCheckPoint());
        assertEquals(1, restored.getExtrasCount());
    }

    /** Past the shipped levels (chapters 1 and 2) the server's chapters go on: after level 8 come 9 and 10. */
    @Test
    public void playGoesOnPastTheShippedLevels() throws Exception {
        LoadingActivity home = startHome();
        GameData data = PlayerStats.getProgress();
        data.checkPoint = 8;
        data.chapterId = 2;
        data.setUnlockedCheckPoint(8);
        WordCrossGameActivityJump game = openGame(home);
        assertEquals("LV 8", text(game, R.id.tv_level));
        for (String next : new String[]{"LV 9", "LV 10"}) {
            GameModel board = ReflectionHelpers.getField(game, "mGameModel");
            for (Word word : board.getWords()) {
                swipe(game, word.getName());
            }
            dialog(game.getSupportFragmentManager(), WordRewardDialogJump.class).dismiss();
            game.findViewById(R.id.next_level).performClick();
            awaitLevel(game);
            assertEquals(next, text(game, R.id.tv_level));
        }
    }

    /** The game opened from home at the given level (past the shipped ones) with that many free hints. */
    private static WordCrossGameActivityJump openLevel(LoadingActivity home, int level, int hints) throws Exception {
        GameData data = PlayerStats.getProgress();
        data.checkPoint = level;
        data.setUnlockedCheckPoint(level);
        data.setHintCount(hints);
        return openGame(home);
    }

    /** A hint bought while a coin reward is still landing costs its 100 coins and keeps the reward. */
    @Test
    public void hintBoughtWhileCoinsLandKeepsThem() throws Exception {
        LoadingActivity home = startHome();
        AppStorage.setCoinValue(500);
        WordCrossGameActivityJump game = openLevel(home, 13, 0);
        game.onRewardCoin(120, "word_reward");
        play(700);
        game.findViewById(R.id.tips_parent).performClick();
        play(3000);
        assertEquals(1, PlayerStats.getCurrentCells().size());
        assertEquals(520, AppStorage.getCoinValue());
    }

    /** Hint, bomb and prop each reveal the grid on a level the server serves (past the shipped ones). */
    @Test
    public void helpersRevealTheGrid() throws Exception {
        LoadingActivity home = startHome();
        WordCrossGameActivityJump game = openLevel(home, 13, 1);
        GameData data = PlayerStats.getProgress();
        assertEquals("LV 13", text(game, R.id.tv_level));

        game.findViewById(R.id.tips_parent).performClick();
        play(2000);
        assertEquals(0, data.getHintCount());
        assertEquals(1, PlayerStats.getCurrentCells().size());

        // Bombs and props first show at levels 10 and 13 with one free use each.
        assertEquals("1", text(game, R.id.bomb_count));
        game.findViewById(R.id.bomb_container).performClick();
        play(500);
        View bomb = game.findViewById(R.id.bomb_view);
        ((ViewGroup) bomb.findViewById(R.id.container)).getChildAt(0).performClick();
        bomb.findViewById(R.id.confirm_img).performClick();
        await(2500);
        assertEquals(1, PlayerStats.getCurrentWords().size());
        assertEquals(0, PlayerStats.getConfig().getBombCount());

        ViewGroup letters = game.findViewById(R.id.words_anim_view);
        int shown = letters.getChildCount();
        game.findViewById(R.id.props_container).performClick();
        play(500);
        ((ViewGroup) game.findViewById(R.id.props_view).findViewById(R.id.container)).getChildAt(0).performClick();
        await(2500);
        assertEquals(0, PlayerStats.getSettingsInfo().getPropsCount());
        assertEquals(shown + 1, letters.getChildCount());
    }

    /** After three minutes in play the drone flies by; catching it opens the chest, whose ad pays. */
    @Test
    public void droneBringsTheChest() throws Exception {
        LoadingActivity home = startHome();
        WordCrossGameActivityJump game = openGame(home);
        View drone = game.findViewById(R.id.big_reward_count_down);
        for (int i = 0; i < 185 && drone.getVisibility() != View.VISIBLE; i++) {
            idle(1000);
        }
        assertEquals(View.VISIBLE, drone.getVisibility());
        int coins = AppStorage.getCoinValue();
        float money = AppStorage.getMoneyValue();
        drone.performClick();
        play(500);
        TreasureOpenViewJump chest = game.findViewById(R.id.treasure_open_view);
        assertTrue(chest.isShowing());
        chest.findViewById(R.id.btnOk).performClick();
        await(1500);
        assertTrue(chest.isRewarded());
        TreasureRewardDialogJump prize = dialog(game.getSupportFragmentManager(), TreasureRewardDialogJump.class);
        prize.getView().findViewById(R.id.btn_ok).performClick();
        play(2000);
        assertTrue(!chest.isShowing());
        // Helpers are still locked on level 1, so the chest holds coins or cash.
        assertTrue(AppStorage.getCoinValue() > coins || AppStorage.getMoneyValue() > money);
    }
}
