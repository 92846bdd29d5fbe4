package com.fenvidor.jump.wordrelax.crossword.ui.banner;

import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomRangeUtils;

import java.util.ArrayList;

/**
 * Builds the built-in banner lines used when no saved ones exist.
 */
public final class BannerData {

    /**
     * Cash-out amounts in dollars before the country multiple is applied.
     */
    private static final float[] CASH_OUTS = {10f, 20f, 30f, 40f, 45f};

    private static final int ITEM_COUNT = 20;

    private BannerData() {
    }

    public static ArrayList<BannerItem> buildMoneyItems() {
        ArrayList<BannerItem> items = new ArrayList<>();
        for (int i = 0; i < ITEM_COUNT; i++) {
            // Masked ids, so no real player is named.
            String name = "ID:****" + RandomRangeUtils.randomInt(1000, 10000);
            float money = ConfigUtils.scaleByFactor(CASH_OUTS[RandomRangeUtils.randomInt(0, CASH_OUTS.length)]);
            items.add(new BannerItem(name, money));
        }
        return items;
    }
}
