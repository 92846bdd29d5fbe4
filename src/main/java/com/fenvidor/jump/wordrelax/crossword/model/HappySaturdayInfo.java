/*
 * Groups the current activity (a HappySaturdayTask under curr_act), an entered activity (a
 * UserHappySaturdayTask under enter_act) and an act_ts integer. Either object getter returns null
 * when its key is missing, so test before use.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HappySaturdayInfo implements Serializable {

    @SerializedName("curr_act")
    private HappySaturdayTask currAct;

    public int getActTs() {
        return actTs;
    }

    public HappySaturdayTask getCurrAct() {
        return currAct;
    }

    public UserHappySaturdayTask getEnterAct() {
        return enterAct;
    }

    @SerializedName("act_ts")
    private int actTs;

    @SerializedName("enter_act")
    private UserHappySaturdayTask enterAct;

    @Override
    public String toString() {
        return "HappySaturdayInfo{" +
                "currAct=" + currAct +
                ", actTs=" + actTs +
                ", enterAct=" + enterAct +
                '}';
    }
}
