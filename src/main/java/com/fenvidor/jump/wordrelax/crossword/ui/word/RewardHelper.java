/*
 * Draws a random reward sized by the player's current money, and tracks once-per-day tips for a
 * cash-out window and a gift window using server time. Each tip check needs the server shield flag
 * on and its window setting non-zero, then compares the stored last-shown time with now. The
 * record methods write that time, so calling one after showing its tip blocks that tip until the
 * next day.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomUtils;

import java.util.Random;

public class RewardHelper {
    public static RewardItem createRandomReward() {
        float money = AppStorage.getMoneyValue();

        // Tiers are checked in ascending order against scaled thresholds and the first match wins,
        // so lower balances draw larger ranges; for example, money above scaleByFactor(10) but at
        // most scaleByFactor(20) draws between 0.5 and 1.5.
        if (money <= ConfigUtils.scaleByFactor(10)) {
            float rewardMoney = RandomUtils.randomFloatHundredths(1, 2);
            return new RewardItem(4097, rewardMoney);
        } else if (money <= ConfigUtils.scaleByFactor(20)) {
            float rewardMoney = RandomUtils.randomFloatHundredths(0.5f, 1.5f);
            return new RewardItem(4097, rewardMoney);
        } else if (money <= ConfigUtils.scaleByFactor(30)) {
            float rewardMoney = RandomUtils.randomFloatHundredths(0.3f, 0.8f);
            return new RewardItem(4097, rewardMoney);
        } else if (money <= ConfigUtils.scaleByFactor(40)) {
            float rewardMoney = RandomUtils.randomFloatHundredths(0.1f, 0.5f);
            return new RewardItem(4097, rewardMoney);
        } else if (money <= ConfigUtils.scaleByFactor(45)) {
            float rewardMoney = RandomUtils.randomFloatHundredths(0.02f, 0.1f);
            return new RewardItem(4097, rewardMoney);
        } else if (money <= ConfigUtils.scaleByFactor(47.5f)) {
            float rewardMoney = RandomUtils.randomFloatHundredths(0.02f, 0.05f);
            return new RewardItem(4097, rewardMoney);
        } else {
            // Above every tier the reward switches to type 4098 with a whole amount from 50 to 80
            // inclusive, since nextInt(31) yields 0 to 30.
            int rewardMoney = new Random().nextInt(31) + 50;
            return new RewardItem(4098, rewardMoney);
        }
    }

    /**
     * 记录提现提示时间（服务器时间）
     */
    public static void recordDayReward() {
        UserDataModel userData = UserDataManager.getUserData();
        // Only the cash-out timestamp changes, and canClaimSign reads it back.
        userData.setLastCashOutTipsTime(TimeManager.getInstance().getCurrentTime());
    }

    /**
     * 记录幸运礼物提示时间（服务器时间）
     */
    public static void clearDayReward() {
        UserDataModel userData = UserDataManager.getUserData();
        // Nothing is cleared here; it stamps the current time, which canClaimMoney compares
        // against.
        userData.setLastGiftTipsTime(TimeManager.getInstance().getCurrentTime());
    }

    /**
     * 是否可以显示提现提示（开关开启且今天尚未显示过）
     */
    public static boolean canClaimSign() {
        // Either switch being off returns false before user data is read.
        if (!AppStorage.hasServerShield()) {
            return false;
        }

        if (AppPrefs.getCashOutWindow() == 0) {
            return false;
        }

        UserDataModel userData = UserDataManager.getUserData();

        return !DateUtils.isSameDay(
                userData.getLastCashOutTipsTime(),
                TimeManager.getInstance().getCurrentTime()
        );
    }

    /**
     * 是否可以显示幸运礼物提示（开关开启且今天尚未显示过）
     */
    public static boolean canClaimMoney() {
        // Same two switches as canClaimSign, but with the gift window setting and timestamp.
        if (!AppStorage.hasServerShield()) {
            return false;
        }

        if (AppPrefs.getLuckyGiftWindow() == 0) {
            return false;
        }

        UserDataModel userData = UserDataManager.getUserData();

        return !DateUtils.isSameDay(
                userData.getLastGiftTipsTime(),
                TimeManager.getInstance().getCurrentTime()
        );
    }
}
