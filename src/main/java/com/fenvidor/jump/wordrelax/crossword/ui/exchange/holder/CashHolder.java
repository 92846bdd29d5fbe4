/*
 * Binds one cash-out record to a history row. Status 0 shows the processing icon and amount text
 * and hides the right-hand time. Any other status shows the completed icon, the amount text and
 * the finish time formatted in UTC.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder;

import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.ItemCashBinding;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CashHolder extends BaseQuickViewHolder<CashModel, ItemCashBinding> {
    /**
     * Kept per holder and reused on every bind. The pattern prints hour:minute, then
     * month/day/year.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
    private Date mDate = new Date();

    public CashHolder(ItemCashBinding binding) {
        super(binding);
        // Times are printed in UTC rather than the device zone, so a record shows the same time on
        // every device.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void convert(CashModel item) {
        super.convert(item);
        long timeStamp = item.getFinishedTs();
        double amount = item.getAmount();
        // Only status 0 counts as still processing; every other value takes the completed branch.
        if (item.getStatus() == 0) {
            mBinding.ivState.setImageResource(R.mipmap.img_cash_process);
            mBinding.tvLeft.setText(mContext.getString(R.string.txt_cash_process, " $ " + NumberFormatUtils.formatFloat((float) amount)));
            // Hidden here because a recycled row may still show a time set by an earlier completed
            // bind.
            mBinding.tvRight.setVisibility(View.GONE);
        } else {
            mBinding.ivState.setImageResource(R.mipmap.img_cash_complete);
            // the timestamp is given in seconds
            mDate.setTime(timeStamp * 1000);
            mBinding.tvRight.setText(mSimpleDateFormat.format(mDate));
            mBinding.tvRight.setVisibility(View.VISIBLE);
            mBinding.tvLeft.setText(mContext.getString(R.string.txt_cash_content, " $ " + NumberFormatUtils.formatFloat((float) amount)));
        }
    }
}
