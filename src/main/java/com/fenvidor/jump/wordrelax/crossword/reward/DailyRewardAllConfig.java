/*
 * Holds four daily reward configurations parsed by Gson from the one to four JSON fields, and
 * picks one by the player's money balance from AppStorage. A tier missing from the JSON stays null
 * and is returned as null.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

public class DailyRewardAllConfig {


    @SerializedName("one")
    private DailyRewardConfig one;
    @SerializedName("two")
    private DailyRewardConfig two;
    @SerializedName("three")
    private DailyRewardConfig three;
    @SerializedName("four")
    private DailyRewardConfig four;



    public DailyRewardConfig pickConfig() {

        float submittedMoney = AppStorage.getMoneyValue();


        // The thresholds are compared strictly, so a balance exactly at a scaled threshold goes to
        // the next tier; at the scaled value of 25 the result is three.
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
        return "DailyRewardAllConfig{" +
            "one=" + one +
            ", two=" + two +
            ", three=" + three +
            ", four=" + four +
            '}';
    }
}
