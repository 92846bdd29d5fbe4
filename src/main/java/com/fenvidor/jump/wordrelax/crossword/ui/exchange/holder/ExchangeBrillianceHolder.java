/*
 * Binds a reward option that needs a score count. A pending record (id above 0, status 0) disables
 * the row and its helper icon and shows an overlay; otherwise both are re-enabled and the overlay
 * is hidden. It then registers the helper icon for adapter clicks and fills the amount and rank
 * text. It also shows the stored score against the item's count, and shows the selection marker
 * only at the adapter's selected position.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder;

import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeBrillianceBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.adapter.ExchangeCashAdapter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeBrillianceItem;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class ExchangeBrillianceHolder extends BaseQuickViewHolder<ExchangeBrillianceItem, HolderExchangeBrillianceBinding> {
    public ExchangeBrillianceHolder(HolderExchangeBrillianceBinding binding) {
        super(binding);
    }

    @Override
    public void convert(ExchangeBrillianceItem item) {
        super.convert(item);
        CashModel cashModel = item.getRecord();
        // Both branches set every flag, so a recycled row never keeps an earlier item's disabled
        // state. A null record or an id of 0 counts as not pending.
        if (cashModel != null && cashModel.getId() > 0 && cashModel.getStatus() == 0) {
            itemView.setEnabled(false);
            mBinding.frame.setVisibility(View.VISIBLE);
            mBinding.ivHelper.setEnabled(false);
        } else {
            itemView.setEnabled(true);
            mBinding.frame.setVisibility(View.GONE);
            mBinding.ivHelper.setEnabled(true);
        }
        // Registers the helper icon's id with the base holder so the adapter's child-click
        // handling receives its taps.
        addOnClickListener(mBinding.ivHelper.getId());
        String money = "$ " + NumberFormatUtils.formatFloat(item.getAmount());
        mBinding.tvCashContent.setText(mContext.getString(R.string.txt_brilliance_rank, item.getCount(), money));
        mBinding.tvMoneyValue.setText(money);
        // The score comes from shared user data, not from the item, so it reflects the stored
        // value at bind time.
        mBinding.tvContent.setText(mContext.getString(
                R.string.txt_finish_counter_format,
                UserDataManager.getUserData().getBrillianceRewardModel().getScore(),
                item.getCount()
        ));
        // mSelected is a static field shared by every holder, so the marker only moves when rows
        // are rebound after it changes.
        if (getAdapterPosition() == ExchangeCashAdapter.mSelected)
            mBinding.viewSelected.setVisibility(View.VISIBLE);
        else mBinding.viewSelected.setVisibility(View.GONE);
    }
}
