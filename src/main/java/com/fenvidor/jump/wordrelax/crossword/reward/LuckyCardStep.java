package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The cards dealt in one lucky-card tier, parsed from the remote config JSON.
 */
public class LuckyCardStep implements Serializable {
    @SerializedName("lucky_card_reward")
    private List<LuckyCard> luckyCardReward;

    public List<LuckyCard> getLuckyCardReward() {
        return luckyCardReward;
    }

    @Override
    public String toString() {
        return "LuckyCardStep{" +
                "luckyCardReward=" + luckyCardReward +
                '}';
    }
}
