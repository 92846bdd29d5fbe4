/*
 * Maps a withdrawal record's type, id, creation timestamp and note from JSON through Gson; only
 * the id has a getter.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashTsData implements Serializable {

    @SerializedName("wd_type")
    private int wdType;

    @SerializedName("wd_id")
    private int wdId;

    /**
     * Returns 0 when wd_id is absent, since Gson leaves int fields at their default.
     */
    public int getWdId() {
        return wdId;
    }

    @SerializedName("create_ts")
    private long createTs;

    @SerializedName("wd_note")
    private String wdNote;

    @Override
    public String toString() {
        return "CashTsData{" +
                "wdType=" + wdType +
                ", wdId=" + wdId +
                ", createTs=" + createTs +
                '}';
    }
}
