/*
 * Describes one cash payout tied to an activity: activity id, status, account, user id and name,
 * amount, payment picture URL, and apply and finish timestamps, each taken from its JSON key.
 * Status and activity id can be overwritten through setters, so an entry can be updated in place.
 * All other fields come from parsing.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HappySaturdayCashInfo implements Serializable {
    /**
     * Named activeId but read from ac_id; HappySaturdayTask, HappySaturdayRewardInfo and
     * UserHappySaturdayTask map that same key to a field of the same name.
     */
    @SerializedName("ac_id")
    private int activeId;

    @SerializedName("status")
    private int status;

    @SerializedName("account")
    private String account;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("name")
    private String name;

    @SerializedName("finished_ts")
    private long finishedTs;

    @SerializedName("amount")
    private float amount;

    @SerializedName("pay_pic_url")
    private String payPicUrl;

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getActiveId() {
        return activeId;
    }

    public long getApplyTs() {
        return applyTs;
    }

    public long getFinishedTs() {
        return finishedTs;
    }

    public int getStatus() {
        return status;
    }

    @SerializedName("apply_ts")
    private long applyTs;

    @Override
    public String toString() {
        return "HappySaturdayCashInfo{" +
                "status=" + status +
                ", account='" + account + '\'' +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", finishedTs=" + finishedTs +
                ", activeId=" + activeId +
                ", amount=" + amount +
                ", payPicUrl='" + payPicUrl + '\'' +
                ", applyTs=" + applyTs +
                '}';
    }
}
