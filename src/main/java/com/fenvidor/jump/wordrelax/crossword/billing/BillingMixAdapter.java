/*
 * Binds the shop's billing rows and picks one of three layouts per row from
 * BillingItem.getItemType(). Type 4097 rows show an icon, a coin count and a price. Type 4098 rows
 * show a pack with a background, title, price, badge and four reward counts. Type 4099 rows use
 * the header layout and get no per-item binding. For both priced types the SkuDetails price wins,
 * and getPriceText() is used when SkuDetails is null.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.billing.widget.BillingMixPropsItem;

import java.util.List;

public final class BillingMixAdapter extends BaseMultiItemQuickAdapter<BillingItem, BaseViewHolder> {
    /**
     * Holds the list given at construction or through setDatas; BillingActivity passes its own
     * mDatas here and refills that list in place.
     */
    private List<BillingItem> datas;

    public BillingMixAdapter(List<BillingItem> datas) {
        super(datas);
        this.datas = datas;
        // Row types map to layouts here, and convert binds only 4097 and 4098.
        addItemType(4097, R.layout.billing_mix_item);
        addItemType(4098, R.layout.billing_mix_pack);
        addItemType(4099, R.layout.billing_mix_header);
    }

    public final List<BillingItem> getDatas() {
        return datas;
    }

    public final void setDatas(List<BillingItem> datas) {
        this.datas = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, BillingItem billingItem) {
        // billingItem and holder are checked for null at every step, so a null item binds nothing.
        if (billingItem != null && billingItem.getItemType() == 4097) {
            if (holder != null) {
                holder.setImageResource(R.id.item_mix_icon, billingItem.getIconResId());
            }
            if (holder != null) {
                holder.setText(R.id.item_mix_coins, String.valueOf(billingItem.getCoins()));
            }
            // With SkuDetails loaded, the row shows its getPrice() string; before details arrive,
            // getPriceText() is shown instead.
            com.android.billingclient.api.SkuDetails skuDetails = billingItem.getSkuDetails();
            if (skuDetails != null) {
                if (holder != null) {
                    holder.setText(R.id.item_price, skuDetails.getPrice());
                }
            } else if (holder != null) {
                holder.setText(R.id.item_price, billingItem.getPriceText());
            }
        } else if (billingItem != null && billingItem.getItemType() == 4098) {
            if (holder != null) {
                holder.setImageResource(R.id.pack_bg, billingItem.getBackgroundRes());
            }
            if (holder != null) {
                holder.setText(R.id.item_title, billingItem.getTitle());
            }
            com.android.billingclient.api.SkuDetails skuDetails = billingItem.getSkuDetails();
            if (skuDetails != null) {
                if (holder != null) {
                    holder.setText(R.id.item_price, skuDetails.getPrice());
                }
            } else if (holder != null) {
                holder.setText(R.id.item_price, billingItem.getPriceText());
            }
            // Each of the four reward views is fetched by id and cast to BillingMixPropsItem, and
            // a view that comes back null is skipped.
            BillingMixPropsItem item = null;
            BillingMixPropsItem view;
            if (holder != null) {
                view = (BillingMixPropsItem) holder.getView(R.id.props_coins);
            } else {
                view = null;
            }
            if (view != null) {
                // The coins slot reads from the item itself, while the hint, life, props and bomb
                // slots read from the BundleRewards returned by getListener().
                view.setValueTxt(billingItem.getCoins());
            }
            BillingMixPropsItem view1;
            if (holder != null) {
                view1 = (BillingMixPropsItem) holder.getView(R.id.props_hint);
            } else {
                view1 = null;
            }
            int i = 0;
            if (view1 != null) {
                BundleRewards props = billingItem.getListener();
                // A null BundleRewards shows 0, so a pack without one shows 0 hints, 0 lives, 0
                // props and 0 bombs.
                view1.setValueTxt(props != null ? props.getHintCount() : 0);
            }
            BillingMixPropsItem view2;
            if (holder != null) {
                view2 = (BillingMixPropsItem) holder.getView(R.id.props_life);
            } else {
                view2 = null;
            }
            if (view2 != null) {
                BundleRewards props = billingItem.getListener();
                view2.setValueTxt(props != null ? props.getLifeCount() : 0);
            }
            BillingMixPropsItem view3;
            if (holder != null) {
                view3 = (BillingMixPropsItem) holder.getView(R.id.props_props);
            } else {
                view3 = null;
            }
            if (view3 != null) {
                BundleRewards props = billingItem.getListener();
                view3.setValueTxt(props != null ? props.getPropsCount() : 0);
            }
            if (holder != null) {
                item = (BillingMixPropsItem) holder.getView(R.id.props_bomb);
            }
            if (item != null) {
                BundleRewards props = billingItem.getListener();
                item.setValueTxt(props != null ? props.getBombCount() : i);
            }
            if (holder != null) {
                // The badge image comes from getBadgeRes() and is set on every pack row after the
                // counts.
                holder.setImageResource(R.id.item_badge, billingItem.getBadgeRes());
            }
        }
    }
}
