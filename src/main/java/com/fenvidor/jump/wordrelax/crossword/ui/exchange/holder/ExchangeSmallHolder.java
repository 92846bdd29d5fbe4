/*
 * Binds a small reward option. With a record, the row is disabled, the new badge is hidden, an
 * overlay is shown and the complete icon appears only for status 1. With no record, the row is
 * enabled, the badge shown and the overlay hidden. The amount is formatted through
 * AmountFormatter, and the selection marker follows the adapter's selected position.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder;

import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeSmallBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.adapter.ExchangeCashAdapter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeSmallItem;
import com.fenvidor.jump.wordrelax.crossword.util.AmountFormatter;

public class ExchangeSmallHolder extends BaseQuickViewHolder<ExchangeSmallItem, HolderExchangeSmallBinding> {
    public ExchangeSmallHolder(HolderExchangeSmallBinding binding) {
        super(binding);
    }

    @Override
    public void convert(ExchangeSmallItem item) {
        super.convert(item);
        CashModel cashModel = item.getRecord();
        // Any record, pending or finished, locks this row. Both branches set every view, so a
        // recycled row resets fully.
        if (cashModel != null) {
            mBinding.ivNew.setVisibility(View.GONE);
            mBinding.frame.setVisibility(View.VISIBLE);
            itemView.setEnabled(false);
            if (cashModel.getStatus() == 1)
                mBinding.ivComplete.setVisibility(View.VISIBLE);
            else mBinding.ivComplete.setVisibility(View.GONE);
        } else {
            mBinding.ivNew.setVisibility(View.VISIBLE);
            mBinding.frame.setVisibility(View.GONE);
            itemView.setEnabled(true);
            mBinding.ivComplete.setVisibility(View.GONE);
        }
        mBinding.tvMoney.setText("$ " + AmountFormatter.formatAmount(item.getAmount(), 1));
        if (getAdapterPosition() == ExchangeCashAdapter.mSelected)
            mBinding.viewSelected.setVisibility(View.VISIBLE);
        else mBinding.viewSelected.setVisibility(View.GONE);
    }
}
