/*
 * Extends CashModel with a user_id field; toString appends its own block directly after
 * CashModel's text.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

public class UserGuideCashModel extends CashModel {

    @SerializedName("user_id")
    private int userId;

    public int getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return super.toString() + "UserGuideCashModel{" +
                "userId=" + userId +
                '}';
    }
}
