/*
 * Wraps a CommonStatus found under the data key beside the shared status fields; getCommonStatus
 * returns null when data is absent.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

public class CommonStatusResponse extends StatusResponse {

    @SerializedName("data")
    private CommonStatus commonStatus;

    public CommonStatus getCommonStatus() {
        return commonStatus;
    }
}
