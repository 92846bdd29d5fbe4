package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

/**
 * Extends StatusResponse with one boolean read from the "ret" key. It has no getter, so the value
 * appears only in toString().
 */
public class UserDataResult extends StatusResponse {
    @SerializedName("ret")
    private boolean ret;

    @Override
    public String toString() {
        return "UserDataResult{" +
                "ret=" + ret +
                '}';
    }
}
