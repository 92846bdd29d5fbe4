/*
 * Holds eight word reward tiers that Gson fills from config, and picks one from the player's
 * stored money balance. Each boundary goes through ConfigUtils.scaleByFactor on every call.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

import java.io.Serializable;

public class WordRewardAllConfig implements Serializable {
    /**
     * Eight tiers in order of rising balance. stepEight also covers every balance that no band
     * matches.
     */
    @SerializedName("step_one")
    private RewardConfig stepOne;

    @SerializedName("step_two")
    private RewardConfig stepTwo;

    @SerializedName("step_three")
    private RewardConfig stepThree;

    @SerializedName("step_four")
    private RewardConfig stepFour;

    @SerializedName("step_five")
    private RewardConfig stepFive;

    @SerializedName("step_six")
    private RewardConfig stepSix;

    @SerializedName("step_seven")
    private RewardConfig stepSeven;

    @SerializedName("step_eight")
    private RewardConfig stepEight;


    /**
     * Bands are open at the bottom and closed at the top, with upper bounds of 10, 20, 25, 30, 40,
     * 45, 47 and 50 before scaling. A balance exactly at scaleByFactor(20) gets stepTwo. Above
     * scaleByFactor(50) the method still returns stepEight. A negative balance also gets
     * stepEight, because it fails the >= 0 test and every later lower bound. A tier missing from
     * the JSON comes back as null.
     */
    public RewardConfig pickStep() {
        float tempMoney = AppStorage.getMoneyValue();
        if (tempMoney >= 0 && tempMoney <= ConfigUtils.scaleByFactor(10)) {
            return stepOne;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(10) && tempMoney <= ConfigUtils.scaleByFactor(20)) {
            return stepTwo;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(20) && tempMoney <= ConfigUtils.scaleByFactor(25)) {
            return stepThree;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(25) && tempMoney <= ConfigUtils.scaleByFactor(30)) {
            return stepFour;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(30) && tempMoney <= ConfigUtils.scaleByFactor(40)) {
            return stepFive;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(40) && tempMoney <= ConfigUtils.scaleByFactor(45)) {
            return stepSix;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(45) && tempMoney <= ConfigUtils.scaleByFactor(47)) {
            return stepSeven;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(47) && tempMoney <= ConfigUtils.scaleByFactor(50)) {
            return stepEight;
        }
        return stepEight;
    }

    @Override
    public String toString() {
        return "WordRewardAllConfig{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                ", stepSix=" + stepSix +
                ", stepSeven=" + stepSeven +
                ", stepEight=" + stepEight +
                '}';
    }
}
