/*
 * Wraps a ProductItem's sku and coin count as an entry for a multi-type list adapter, and maps the
 * sku to display resources. The icon, background, badge and title are all worked out on demand
 * from the sku string, so items with the same sku always render the same. Only the item type and
 * the optional BundleRewards listener come from the constructor, and the ProductItem constructor
 * fixes those to 4097 and null.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;

public final class BillingItem extends ProductItem implements com.chad.library.adapter.base.entity.MultiItemEntity {
    private final int amount;
    /**
     * Not final, but only assigned in the constructor; it stays null for items built from a
     * ProductItem.
     */
    private BundleRewards callback;
    /**
     * Reported through getItemType; the ProductItem constructor always sets it to 4097.
     */
    private final int flags;
    private final String sku;

    static {
        new BillingItemCompanion();
    }

    public static final class BillingItemCompanion {
        private BillingItemCompanion() {
        }
    }

    @Override
    public int getItemType() {
        return this.flags;
    }

    public final int getBackgroundRes() {
        String sku = getSku();
        int i2 = R.drawable.billing_big_pack;
        // Switches on the sku's hash code, then confirms with equals, so a different string with a
        // colliding hash still gets the default. Any sku outside the four bundles, coin packs
        // included, falls back to billing_big_pack.
        switch (sku.hashCode()) {
            case -1911687771:
                return !sku.equals("purchase_huge_bundle_24.99") ? i2 : R.drawable.billing_huge_pack;
            case -1712527079:
                return !sku.equals("purchase_big_bundle_5.99") ? i2 : R.drawable.billing_big_pack;
            case 1442761298:
                return !sku.equals("purchase_super_bundle_12.99") ? i2 : R.drawable.billing_super_pack;
            case 2065540381:
                return !sku.equals("purchase_ultimate_bundle_59.99") ? i2 : R.drawable.billing_ultimate_pack;
            default:
                return i2;
        }
    }

    public final int getBadgeRes() {
        String sku = getSku();
        // Only the big bundle sku gets the best-offer flag; every other sku, unknown ones
        // included, gets must-have.
        return (sku.hashCode() == -1712527079 && sku.equals("purchase_big_bundle_5.99")) ? R.drawable.flag_best_offer : R.drawable.flag_must_have;
    }

    public final BundleRewards getListener() {
        return this.callback;
    }

    @Override
    public int getIconResId() {
        String sku = getSku();
        // Unlisted skus get billing_bundle_coins, the same drawable as purchase_1.
        switch (sku) {
            case "purchase_2.99":
                return R.drawable.billing_bundle_coins_2;
            case "purchase_4.99":
                return R.drawable.billing_bundle_coins_4;
            case "purchase_9.99":
                return R.drawable.billing_bundle_coins_9;
            case "purchase_1":
                return R.drawable.billing_bundle_coins;
            case "purchase_19.99":
                return R.drawable.billing_bundle_coins_19;
            case "purchase_49.99":
                return R.drawable.billing_bundle_coins_49;
            default:
                break;
        }
        return R.drawable.billing_bundle_coins;
    }

    public final String getTitle() {
        String str;
        // Each matching case returns a localized string. A failed equals breaks out of the switch
        // and, like any sku outside the four bundles, yields an empty title.
        switch (getSku().hashCode()) {
            case -1911687771:
                if (getSku().equals("purchase_huge_bundle_24.99")) {
                    str = ResourceUtils.getString(R.string.billing_item_huge_bundle);
                    return str;
                }
                break;
            case -1712527079:
                if (getSku().equals("purchase_big_bundle_5.99")) {
                    str = ResourceUtils.getString(R.string.billing_item_big_bundle);
                    return str;
                }
                break;
            case 1442761298:
                if (getSku().equals("purchase_super_bundle_12.99")) {
                    str = ResourceUtils.getString(R.string.billing_item_super_bundle);
                    return str;
                }
                break;
            case 2065540381:
                if (getSku().equals("purchase_ultimate_bundle_59.99")) {
                    str = ResourceUtils.getString(R.string.billing_item_ultimate_bundle);
                    return str;
                }
                break;
        }
        return "";
    }

    @Override
    public int getCoins() {
        return this.amount;
    }

    @Override
    public String getSku() {
        return this.sku;
    }

    public BillingItem(ProductItem productItem) {
        // Copies sku and coins from the given product, fixes the item type to 4097 and sets no
        // listener.
        this(productItem.getSku(), productItem.getCoins(), 4097, null);
    }

    public BillingItem(String str, int i2, int i3, BundleRewards billingListener) {
        // The superclass receives the same sku and count that this class keeps in its own fields,
        // which the overridden getSku and getCoins return.
        super(str, i2);
        this.sku = str;
        this.amount = i2;
        this.flags = i3;
        this.callback = billingListener;
    }
}
