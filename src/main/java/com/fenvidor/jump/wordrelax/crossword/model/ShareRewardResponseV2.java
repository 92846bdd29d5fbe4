/*
 * Extends StatusResponse with a list of ShareCodeDataV2 entries, a count and a money total, read
 * from the "data", "re_count" and "inviter_money" keys.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShareRewardResponseV2 extends StatusResponse {

    @SerializedName("data")
    private ArrayList<ShareCodeDataV2> data;

    @SerializedName("re_count")
    private int reCount;

    /**
     * The field name differs from its key "inviter_money", so renaming the field keeps the binding
     * only as long as this annotation stays.
     */
    @SerializedName("inviter_money")
    private float totalRewardMoney;

    /**
     * Returns the stored list itself, or null if "data" was absent.
     */
    public ArrayList<ShareCodeDataV2> getData() {
        return data;
    }

    public int getReCount() {
        return reCount;
    }

    public float getTotalRewardMoney() {
        return totalRewardMoney;
    }

    @Override
    public String toString() {
        return "ShareRewardResponseV2{" +
                "data=" + data +
                ", reCount=" + reCount +
                ", totalRewardMoney=" + totalRewardMoney +
                '}';
    }
}
