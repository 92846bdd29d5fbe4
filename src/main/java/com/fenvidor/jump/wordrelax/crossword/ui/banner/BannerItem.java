package com.fenvidor.jump.wordrelax.crossword.ui.banner;

/**
 * One banner line: a player and the amount they cashed out. Kept as JSON in AppStorage.
 */
public class BannerItem {
    private String name;
    private float money;

    public BannerItem(String name, float money) {
        this.name = name;
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public float getMoney() {
        return money;
    }
}
