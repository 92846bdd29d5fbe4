package com.fenvidor.jump.wordrelax.crossword.billing;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Single-layout list of BillingProduct rows, each showing icon, count and price.
 */
public final class BillingAdapter extends BaseQuickAdapter<BillingProduct, BaseViewHolder> {
    public BillingAdapter(int layoutResId, List<? extends BillingProduct> list) {
        // Unchecked cast needed because the base constructor takes List<BillingProduct>, not a
        // wildcard list.
        super(layoutResId, (List<BillingProduct>) list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingProduct item) {
        helper.setImageResource(2131362305, item.getIconRes());
        helper.setText(2131362302, "" + String.valueOf(item.getCount()));
        // Sku details take precedence for the price. The item's own price text is used only when
        // they are absent.
        com.android.billingclient.api.m skuDetails = item.getSkuDetails();
        if (skuDetails != null) {
            helper.setText(2131361956, skuDetails.a());
        } else {
            helper.setText(2131361956, item.getPriceText());
        }
    }
}
