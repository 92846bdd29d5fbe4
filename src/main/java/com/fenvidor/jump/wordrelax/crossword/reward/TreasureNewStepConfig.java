/*
 * Holds ten treasure weight tables that Gson fills from config, and picks one from the player's
 * stored money balance. Each band boundary goes through ConfigUtils.scaleByFactor on every call,
 * so the tiers move with that factor.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

import java.io.Serializable;

public class TreasureNewStepConfig implements Serializable {

    /**
     * Ten tiers ordered by rising balance. stepTen also takes any balance that falls outside every
     * tested band.
     */
    @SerializedName("step_one")
    private TreasureNewConfig stepOne;

    @SerializedName("step_two")
    private TreasureNewConfig stepTwo;

    @SerializedName("step_three")
    private TreasureNewConfig stepThree;

    @SerializedName("step_four")
    private TreasureNewConfig stepFour;

    @SerializedName("step_five")
    private TreasureNewConfig stepFive;

    @SerializedName("step_six")
    private TreasureNewConfig stepSix;

    @SerializedName("step_seven")
    private TreasureNewConfig stepSeven;

    @SerializedName("step_eight")
    private TreasureNewConfig stepEight;

    @SerializedName("step_nine")
    private TreasureNewConfig stepNine;

    @SerializedName("step_ten")
    private TreasureNewConfig stepTen;

    /**
     * Bands are open at the bottom and closed at the top. Up to scaleByFactor(5) is stepOne, and
     * the bounds 10, 15, 25, 30, 35, 40, 45 and 48.5 close the next eight. A balance exactly at
     * scaleByFactor(25) gets stepFour, not stepFive. Anything above the last bound goes to
     * stepTen. A negative balance also goes to stepTen, because it fails the >= 0 test of the
     * first band and the lower bound of every later one. A missing step is returned as null.
     */
    public TreasureNewConfig pickStep() {
        float tempMoney = AppStorage.getMoneyValue();
        if (tempMoney >= 0 && tempMoney <= ConfigUtils.scaleByFactor(5)) {
            return stepOne;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(5) && tempMoney <= ConfigUtils.scaleByFactor(10)) {
            return stepTwo;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(10) && tempMoney <= ConfigUtils.scaleByFactor(15)) {
            return stepThree;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(15) && tempMoney <= ConfigUtils.scaleByFactor(25)) {
            return stepFour;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(25) && tempMoney <= ConfigUtils.scaleByFactor(30)) {
            return stepFive;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(30) && tempMoney <= ConfigUtils.scaleByFactor(35)) {
            return stepSix;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(35) && tempMoney <= ConfigUtils.scaleByFactor(40)) {
            return stepSeven;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(40) && tempMoney <= ConfigUtils.scaleByFactor(45)) {
            return stepEight;
        }
        if (tempMoney > ConfigUtils.scaleByFactor(45) && tempMoney <= ConfigUtils.scaleByFactor(48.5f)) {
            return stepNine;
        }
        return stepTen;
    }

    @Override
    public String toString() {
        return "TreasureNewStepConfig{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                ", stepSix=" + stepSix +
                ", stepSeven=" + stepSeven +
                ", stepEight=" + stepEight +
                ", stepNine=" + stepNine +
                ", stepTen=" + stepTen +
                '}';
    }
}
