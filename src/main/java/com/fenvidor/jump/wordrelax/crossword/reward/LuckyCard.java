/*
 * Describes one lucky card whose fields Gson fills from config, and turns it into what the card
 * shows. roll fills coin or money from the configured range for "money" and "coin" cards.
 * getIconRes and getDescription then map the type string to a drawable and a label. Both labels
 * print the rolled value, so roll must run before getDescription for those two types, or the label
 * shows zero.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomRangeUtils;

import java.io.Serializable;

public class LuckyCard implements Serializable {
    /**
     * Type strings are matched exactly, including the spelling "enengy". A type outside the switch
     * cases gets the not-played icon and an empty description.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("coin_min")
    public int coinMin;
    @SerializedName("coin_max")
    public int coinMax;
    @SerializedName("money_min")
    public float moneyMin;
    @SerializedName("money_max")
    public float moneyMax;
    /**
     * Quantity shown for hint, energy, bomb and target cards; coin and money cards show their
     * rolled value instead.
     */
    @SerializedName("count")
    public int count;

    /**
     * Results of roll, left at zero until it runs.
     */
    public int coin;
    public float money;
    public boolean animating;
    public boolean reversed;


    public String getType() {
        return type;
    }

    /**
     * Null or empty types return before the switch, because switching on a null string throws a
     * NullPointerException.
     */
    public int getIconRes() {
        if (TextUtils.isEmpty(type)) {
            return R.drawable.luckcard_notplay;
        }
        switch (getType()) {
            case "money" -> {
                // Money cards take a different drawable when AppStorage reports the server shield
                // flag.
                if (AppStorage.hasServerShield()) {
                    return R.drawable.mulit_money_one;
                } else {
                    return R.drawable.luckcard_money;
                }
            }
            case "coin" -> {
                return R.drawable.luckcard_coin;
            }
            case "hint" -> {
                return R.drawable.luckcard_hint;
            }
            case "enengy" -> {
                return R.drawable.luckcard_energy;
            }
            case "bomb" -> {
                return R.drawable.luckcard_bomb;
            }
            case "empty" -> {
                return R.drawable.luckcard_notplay;
            }
            case "target" -> {
                return R.drawable.luckcard_target;
            }
        }
        return R.drawable.luckcard_notplay;
    }

    public String getDescription() {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        switch(getType()) {
            case "money":
                // Money goes through NumberFormatUtils.formatNumber and coin through
                // formatGrouped. Counted items print as "x" followed by the count, so a count of 3
                // gives "x3".
                return NumberFormatUtils.formatNumber(money);
            case "coin":
                return NumberFormatUtils.formatGrouped(coin);
            case "enengy":
            case "hint":
                return "x" +  count;
            case "bomb":
                return "x" +  count;
            case "target":
                return "x" + count;
        }
        return "";
    }

    /**
     * Other types are left unchanged. The money amount is drawn between moneyMin and moneyMax and
     * then passed through ConfigUtils.scaleByFactor, while coins come straight from
     * RandomRangeUtils.randomInt(coinMin, coinMax).
     */
    public void roll() {
        if (TextUtils.equals(type, "money")) {
            money = ConfigUtils.scaleByFactor(RandomRangeUtils.randomFloat(moneyMin, moneyMax));
        } else if (TextUtils.equals(type, "coin")) {
            coin = RandomRangeUtils.randomInt(coinMin, coinMax);
        }
    }

    @Override
    public String toString() {
        return "LuckyCard{" +
                "type='" + type + '\'' +
                ", coinMin=" + coinMin +
                ", coinMax=" + coinMax +
                ", moneyMin=" + moneyMin +
                ", moneyMax=" + moneyMax +
                ", count=" + count +
                '}';
    }
}
