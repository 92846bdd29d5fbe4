/*
 * Adds a ret integer and a country_code string to the shared status fields. getRet returns 0 and
 * getCountryCode returns null when those keys are omitted, so a missing ret reads the same as an
 * explicit 0.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

public class ServerShieldResponse extends StatusResponse {

    @SerializedName("ret")
    private int ret;

    @SerializedName("country_code")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public int getRet() {
        return ret;
    }

    @Override
    public String toString() {
        return "ServerShieldResponse{" +
                "ret=" + ret +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
