/*
 * Holds one reward line for an activity: user id and name, reward money, reward picture URL, entry
 * time, activity id and avatar URL, each filled by Gson from its key. Only the activity id, reward
 * picture URL and user id have getters. HappySaturdayRewardResponse holds a list of these.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HappySaturdayRewardInfo implements Serializable {

    @SerializedName("user_id")
    private int userId;

    @SerializedName("name")
    private String name;

    @SerializedName("reward_money")
    private float rewardMoney;

    public int getActiveId() {
        return activeId;
    }

    public String getRewardPicUrl() {
        return rewardPicUrl;
    }

    public int getUserId() {
        return userId;
    }

    @SerializedName("reward_pic_url")
    private String rewardPicUrl;

    /**
     * Kept as a long, so enter_time values beyond the int range still fit.
     */
    @SerializedName("enter_time")
    private long enterTime;

    @SerializedName("ac_id")
    private int activeId;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @Override
    public String toString() {
        return "HappySaturdayRewardInfo{" +
                "userId=" + userId +
                ", name='" + name + '\'' +
                ", rewardMoney=" + rewardMoney +
                ", rewardPicUrl='" + rewardPicUrl + '\'' +
                ", enterTime=" + enterTime +
                ", activeId=" + activeId +
                ", avatarUrl='" + avatarUrl + '\'' +
                '}';
    }
}
