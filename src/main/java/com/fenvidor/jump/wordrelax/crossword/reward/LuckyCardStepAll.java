/*
 * Holds five lucky card tiers that Gson fills from config, and picks one from the player's stored
 * money balance. Each threshold goes through ConfigUtils.scaleByFactor on every call, so the bands
 * follow whatever factor that returns.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

import java.io.Serializable;

public class LuckyCardStepAll implements Serializable {
    @SerializedName("step_one")
    private LuckyCardStep stepOne;

    @SerializedName("step_two")
    private LuckyCardStep stepTwo;

    @SerializedName("step_three")
    private LuckyCardStep stepThree;

    @SerializedName("step_four")
    private LuckyCardStep stepFour;

    @SerializedName("step_five")
    private LuckyCardStep stepFive;

    /**
     * Bands are tested from the lowest up with inclusive upper bounds. A balance exactly at
     * scaleByFactor(25) gets stepTwo, and anything above scaleByFactor(45) gets stepFive. A tier
     * missing from the JSON stays null and is returned as null.
     */
    public LuckyCardStep pickStep() {
        float tempMoney = AppStorage.getMoneyValue();
        if (tempMoney <= ConfigUtils.scaleByFactor(15)) {
            return stepOne;
        }
        if (tempMoney <= ConfigUtils.scaleByFactor(25)) {
            return stepTwo;
        }
        if (tempMoney <= ConfigUtils.scaleByFactor(35)) {
            return stepThree;
        }
        if (tempMoney <= ConfigUtils.scaleByFactor(45)) {
            return stepFour;
        }
        return stepFive;
    }

    @Override
    public String toString() {
        return "LuckyCardStepAll{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                '}';
    }
}
