/*
 * Binds the invite-a-friend reward row. Each bind marks the invite guide as shown in user data. A
 * present record hides the new badge, shows an overlay, disables the row and, for status 1, shows
 * the complete icon. Once the invite is complete, the bottom guide gets a tinted background,
 * success text and an end icon. The selection marker follows the adapter's selected position.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder;

import android.graphics.Color;
import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeShareCashBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.adapter.ExchangeCashAdapter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeShareItem;

public class ExchangeShareCashHolder extends BaseQuickViewHolder<ExchangeShareItem, HolderExchangeShareCashBinding> {
    public ExchangeShareCashHolder(HolderExchangeShareCashBinding binding) {
        super(binding);
    }

    @Override
    public void convert(ExchangeShareItem item) {
        super.convert(item);
        // Runs on every bind, so merely displaying this row sets the shown flag in shared user
        // data.
        UserDataManager.getUserData().getFirstCashGuideModel().setInviteShown(true);
        CashModel cashModel = item.getRecord();
        if (cashModel != null) {
            mBinding.ivNew.setVisibility(View.GONE);
            mBinding.frame.setVisibility(View.VISIBLE);
            itemView.setEnabled(false);
            // Only status 1 reveals the complete icon; other statuses keep the overlay but no
            // icon.
            if (cashModel.getStatus() == 1) {
                mBinding.ivComplete.setVisibility(View.VISIBLE);
            }
        }
        if (UserDataManager.getUserData().getFirstCashGuideModel().isInviteComplete()) {
            // The colour string is ARGB, so the leading 80 is the alpha byte and gives roughly
            // half opacity.
            mBinding.tvGuideBottom.setBackgroundColor(Color.parseColor("#80a2e71c"));
            mBinding.tvGuideBottom.setText("Successfully invited a friend");
            mBinding.tvGuideBottom.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_exchange_money_1, 0);
        }
        if (getAdapterPosition() == ExchangeCashAdapter.mSelected)
            mBinding.viewSelected.setVisibility(View.VISIBLE);
        else mBinding.viewSelected.setVisibility(View.GONE);
    }
}
