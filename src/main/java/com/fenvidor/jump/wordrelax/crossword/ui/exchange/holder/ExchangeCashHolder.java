/*
 * Binds a large cash option. A pending record (id above 0, status 0) shows a frame and disables
 * the row; otherwise the row is enabled and the frame hidden. The amount is written plainly and
 * also inside a note string, where the amount part gets its own bold font span. The selection
 * marker follows the adapter's selected position.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.ItemExchangeCashBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.adapter.ExchangeCashAdapter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeLargeItem;
import com.fenvidor.jump.wordrelax.crossword.widget.CustomFontSpan;

public class ExchangeCashHolder extends BaseQuickViewHolder<ExchangeLargeItem, ItemExchangeCashBinding> {
    public ExchangeCashHolder(ItemExchangeCashBinding binding) {
        super(binding);
    }

    @Override
    public void convert(ExchangeLargeItem item) {
        super.convert(item);
        CashModel cashModel = item.getRecord();
        // Every view is set in both branches, so a recycled row never keeps an earlier item's
        // locked state.
        if (cashModel != null && cashModel.getId() > 0 && cashModel.getStatus() == 0) {
            mBinding.ivFrame.setVisibility(View.VISIBLE);
            itemView.setEnabled(false);
        } else {
            mBinding.ivFrame.setVisibility(View.GONE);
            itemView.setEnabled(true);
        }
        // The float is concatenated raw, so an amount of 10 shows as "$ 10.0".
        mBinding.tvMoneyValue.setText("$ " + item.getAmount());
        String money = " $ " + item.getAmount();
        String content = mContext.getString(R.string.text_exchange_note, money);
        SpannableString spannableString = new SpannableString(content);
        // The span starts at the first space in the note. It lines up with money only if the note
        // has no space before the amount, since money itself begins with a space.
        int start = content.indexOf(" ");
        // The span below ends at end + 1. For example, start 5 and money " $ 10.0" (7 chars) give
        // end 12, so indices 5 through 12 are styled. end + 1 must not exceed the note's length.
        int end = start + money.length();
        // the amount part is drawn with its own font
        spannableString.setSpan(
                new CustomFontSpan(ResourcesCompat.getFont(mContext, R.font.nunito_extra_bold)),
                start,
                end + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvContent.setText(spannableString);
        if (getAdapterPosition() == ExchangeCashAdapter.mSelected)
            mBinding.viewSelected.setVisibility(View.VISIBLE);
        else mBinding.viewSelected.setVisibility(View.GONE);
    }
}
