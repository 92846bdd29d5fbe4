/*
 * Holds one set of interstitial-ad tuning numbers read from JSON. Gson fills the four int fields
 * from their serialized keys, and AdsConfigResponse carries one instance under the "organic" key
 * and one under "non-organic".
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsConfigModel implements Serializable {
    /**
     * There are no setters, so these values change only through deserialization. A key missing
     * from the JSON leaves its field at 0, which callers receive as a real limit or time.
     */
    @SerializedName("closeresult_inter_count_limit")
    private int closeresultInterCountLimit;

    @SerializedName("rv_change_inter_count")
    private int rvChangeInterCount;

    @SerializedName("closeresult_inter_freeze_time_new")
    private int closeresult_inter_freeze_time_new;

    @SerializedName("closeresult_inter_freeze_time_old")
    private int closeresult_inter_freeze_time_old;

    public int getCloseresultInterCountLimit() {
        return closeresultInterCountLimit;
    }

    public int getCloseresultInterFreezeTimeNew() {
        return closeresult_inter_freeze_time_new;
    }

    public int getCloseresultInterFreezeTimeOld() {
        return closeresult_inter_freeze_time_old;
    }

    public int getRvChangeInterCount() {
        return rvChangeInterCount;
    }

    @Override
    public String toString() {
        return "AdsConfigModel{" +
                ", closeresultInterCountLimit=" + closeresultInterCountLimit +
                ", rvChangeInterCount=" + rvChangeInterCount +
                ", closeresult_inter_freeze_time_new=" + closeresult_inter_freeze_time_new +
                ", closeresult_inter_freeze_time_old=" + closeresult_inter_freeze_time_old +
                '}';
    }
}
