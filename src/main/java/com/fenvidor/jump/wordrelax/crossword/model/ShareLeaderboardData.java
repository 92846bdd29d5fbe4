/*
 * One leaderboard row read from JSON: avatar URL, numeric user id, name and a float value, plus a
 * display name that falls back to the id.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareLeaderboardData implements Serializable {

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private float value;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * TextUtils.isEmpty treats null and "" the same, so a row without a name shows its id instead.
     * For example, name "" with userId 42 gives "42", and a row missing both keys gives "0".
     */
    public String getDisplayName() {
        if (TextUtils.isEmpty(name)) {
            return userId + "";
        }
        return name;
    }

    public float getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ShareLeaderboardData{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", value=" + value +
                '}';
    }
}
