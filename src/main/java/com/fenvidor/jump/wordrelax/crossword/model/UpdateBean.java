/*
 * Extends StatusResponse with one UpdateModel taken from the "data" key; getUpdateModel() returns
 * null when the reply has no such key.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

public class UpdateBean extends StatusResponse {

    @SerializedName("data")
    private UpdateModel model;

    public UpdateModel getUpdateModel() {
        return model;
    }

    @Override
    public String toString() {
        return "UpdateBean{" +
                "model=" + model +
                '}';
    }
}
