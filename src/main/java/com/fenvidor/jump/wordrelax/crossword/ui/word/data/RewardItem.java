/*
 * Describes a reward as a type code plus a coin amount and a money amount; the Gson annotations
 * map each field to a JSON key of the same name. Each constructor sets a subset, and fields it
 * leaves out stay 0, so RewardItem(type, 5) has money 0.0 and RewardItem(type, 1.5f) has coin 0.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardItem implements Serializable {

    @SerializedName("type")
    public int type;
    @SerializedName("coin")
    public int coin;
    @SerializedName("money")
    public float money;

    public RewardItem(int type) {
        this.type = type;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getType() {
        return type;
    }

    public int getCoin() {
        return coin;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public RewardItem(int type, int coin) {
        this.type = type;
        this.coin = coin;
    }

    public RewardItem(int type, float money) {
        this.type = type;
        this.money = money;
    }

    public RewardItem(int type, float money, int coin) {
        this.type = type;
        this.money = money;
        this.coin = coin;
    }
}
