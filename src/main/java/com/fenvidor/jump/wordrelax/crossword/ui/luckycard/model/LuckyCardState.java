/*
 * Persisted lucky-card state. Gson field names are fixed by @SerializedName, so renaming the Java
 * fields keeps stored data readable. Each time check reads TimeManager's current time and compares
 * days with DateUtils.isSameDay, and the level gates require a PlayerStats level index of 13 or
 * higher. LuckyCardLogic and the countdown view read and write these public fields directly.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard.model;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;

import java.io.Serializable;

/**
 * 猜卡牌的持久化状态：checkPoint 记数、冷却开始时间、看广告缩时次数及展示记录。
 */
public class LuckyCardState implements Serializable {

    @SerializedName("check_point_time")
    public long checkPointTime = 0; //上次记录 checkPoint 的时间点
    @SerializedName("last_show_time")
    public long lastShowTime = 0; //上次展示时间
    @SerializedName("freeze_time")
    public long freezeTime = 0; //冷却开始时间
    @SerializedName("check_point_count")
    public int checkPointCount = 0; //当天记录的 checkPoint 次数
    @SerializedName("half_count")
    public int halfCount = 0; //看广告缩短冷却时间的次数
    @SerializedName("is_first_showed")
    public boolean isFirstShowed = false;


    //记录一次 checkPoint，跨天时重新计数
    public void recordCheckPoint() {
        long now = TimeManager.getInstance().getCurrentTime();
        // checkPointTime moves only on the first checkpoint of a new day. For example, a count of
        // 2 from yesterday becomes 0 and then 1.
        if (!DateUtils.isSameDay(checkPointTime, now)) {
            checkPointCount = 0;
            checkPointTime = TimeManager.getInstance().getCurrentTime();
        }
        checkPointCount = checkPointCount + 1;
    }

    public boolean isCardDue() {
        if (PlayerStats.getLevelIndex() < 13) return false;
        if (!isFirstShowed) return true;
        long now = TimeManager.getInstance().getCurrentTime();
        // After the first show, a card is due only while lastShowTime falls on today, which is the
        // opposite day test from isNewDayReady.
        return DateUtils.isSameDay(lastShowTime, now);
    }

    public boolean canUseHalfFreeze() {
        // Allows five halvings, at halfCount 0 to 4, before the countdown view hides its button.
        return halfCount < 5;
    }

    //把 6 小时冷却中剩余的时间缩短一半
    public void halveFreeze() {
        long now = TimeManager.getInstance().getCurrentTime();
        // Example: 2 hours into the 6-hour freeze, recoveryTime is 4 hours, freezeTime moves 2
        // hours earlier, and 2 hours remain.
        long recoveryTime = 21600000 - (now - freezeTime);
        freezeTime = freezeTime - recoveryTime / 2;
        halfCount = halfCount + 1;
    }

    //达到第13关且上次展示时间不在今天
    public boolean isNewDayReady(){
        if (PlayerStats.getLevelIndex() < 13) return false;
        long now = TimeManager.getInstance().getCurrentTime();
        return !DateUtils.isSameDay(lastShowTime, now);
    }
}
