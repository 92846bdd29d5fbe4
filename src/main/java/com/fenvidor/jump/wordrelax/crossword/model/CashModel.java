/*
 * Describes one cash withdrawal entry as Gson reads it from JSON: an id, a status code, an amount,
 * apply and finish timestamps, a picture URL, a note and several type and cost integers. Getters
 * expose only part of it, and the remaining fields appear in toString. UserGuideCashModel extends
 * it, and CashResponse carries a list of these under data.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("amount")
    private double amount;

    @SerializedName("apply_ts")
    private long applyTs;

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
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

    public String getUrl() {
        return url;
    }

    public String getWdNote() {
        return wdNote;
    }

    /**
     * Read from finished_ts; a key missing from the JSON leaves it at 0, as it does for every
     * primitive field here.
     */
    @SerializedName("finished_ts")
    private long finishedTs;

    @SerializedName("id")
    private int id;

    /**
     * Stored as url but read from the pay_pic_url key, because the annotation and not the field
     * name decides the JSON key, so renaming the field keeps the mapping intact.
     */
    @SerializedName("pay_pic_url")
    private String url;

    @SerializedName("wd_type")
    private int wdType;

    @SerializedName("coin_wd_type")
    private int coinWdType;

    @SerializedName("coin_wd_cost")
    private int coinWdCost;

    @SerializedName("account")
    private String account;

    @SerializedName("wd_note")
    private String wdNote;

    @Override
    public String toString() {
        return "CashModel{" +
                "status=" + status +
                ", account='" + account + '\'' +
                ", applyTs=" + applyTs +
                ", finishedTs=" + finishedTs +
                ", amount=" + amount +
                ", wdType=" + wdType +
                ", coinWdType=" + coinWdType +
                ", coinWdCost=" + coinWdCost +
                ", id=" + id +
                ", url='" + url + '\'' +
                ", wdNote='" + wdNote + '\'' +
                '}';
    }
}
