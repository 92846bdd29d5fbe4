/*
 * Describes an activity the user has entered, with reward status, flag, activity id, reward
 * picture, entry time, title, reward money and end time. The protected fields are reachable from
 * subclasses and the package. isInactive treats any non-positive activity id, including the 0 left
 * when ac_id is missing, as no activity.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserHappySaturdayTask implements Serializable {

    @SerializedName("is_reward")
    private int isReward;

    public int getActiveId() {
        return activeId;
    }

    public int getIsReward() {
        return isReward;
    }

    // 1 while a won reward waits to be claimed; ActivityInfoPresenter then keeps the reward dialog.
    @SerializedName("flag")
    private int flag;

    public int getFlag() {
        return flag;
    }

    @SerializedName("ac_id")
    protected int activeId;

    @SerializedName("reward_pic_url")
    private String rewardPicUrl;

    /**
     * For example, activeId 0 or -1 returns true, and 7 returns false.
     */
    public boolean isInactive() {
        return activeId <= 0;
    }

    @SerializedName("enter_time")
    protected long enterTime;

    @SerializedName("title")
    protected String title;

    @SerializedName("reward_money")
    protected float rewardMoney;

    @SerializedName("end_time")
    protected long endTime;

    @Override
    public String toString() {
        return "UserHappySaturdayTask{" +
                "isReward=" + isReward +
                ", rewardPicUrl='" + rewardPicUrl + '\'' +
                ", enterEndTime=" + enterTime +
                ", title='" + title + '\'' +
                ", rewardMoney=" + rewardMoney +
                ", endTime=" + endTime +
                ", activeId=" + activeId +
                '}';
    }
}
