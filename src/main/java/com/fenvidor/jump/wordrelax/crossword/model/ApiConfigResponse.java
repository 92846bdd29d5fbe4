/*
 * Extends StatusResponse with two ApiConfigModel sections taken from the "organic" and
 * "non-organic" JSON keys.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

public class ApiConfigResponse extends StatusResponse {

    @SerializedName("organic")
    private ApiConfigModel apiConfigModel;

    @SerializedName("non-organic")
    private ApiConfigModel nonApiConfigModel;

    /**
     * Returns the "organic" section, or null when the reply lacks that key.
     */
    public ApiConfigModel getOrganicApiConfig() {
        return apiConfigModel;
    }

    /**
     * Returns the "non-organic" section held in nonApiConfigModel, or null when it is absent.
     */
    public ApiConfigModel getNonOrganicApiConfig() {
        return nonApiConfigModel;
    }

    @Override
    public String toString() {
        return "ApiConfigResponse{" +
               "apiConfigModel=" + apiConfigModel +
               ", nonApiConfigModel=" + nonApiConfigModel +
               '}';
    }
}
