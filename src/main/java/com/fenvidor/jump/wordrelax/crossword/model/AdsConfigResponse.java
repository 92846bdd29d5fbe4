/*
 * Wraps the ad-config reply: on top of StatusResponse it adds two AdsConfigModel sections read
 * from the "organic" and "non-organic" JSON keys.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

public class AdsConfigResponse extends StatusResponse {

    @SerializedName("organic")
    private AdsConfigModel organicConfig;

    /**
     * A hyphen cannot appear in a Java name, so only this annotation binds the key; if the key is
     * absent, getNonOrganicConfig() returns null.
     */
    @SerializedName("non-organic")
    private AdsConfigModel nonOrganicConfig;

    public AdsConfigModel getNonOrganicConfig() {
        return nonOrganicConfig;
    }

    public AdsConfigModel getOrganicConfig() {
        return organicConfig;
    }

    @Override
    public String toString() {
        return "AdsConfigResponse{" +
                "organicConfig=" + organicConfig +
                ", nonOrganicConfig=" + nonOrganicConfig +
                '}';
    }
}
