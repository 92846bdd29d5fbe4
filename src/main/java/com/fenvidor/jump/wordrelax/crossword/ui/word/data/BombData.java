/*
 * Tracks a bomb balance and a per-day claim counter, and saves itself through
 * PlayerStats.saveSettings after each change. The day comes from time: claimDailyBomb and
 * canClaimDaily compare it with TimeManager's current time. On a new day they zero todayCount and
 * videoCount before going on.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;

import java.io.Serializable;

public class BombData implements Serializable {
    private long time;
    private int videoCount;
    private int bombCount;
    private int todayCount;
    private boolean freeOne;

    /**
     * Changes only the daily counters and the day stamp; bombCount and freeOne keep their values.
     */
    private void resetDaily() {
        time = TimeManager.getInstance().getCurrentTime();
        todayCount = 0;
        videoCount = 0;
    }

    public void addBombs(int count) {
        bombCount += count;
        PlayerStats.saveSettings(this);
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
        PlayerStats.saveSettings(this);
    }

    public void addBomb() {
        bombCount += 1;
        PlayerStats.saveSettings(this);
    }

    public void claimDailyBomb() {
        if (!DateUtils.isSameDay(time, TimeManager.getInstance().getCurrentTime())) {
            resetDaily();
        }

        todayCount += 1;
        addBomb();

        // Restamps on every claim, so the next same-day test compares against the latest claim.
        time = TimeManager.getInstance().getCurrentTime();
        PlayerStats.saveSettings(this);
    }

    public void useBomb() {
        bombCount -= 1;
        PlayerStats.saveSettings(this);
    }

    /**
     * Grants one bomb at most once, since freeOne stays true after the first call.
     */
    public void useFreeBomb() {
        if (!isFreeOne()) {
            freeOne = true;
            addBomb();
        }
    }


    public int getBombCount() {
        return bombCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public boolean isFreeOne() {
        return freeOne;
    }

    /**
     * This is not a pure query. On a new day it resets, saves and returns true. Otherwise it
     * allows claims while fewer than 10 were made today, so todayCount 9 gives true and 10 gives
     * false.
     */
    public boolean canClaimDaily() {
        if (!DateUtils.isSameDay(time, TimeManager.getInstance().getCurrentTime())) {
            resetDaily();

            PlayerStats.saveSettings(this);

            return true;
        }

        return todayCount < 10;
    }

    @Override
    public String toString() {
        return "BombData{time=" + time + ", videoCount=" + videoCount + ", bombCount=" + bombCount + ", todayCount=" + todayCount + ", freeOne=" + freeOne + '}';
    }
}
