/*
 * Holds an immutable SKU and coin count. The price label, the numeric price and the gift icon are
 * all derived by switching on the SKU string, and store details are looked up in
 * BillingManager.productDetails.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

import com.android.billingclient.api.SkuDetails;
import com.fenvidor.jump.wordrelax.crossword.R;

public class ProductItem {

    private final String sku;

    private final int coins;

    /**
     * Only the six coin-pack SKUs have their own icon; bundles and any other SKU fall back to the
     * 0.99 icon.
     */
    public int getIconResId() {
        switch (getSku()) {
            case "purchase_2.99":
                return R.drawable.pic_gift_2_99;
            case "purchase_4.99":
                return R.drawable.pic_gift_4_99;
            case "purchase_9.99":
                return R.drawable.pic_gift_9_99;
            case "purchase_1":
                return R.drawable.pic_gift_0_99;
            case "purchase_19.99":
                return R.drawable.pic_gift_19_99;
            case "purchase_49.99":
                return R.drawable.pic_gift_49_99;
            default:
                break;
        }
        return R.drawable.pic_gift_0_99;
    }

    /**
     * Covers all ten SKUs. Anything else, including the empty SKU of the last display entry, reads
     * "$0.99".
     */
    public final String getPriceText() {
        switch (getSku()) {
            case "purchase_huge_bundle_24.99":
                return "$24.99";
            case "purchase_big_bundle_5.99":
                return "$5.99";
            case "purchase_2.99":
                return "$2.99";
            case "purchase_4.99":
                return "$4.99";
            case "purchase_9.99":
                return "$9.99";
            case "purchase_1":
                return "$0.99";
            case "purchase_super_bundle_12.99":
                return "$12.99";
            case "purchase_19.99":
                return "$19.99";
            case "purchase_49.99":
                return "$49.99";
            case "purchase_ultimate_bundle_59.99":
                return "$59.99";
            default:
                break;
        }
        return "$0.99";
    }

    /**
     * Must stay in step with getPriceText, since this float is what goes to analytics and
     * AppsFlyer; for example, purchase_9.99 gives 9.99f and an unknown SKU gives 0.99f.
     */
    public final float getPriceValue() {
        switch (getSku()) {
            case "purchase_huge_bundle_24.99":
                return 24.99f;
            case "purchase_big_bundle_5.99":
                return 5.99f;
            case "purchase_2.99":
                return 2.99f;
            case "purchase_4.99":
                return 4.99f;
            case "purchase_9.99":
                return 9.99f;
            case "purchase_1":
                return 0.99f;
            case "purchase_super_bundle_12.99":
                return 12.99f;
            case "purchase_19.99":
                return 19.99f;
            case "purchase_49.99":
                return 49.99f;
            case "purchase_ultimate_bundle_59.99":
                return 59.99f;
            default:
                break;
        }
        return 0.99f;
    }

    public ProductItem(String sku, int coins) {
        this.sku = sku;
        this.coins = coins;
    }

    public int getCoins() {
        return this.coins;
    }

    public String getSku() {
        return this.sku;
    }

    /**
     * Returns null until the details query has returned this SKU, and again after any failed query
     * clears the map.
     */
    public final SkuDetails getSkuDetails() {
        return BillingManager.productDetails.get(getSku());
    }
}
