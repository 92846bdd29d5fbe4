/*
 * Holds four daily treasure configurations parsed by Gson from the one to four JSON fields and
 * chooses one by the player's money balance. AppPrefs.getTreasureReward builds it from stored
 * JSON. It is Serializable, so DailyTreasureConfig must be too for serialisation to succeed.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

import java.io.Serializable;

public class DailyTreasureAllConfig implements Serializable {


    @SerializedName("one")
    private DailyTreasureConfig one;
    @SerializedName("two")
    private DailyTreasureConfig two;
    @SerializedName("three")
    private DailyTreasureConfig three;
    @SerializedName("four")
    private DailyTreasureConfig four;







    public DailyTreasureConfig pickConfig() {

        float submittedMoney = AppStorage.getMoneyValue();


        // Thresholds are strict: a balance below the scaled 10 gives one, and a balance equal to a
        // scaled threshold moves to the next tier. A tier absent from the JSON comes back as null.
        if (submittedMoney < ConfigUtils.scaleByFactor(10.0F)) {
            return one;
        } else if (submittedMoney < ConfigUtils.scaleByFactor(25.0F)) {
            return two;
        } else if (submittedMoney < ConfigUtils.scaleByFactor(40.0F)) {
            return three;
        } else {
            return four;
        }

    }



    @Override
    public String toString() {
        return "DailyTreasureAllConfig{" +
            "one=" + one +
            ", two=" + two +
            ", three=" + three +
            ", four=" + four +
            '}';
    }
}
