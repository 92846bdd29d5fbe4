/*
 * Checks the share-reward rules. The first test covers how the per-friend reward (task 0) and the
 * fixed reward (task 1) change with balance, bonus and the dollar multiple. The second test covers
 * how a server response of friend rows turns into one reward dialog. Rewards are capped at ten
 * paid friends in total, and re_count tells how many were paid before. Each offer goes through
 * ShareRewards.sendShareRewards with JSON parsed by Gson, so the rows take the shape of the
 * response fields.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.share;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.ShareTaskConfig;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.ShareRewardResponseV2;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.CashAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.word.ShareRewardDialogJump;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The cash base class supplies the money state these rules read; each test sets the balance it
 * needs before rolling.
 */
public class ShareRewardRulesTest extends CashAppTest {

    /** Rolls the per-friend reward (task 0) often and checks every roll falls in [min, max]. */
    private static void assertRolls(float bonus, float min, float max) {
        // Fifty rolls per range, each allowed 1e-4 of float slack at both ends. The message prints
        // the roll and the range, so an out-of-range value can be seen.
        for (int i = 0; i < 50; i++) {
            float roll = ShareTaskConfig.getInstance().rollReward(0, bonus);
            assertTrue(roll + " in " + min + "~" + max, roll >= min - 1e-4f && roll <= max + 1e-4f);
        }
    }

    @Test
    public void rewardsShrinkAsTheBalanceGrows() {
        // At the starting balance with no bonus, a friend rolls $1 to $2, while task 1 pays
        // exactly $2 and never rolls.
        assertRolls(0, 1f, 2f);
        assertEquals(2f, ShareTaskConfig.getInstance().rollReward(1, 0), 0f);
        // Balance plus bonus picks the step: $10 + $10 is past the $15 mark.
        AppStorage.setMoneyValue(10f);
        assertRolls(10, 0.8f, 1.2f);
        // The same $10 balance with a $10 bonus gives task 1 a fixed $1.5 in place of $2.
        assertEquals(1.5f, ShareTaskConfig.getInstance().rollReward(1, 10), 0f);
        // At $60 the per-friend range falls to $0.1 to $0.2.
        AppStorage.setMoneyValue(60f);
        assertRolls(0, 0.1f, 0.2f);
        // The dollar multiple moves the marks and scales the ranges, not the fixed values.
        AppStorage.setDollarRewardMultiple(2f);
        // With the multiple at 2, a $20 balance again rolls $2 to $4, twice the first range, while
        // task 1 stays at $2.
        AppStorage.setMoneyValue(20f);
        assertRolls(0, 2f, 4f);
        assertEquals(2f, ShareTaskConfig.getInstance().rollReward(1, 0), 0f);
    }

    /**
     * Wraps the rows in a response whose re_count is the number of friends paid before, and hands
     * it to the reward flow on the given activity.
     */
    private static void offer(ShareTaskActivity activity, int paidBefore, String rows) {
        String json = "{\"re_count\":" + paidBefore + ",\"data\":[" + rows + "]}";
        ShareRewards.sendShareRewards(new Gson().fromJson(json, ShareRewardResponseV2.class), activity);
    }

    @Test
    public void newFriendsArePaidOnceAndAtMostTenInAll() {
        ShareTaskActivity activity = Robolectric.buildActivity(ShareTaskActivity.class).setup().get();
        StringBuilder rows = new StringBuilder();
        // Twelve friend rows with ids 1 to 12; ids 1 and 2 carry inviter_coin 1, the rest 0.
        for (int id = 1; id <= 12; id++) {
            rows.append(id > 1 ? "," : "").append("{\"id\":").append(id)
                    .append(",\"inviter_coin\":").append(id <= 2 ? 1 : 0).append('}');
        }
        // With re_count 2, only 8 more friends fit under the cap of ten, so friends 11 and 12 go
        // unpaid in this offer.
        offer(activity, 2, rows.toString());
        assertTrue(UserDataManager.getUserData().getFirstCashGuideModel().isInviteComplete());
        // Two were paid before: eight of the ten new friends are offered, at $2 each as shown.
        ShareRewardDialogJump dialog = shown(activity, ShareRewardDialogJump.class);
        String shown = text(dialog.getView(), R.id.tv_content);
        // Eight friends at $2 each give the $16 shown in the text.
        assertTrue(shown, shown.contains("$" + NumberFormatUtils.formatFloat(16f)));
        // The amount actually paid may lie anywhere between 8 × $0.1 and 8 × $2.
        assertTrue(dialog.getRewardMoney() >= 8 * 0.1f && dialog.getRewardMoney() <= 8 * 2f);
        // The dialog is dismissed so the next check only sees a dialog raised by the second offer.
        dialog.dismissAllowingStateLoss();

        // With re_count already at 10, no dialog may appear, even with the same rows.
        offer(activity, 10, rows.toString());
        idle(100);
        assertFalse("ten paid friends end the rewards", activity.getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof ShareRewardDialogJump));
    }
}
