/*
 * Adds be_invited and be_invited_code to the shared status fields. UserResponse carries the same
 * pair of values and has setters for both.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

public class ShareCodeResponse extends StatusResponse {

    @SerializedName("be_invited")
    private int be_invited;

    public int getBeInvited() {
        return be_invited;
    }

    @SerializedName("be_invited_code")
    private String be_invited_code;

    public String getBeInvitedCode() {
        return be_invited_code;
    }

    @Override
    public String toString() {
        return "ShareCodeResponse{" +
                "be_invited=" + be_invited +
                ", be_invited_code='" + be_invited_code + '\'' +
                '}';
    }
}
