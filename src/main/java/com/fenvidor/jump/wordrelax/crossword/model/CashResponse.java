/*
 * Extends StatusResponse, so one JSON body yields the shared code, msg and count fields plus a
 * page of CashModel entries under data and a single UserGuideCashModel under zpf_record. The
 * integers wwd, page_total, rd_ts and up_limit_ts are kept without getters.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CashResponse extends StatusResponse {

    @SerializedName("wwd")
    private int wwd;

    @SerializedName("page_total")
    private int pageTotal;

    @SerializedName("rd_ts")
    private int rdTs;

    @SerializedName("up_limit_ts")
    private int upLimitTs;

    @SerializedName("data")
    private ArrayList<CashModel> result;

    /**
     * Returns null when the body has no data key, since Gson leaves an absent object field unset,
     * so check before iterating.
     */
    public ArrayList<CashModel> getResult() {
        return result;
    }

    @SerializedName("zpf_record")
    private UserGuideCashModel zpfRecord;

    public UserGuideCashModel getZpfRecord() {
        return zpfRecord;
    }

    @Override
    public String toString() {
        return "CashResponse{" +
                "wwd=" + wwd +
                ", pageTotal=" + pageTotal +
                ", rdTs=" + rdTs +
                ", upLimitTs=" + upLimitTs +
                ", result=" + result +
                ", zpfRecord=" + zpfRecord +
                '}';
    }
}
