/*
 * Tracks the prop count, whether the one-time free prop has been granted, and how many times
 * recordUse ran on the current day. Every mutator persists the whole object through
 * PlayerStats.saveConfig. Days are compared with DateUtils.isSameDay against the time stamp from
 * TimeManager. When the day changes, resetDaily zeroes the daily counter, and hasDailyQuota allows
 * at most 10 uses per day.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;

import java.io.Serializable;

/**
 * 道具库存
 */
public class PropsStock implements Serializable {
    private boolean freeOne;
    private int propsCount;
    //今日次数
    private int todayCount;
    private long time;//时间

    /**
     * Moves the stamp to now and zeroes the counter; callers must save afterwards.
     */
    private void resetDaily() {
        time = TimeManager.getInstance().getCurrentTime();
        todayCount = 0;
    }

    public void addProps(int count) {
        propsCount += count;
        PlayerStats.saveConfig(this);
    }

    public void incrementProps() {
        propsCount++;
        PlayerStats.saveConfig(this);
    }

    /**
     * Resets the daily counter first if the stored time is from another day, so the first use of a
     * new day counts as 1. It then raises both todayCount and propsCount, each by one, and saves.
     */
    public void recordUse() {
        if (!DateUtils.isSameDay(time, TimeManager.getInstance().getCurrentTime())) {
            resetDaily();
        }
        todayCount++;
        incrementProps();

        time = TimeManager.getInstance().getCurrentTime();
        PlayerStats.saveConfig(this);
    }

    public void decrementProps() {
        propsCount--;
        PlayerStats.saveConfig(this);
    }

    /**
     * freeOne stays true once set, so only the first call adds a prop.
     */
    public void grantFreeProp() {
        if (!isFreeOne()) {
            freeOne = true;
            incrementProps();
        }
    }

    public int getPropsCount() {
        return propsCount;
    }

    public boolean isFreeOne() {
        return freeOne;
    }

    /**
     * On a new day this resets, saves and allows; within the same day it allows while todayCount
     * is below 10, so after ten recordUse calls it returns false.
     */
    public boolean hasDailyQuota() {
        long currentTime = TimeManager.getInstance().getCurrentTime();
        if (!DateUtils.isSameDay(time, currentTime)) {//不同一天
            resetDaily();
            PlayerStats.saveConfig(this);
            return true;
        }

        return todayCount < 10;
    }
}
