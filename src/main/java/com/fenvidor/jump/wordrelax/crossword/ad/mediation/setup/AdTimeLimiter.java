/*
 * Decides whether an interstitial must be held back by a cooldown that depends on the last show
 * time and the player's money balance; a new calendar day resets the stored show count instead.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.mediation.setup;

import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.config.AdPreferences;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;
import com.fenvidor.jump.wordrelax.crossword.ad.util.DateUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

public class AdTimeLimiter {

    public static boolean shouldBlockAd() {
        int showAdCount = AdPreferences.getAdCurrentShowCount();
        long lastAdShowTimestamp = AdPreferences.getAdLastShowTime();

        // With no recorded show there is nothing to measure from, so ads are allowed.
        if (showAdCount == 0) {
            AdLogger.logDebug("未显示过广告不进行判断处理");
            return false;
        }

        if (DateUtils.isSameDay(lastAdShowTimestamp, System.currentTimeMillis())) {
            AdPreferences.getAdCountLimit();
            boolean shouldBlock = false;
            long cooldownElapsedTime = System.currentTimeMillis() - lastAdShowTimestamp;

            // 按当前金额所在区间选择冻结时间
            if (AppStorage.getMoneyValue() < ConfigUtils.scaleByFactor(30.0F)) {
                // Freeze times are treated as seconds and scaled to milliseconds; e.g. a freeze of
                // 60 with the last show 45000 ms ago blocks.
                if (cooldownElapsedTime < AdPreferences.getAdFreezeTimeNew() * 1000) {
                    shouldBlock = true;
                }
            } else if (AppStorage.getMoneyValue() >= ConfigUtils.scaleByFactor(30.0F)
                    && AppStorage.getMoneyValue() < ConfigUtils.scaleByFactor(40.0F)) {
                // The middle band uses the other freeze time; balances at or above the scaled 40
                // threshold match neither branch and are never blocked.
                if (cooldownElapsedTime < AdPreferences.getAdFreezeTimeOld() * 1000) {
                    shouldBlock = true;
                }
            }

            if (shouldBlock) {
                AdLogger.logDebug("未满足广告冻结时间限制");
            }

            return shouldBlock;
        } else {
            // The last show was on an earlier day, so the count restarts and ads are allowed.
            AdPreferences.setAdCurrentShowCount(0);
            AdLogger.logDebug("超过一天使用时间，广告展示次数清零");
            return false;
        }
    }
}
