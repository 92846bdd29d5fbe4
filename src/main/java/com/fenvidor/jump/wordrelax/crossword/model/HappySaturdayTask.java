/*
 * Describes an activity as Gson reads it: title, reward money, entry window start and end, end
 * time, activity id and user count. Getters cover only the activity id, end time and user count;
 * the entry window, title and reward money appear only in toString. HappySaturdayInfo and
 * HappySaturdayRewardResponse hold it.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HappySaturdayTask implements Serializable {

    /**
     * Pairs with enterStartTime declared below; both are longs, and nothing here checks that the
     * start precedes the end.
     */
    @SerializedName("enter_end_time")
    private long enterEndTime;

    @SerializedName("title")
    private String title;

    @SerializedName("reward_money")
    private float rewardMoney;

    public int getActiveId() {
        return activeId;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getUserCount() {
        return userCount;
    }

    @SerializedName("enter_start_time")
    private long enterStartTime;

    @SerializedName("end_time")
    private long endTime;

    @SerializedName("ac_id")
    private int activeId;

    @SerializedName("user_count")
    private int userCount;

    @Override
    public String toString() {
        return "HappySaturdayTask{" +
                "enterEndTime=" + enterEndTime +
                ", title='" + title + '\'' +
                ", rewardMoney=" + rewardMoney +
                ", enterStartTime=" + enterStartTime +
                ", endTime=" + endTime +
                ", activeId=" + activeId +
                ", userCount=" + userCount +
                '}';
    }
}
