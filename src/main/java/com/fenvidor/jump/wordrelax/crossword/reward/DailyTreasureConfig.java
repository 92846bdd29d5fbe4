/*
 * Holds weights for a daily treasure draw, filled by Gson from the serialized names, and turns one
 * uniform random number into a reward. drawReward walks the five weights in field order and
 * compares the draw against a growing running total, so each weight acts as the width of its own
 * slice of the range from 0 to 1.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomUtils;

import java.io.Serializable;

public class DailyTreasureConfig implements Serializable {
    @SerializedName("point_four")
    private float pointFour;

    @SerializedName("point_eight")
    private float poitEight;

    @SerializedName("one_point_eight")
    private float onePointEight;

    @SerializedName("two_hundred")
    private float twoHundred;

    @SerializedName("five_hundred")
    private float fiveHundred;

    /**
     * Each band is tested only when its weight is nonzero. With pointFour 0.3 and poitEight 0.2, a
     * draw of 0.4 fails the first test against 0.3 and matches the second once the running total
     * for the first two weights reaches 0.5.
     */
    public RewardItem drawReward() {
        double p = Math.random();
        // The nonzero guard stops a zero weight from matching a draw of exactly 0, which
        // Math.random can return.
        if (pointFour != 0 && p <= pointFour) {
            return new RewardItem(4097, ConfigUtils.scaleByFactor(0.4f));
        }
        if (poitEight != 0 && p <= RandomUtils.sumFloats(pointFour, poitEight)) {
            return new RewardItem(4097, ConfigUtils.scaleByFactor(0.8f));
        }
        if (onePointEight != 0 && p <= RandomUtils.sumFloats(pointFour, poitEight, onePointEight)) {
            return new RewardItem(4097, ConfigUtils.scaleByFactor(1.8f));
        }
        if (twoHundred != 0 && p <= RandomUtils.sumFloats(pointFour, poitEight, onePointEight, twoHundred)) {
            return new RewardItem(4098, 200);
        }
        if (fiveHundred != 0 && p <= RandomUtils.sumFloats(pointFour, poitEight, onePointEight, twoHundred, fiveHundred)) {
            return new RewardItem(4098, 500);
        }
        // Reached when the draw exceeds the last running total, for example when the weights sum
        // to less than 1, so the result then equals the two-hundred band.
        return new RewardItem(4098, 200);
    }

    @Override
    public String toString() {
        return "DailyTreasureConfig{" +
                "pointFour=" + pointFour +
                ", poitEight=" + poitEight +
                ", onePointEight=" + onePointEight +
                ", towHundred=" + twoHundred +
                ", fiveHundred=" + fiveHundred +
                '}';
    }
}
