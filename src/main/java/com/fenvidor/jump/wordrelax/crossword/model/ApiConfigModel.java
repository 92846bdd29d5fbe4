/*
 * Holds one config section read by Gson: an integer from reward_shield and a string from
 * country_code. ApiConfigResponse carries two of these.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiConfigModel implements Serializable {
    /**
     * There is no setter, so only deserialization changes this value, and a missing key leaves it
     * at 0.
     */
    @SerializedName("reward_shield")
    private int rewardShield;

    public int getRewardShield() {
        return rewardShield;
    }

    // The user's country as the server sees it; VerifyHelper stores it.
    @SerializedName("country_code")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String toString() {
        return "ApiConfigModel{" +
                "rewardShield=" + rewardShield +
                '}';
    }
}
