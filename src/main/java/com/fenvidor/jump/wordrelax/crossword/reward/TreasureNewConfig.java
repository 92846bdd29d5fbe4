/*
 * Holds seven treasure weights that Gson fills from config, and rolls one chest reward from them.
 * rollTreasure compares one uniform draw against running totals of the weights in field order, so
 * each weight is the width of its band. Prop rewards depend on PropUnlockRules and money rewards
 * on ConfigUtils.isBelowThreshold. When either check fails, the band pays coins instead, so the
 * band keeps its probability and only the item changes.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.config.BombItem;
import com.fenvidor.jump.wordrelax.crossword.config.CoinItem;
import com.fenvidor.jump.wordrelax.crossword.config.HintItem;
import com.fenvidor.jump.wordrelax.crossword.config.LabeledItem;
import com.fenvidor.jump.wordrelax.crossword.config.MoneyItem;
import com.fenvidor.jump.wordrelax.crossword.config.PropsItem;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PropUnlockRules;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomUtils;

import java.io.Serializable;

public class TreasureNewConfig implements Serializable {
    @SerializedName("bomb")
    private float bomb;

    @SerializedName("props")
    private float props;

    @SerializedName("coin_1")
    private float coin1;

    @SerializedName("money_1")
    private float money1;

    @SerializedName("hint")
    private float hint;

    @SerializedName("money_2")
    private float money2;

    @SerializedName("coin_2")
    private float coin2;

    /**
     * With bomb 0.1, props 0.1 and coin1 0.3, a draw of 0.15 fails the bomb test and passes the
     * props test against a running total of 0.2. If props are unlocked, it yields one PropsItem.
     */
    public LabeledItem rollTreasure() {
        double p = Math.random();
        // A zero weight is skipped outright, so a draw of exactly 0 cannot pick it.
        if (bomb != 0 && p <= bomb) {
            if (!PropUnlockRules.shouldShowBomb()) {
                // A locked prop band falls back to the same 120 to 180 coin range as coin1.
                return new CoinItem(RandomUtils.randomInt(120, 180));
            }
            return new BombItem(1);
        }
        if (props != 0 && p <= RandomUtils.sumFloats(bomb, props)) {
            if (!PropUnlockRules.shouldShowProps()) {
                return new CoinItem(RandomUtils.randomInt(120, 180));
            }
            return new PropsItem(1);
        }
        if (coin1 != 0 && p <= RandomUtils.sumFloats(bomb, props, coin1)) {
            return new CoinItem(RandomUtils.randomInt(120, 180));
        }
        if (money1 != 0 && p <= RandomUtils.sumFloats(bomb, props, coin1, money1)) {
            // The first money band draws from 0.5 to 0.8 and the second from 0.2 to 0.5. Each goes
            // through randomFloatHundredths and then scaleByFactor.
            if (ConfigUtils.isBelowThreshold()) {
                return new MoneyItem(ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(0.5f, 0.8f)));
            } else {
                return new CoinItem(RandomUtils.randomInt(120, 180));
            }
        }
        if (hint != 0 && p <= RandomUtils.sumFloats(bomb, props, coin1, money1, hint)) {
            if (!PropUnlockRules.shouldShowTips()) {
                return new CoinItem(RandomUtils.randomInt(120, 180));
            }
            return new HintItem(1);
        }

        if (money2 != 0 && p <= RandomUtils.sumFloats(bomb, props, coin1, money1, hint, money2)) {
            if (ConfigUtils.isBelowThreshold()) {
                return new MoneyItem(ConfigUtils.scaleByFactor(RandomUtils.randomFloatHundredths(0.2f, 0.5f)));
            } else {
                return new CoinItem(RandomUtils.randomInt(120, 180));
            }
        }

        // A draw above every running total, for example when the weights sum below 1, ends in the
        // same 50 to 80 coin range as coin2.
        if (coin2 != 0 && p <= RandomUtils.sumFloats(bomb, props, coin1, money1, hint, money2, coin2)) {
            return new CoinItem(RandomUtils.randomInt(50, 80));
        }
        return new CoinItem(RandomUtils.randomInt(50, 80));
    }

    @Override
    public String toString() {
        return "TreasureNewConfig{" +
                "bomb=" + bomb +
                ", props=" + props +
                ", coin1=" + coin1 +
                ", money1=" + money1 +
                ", hint=" + hint +
                ", money2=" + money2 +
                ", coin2=" + coin2 +
                '}';
    }
}
