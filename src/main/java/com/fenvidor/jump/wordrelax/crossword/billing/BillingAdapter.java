package com.fenvidor.jump.wordrelax.crossword.billing;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Single-layout list of ProductItem rows, each showing icon, count and price.
 */
public final class BillingAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> {
    public BillingAdapter(int layoutResId, List<? extends ProductItem> list) {
        // Unchecked cast needed because the base constructor takes List<ProductItem>, not a
        // wildcard list.
        super(layoutResId, (List<ProductItem>) list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductItem item) {
        helper.setImageResource(R.id.item_icon, item.getIconResId());
        helper.setText(R.id.item_coins, String.valueOf(item.getCoins()));
        // Sku details take precedence for the price. The item's own price text is used only when
        // they are absent.
        com.android.billingclient.api.SkuDetails skuDetails = item.getSkuDetails();
        if (skuDetails != null) {
            helper.setText(R.id.btn_txt, skuDetails.getPrice());
        } else {
            helper.setText(R.id.btn_txt, item.getPriceText());
        }
    }
}
