/*
 * Adds to StatusResponse the list of AppAd entries under the "data" key; getDatas() returns null
 * when that key is missing.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppAdListResponse extends StatusResponse {

    @SerializedName("data")
    private List<AppAd> datas;

    public List<AppAd> getDatas() {
        return datas;
    }
}
