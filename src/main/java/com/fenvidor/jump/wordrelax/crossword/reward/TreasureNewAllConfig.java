/*
 * Chooses between two treasure step configs based on the player's stored money and coin balances.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

import java.io.Serializable;

public class TreasureNewAllConfig implements Serializable {
    @SerializedName("config_one")
    TreasureNewStepConfig configOne;

    @SerializedName("config_two")
    TreasureNewStepConfig configTwo;

    /**
     * configOne is returned only when money is above scaleByFactor(10) and the player has fewer
     * than 100 coins. A player with exactly 100 coins, or with money equal to scaleByFactor(10),
     * gets configTwo. Either config may be null if it is missing from the JSON.
     */
    public TreasureNewStepConfig pickConfig() {
        float money = AppStorage.getMoneyValue();
        int coin = AppStorage.getCoinValue();
        if (money > ConfigUtils.scaleByFactor(10) && coin < 100) {
            return configOne;
        } else
            return configTwo;
    }

    @Override
    public String toString() {
        return "TreasureNewAllConfig{" +
                "configOne=" + configOne +
                ", configTwo=" + configTwo +
                '}';
    }
}
