/*
 * Pairs an activity description from ac_data with the reward entries from reward_list. Unlike most
 * responses here it does not extend StatusResponse, so Gson ignores any code or msg keys in the
 * same JSON object. Either getter returns null when its key is absent.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HappySaturdayRewardResponse implements Serializable {
    @SerializedName("ac_data")
    private HappySaturdayTask acData;

    @SerializedName("reward_list")
    private ArrayList<HappySaturdayRewardInfo> rewardList;

    public HappySaturdayTask getAcData() {
        return acData;
    }

    public ArrayList<HappySaturdayRewardInfo> getRewardList() {
        return rewardList;
    }

    @Override
    public String toString() {
        return "HappySaturdayRewardResponse{" +
                "acData=" + acData +
                ", rewardList=" + rewardList +
                '}';
    }
}
