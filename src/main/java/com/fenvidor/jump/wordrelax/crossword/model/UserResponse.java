/*
 * Holds the user profile read from JSON without @SerializedName, so Gson matches each key to the
 * exact field name, such as user_id, invite_code or be_invited_code. Renaming a field therefore
 * changes the key it reads. Money and ratio are floats and timestamps are longs. Only be_invited
 * and be_invited_code can be changed afterwards, through setters.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import java.io.Serializable;

public class UserResponse implements Serializable {

    private int status;

    private int user_id;

    /**
     * The getter is camel case while the field keeps the JSON key name user_id.
     */
    public int getUserId() {
        return user_id;
    }

    private String name;

    private float money;

    private String invite_code;

    private String avatar_url;

    private long create_time;

    private float money_today;

    private String device_id;

    private int coin_today;

    private int coin;

    private int be_invited;

    /**
     * Overwrites the parsed be_invited value; ShareCodeResponse exposes the same be_invited key
     * through getBeInvited.
     */
    public void setBeInvited(int be_invited) {
        this.be_invited = be_invited;
    }

    public String getAvatarUrl() {
        return avatar_url;
    }

    public int getCoin() {
        return coin;
    }

    private String be_invited_code;

    public void setBeInvitedCode(String be_invited_code) {
        this.be_invited_code = be_invited_code;
    }

    public long getCreateTime() {
        return create_time;
    }

    public String getInviteCode() {
        return invite_code;
    }

    public float getMoney() {
        return money;
    }

    /**
     * login_time and create_time are both longs, but only create_time has a getter.
     */
    private long login_time;

    private float ratio;

    public int getStatus() {
        return status;
    }

    private int cash_shared;

    public float getRatio() {
        return ratio;
    }

    @Override
    public String toString() {
        return "UserResponse{" +
                "status=" + status +
                ", user_id=" + user_id +
                ", name='" + name + '\'' +
                ", money=" + money +
                ", invite_code='" + invite_code + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", create_time=" + create_time +
                ", money_today=" + money_today +
                ", device_id='" + device_id + '\'' +
                ", coin_today=" + coin_today +
                ", coin=" + coin +
                ", be_invited=" + be_invited +
                ", be_invited_code='" + be_invited_code + '\'' +
                ", login_time=" + login_time +
                ", ratio=" + ratio +
                ", cash_shared=" + cash_shared +
                '}';
    }
}
