/*
 * One stored day of a daily-reward cycle: its day-start time in epoch milliseconds, the reward
 * value and the doubleReward flag, Serializable for storage.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.claim;

import java.io.Serializable;

public class DailyRewardRecord implements Serializable {

    public long dailyStartTime;
    public int rewardValue;
    public boolean doubleReward;

    public DailyRewardRecord(long dailyStartTime, int rewardValue, boolean doubleReward) {
        this.dailyStartTime = dailyStartTime;
        this.rewardValue = rewardValue;
        this.doubleReward = doubleReward;
    }
}
