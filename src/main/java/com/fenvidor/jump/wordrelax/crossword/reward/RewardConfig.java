/*
 * Holds ten probability weights, filled from JSON through their @SerializedName keys, and uses
 * them to draw a random cash reward whose size band depends on which running sum of weights the
 * roll falls under. pickDelay separately returns a random delay whose range falls as the wallet's
 * money value passes scaled steps. Both methods read the wallet through AppStorage and scale their
 * boundaries or amounts with ConfigUtils.scaleByFactor.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomUtils;

import java.io.Serializable;

public class RewardConfig implements Serializable {
    @SerializedName("value1")
    private float value1;
    @SerializedName("value2")
    private float value2;
    @SerializedName("value3")
    private float value3;
    @SerializedName("value4")
    private float value4;
    @SerializedName("value5")
    private float value5;
    @SerializedName("value6")
    private float value6;
    @SerializedName("value7")
    private float value7;
    @SerializedName("value8")
    private float value8;
    @SerializedName("value9")
    private float value9;
    @SerializedName("value10")
    private float value10;

    /**
     * Returns 0 when AppPrefs reports no coin reward. Otherwise the first scaled step (10, 20, 30,
     * 40, 45) that the money value is at or below picks the band: money above scaled 20 but not
     * above scaled 30 draws from randomInt(100, 200), and money above scaled 45 draws from
     * randomInt(10, 20).
     */
    public int pickDelay() {
        long rewardCredit = AppPrefs.getCoinsReward();
        if (rewardCredit == 0) {
            return 0;
        }
        float cashValue = AppStorage.getMoneyValue();
        if (cashValue <= ConfigUtils.scaleByFactor(10)) {
            return RandomUtils.randomInt(200, 300);
        } else if (cashValue <= ConfigUtils.scaleByFactor(20)) {
            return RandomUtils.randomInt(150, 250);
        } else if (cashValue <= ConfigUtils.scaleByFactor(30)) {
            return RandomUtils.randomInt(100, 200);
        } else if (cashValue <= ConfigUtils.scaleByFactor(40)) {
            return RandomUtils.randomInt(50, 150);
        } else if (cashValue <= ConfigUtils.scaleByFactor(45)) {
            return RandomUtils.randomInt(10, 100);
        }
        return RandomUtils.randomInt(10, 20);
    }

    /**
     * Returns 0 without rolling when ConfigUtils.isBelowThreshold is false. Otherwise the roll is
     * checked against running sums of the weights in order, and the first sum that reaches it
     * picks the band. A zero weight skips its band, so its share of the range goes to the next
     * non-zero band.
     */
    public float rollReward() {
        //低于上限
        if (!ConfigUtils.isBelowThreshold()) {
            return 0;
        }

        // Math.random gives a value in [0, 1), so the weights act as fractions of 1; value1 of 1.0
        // would catch every roll.
        double random = Math.random();//0~1

        if (value1 != 0 && random <= value1) {
            // The largest band: RandomUtils.randomFloatHundredths draws between 3 and 5, and the
            // result is then scaled; later bands use smaller ranges.
            return ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(3f, 5f));
        }

        // With value1 0.1 and value2 0.2, a roll of 0.25 misses 0.1 but is within 0.3, so this
        // band's 2 to 4 amount is returned; with the rest 0, a roll of 0.5 matches nothing and
        // ends at 0.
        if (value2 != 0 && random <= RandomUtils.sumFloats(value1, value2)) {
            return ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(2f, 4f));
        }

        if (value3 != 0 && random <= RandomUtils.sumFloats(value1, value2, value3)) {
            return ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(1f, 3f));
        }

        if (value4 != 0 && random <= RandomUtils.sumFloats(value1, value2, value3, value4)) {
            return ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(0.50f, 1.5f));
        }

        if (value5 != 0 && random <= RandomUtils.sumFloats(value1, value2, value3, value4, value5)) {
            return ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(0.40f, 0.80f));
        }

        if (value6 != 0 && random <= RandomUtils.sumFloats(value1, value2, value3, value4, value5, value6)) {
            return ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(0.20f, 0.60f));
        }

        if (value7 != 0 && random <= RandomUtils.sumFloats(value1, value2, value3, value4, value5, value6, value7)) {
            return ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(0.10f, 0.30f));
        }

        if (value8 != 0 && random <= RandomUtils.sumFloats(value1, value2, value3, value4, value5, value6, value7, value8)) {
            return ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(0.05f, 0.15f));
        }

        if (value9 != 0 && random <= RandomUtils.sumFloats(value1, value2, value3, value4, value5, value6, value7, value8, value9)) {
            return ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(0.01f, 0.03f));
        }

        // The tenth band and any roll above the total weight both return 0, so value10 only marks
        // part of the range as no reward.
        if (value10 != 0 && random <= RandomUtils.sumFloats(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10)) {
            return 0;
        }

        return 0;
    }

    @Override
    public String toString() {
        return "WordRewardConfig{" +
                "value1=" + value1 +
                ", value2=" + value2 +
                ", value3=" + value3 +
                ", value4=" + value4 +
                ", value5=" + value5 +
                ", value6=" + value6 +
                ", value7=" + value7 +
                ", value8=" + value8 +
                ", value9=" + value9 +
                ", value10=" + value10 +
                '}';
    }
}
