/*
 * Adds four integer flags, read from slave_coin, slave_down, fb_home and fb_login, on top of the
 * code, msg and count that StatusResponse parses from the same JSON object.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

public class CommonStatus extends StatusResponse {

    @SerializedName("slave_coin")
    private int slaveCoin;

    @SerializedName("slave_down")
    private int slaveDown;

    @SerializedName("fb_home")
    private int fbFome;

    @SerializedName("fb_login")
    private int fbLogin;

    @Override
    public String toString() {
        return "CommonStatus{" +
                "slaveCoin=" + slaveCoin +
                ", slaveDown=" + slaveDown +
                ", fbFome=" + fbFome +
                ", fbLogin=" + fbLogin +
                '}';
    }
}
