/*
 * Carries one finished cash payout: amount, user id and name, avatar URL, finish timestamp and
 * note, each mapped from its JSON key by Gson. Only amount, finish time, name and user id have
 * getters. There are no setters, so values arrive through parsing or Java serialization.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashRecord implements Serializable {

    @SerializedName("amount")
    private float amount;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("finished_ts")
    private long finishedTs;

    public float getAmount() {
        return amount;
    }

    public long getFinishedTs() {
        return finishedTs;
    }

    public String getName() {
        return name;
    }

    public int getUserId() {
        return userId;
    }

    @SerializedName("name")
    private String name;

    @SerializedName("wd_note")
    private String wdNote;

    @Override
    public String toString() {
        return "CashRecord{" +
                "amount=" + amount +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", userId=" + userId +
                ", finishedTs=" + finishedTs +
                ", wdNote='" + wdNote + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
