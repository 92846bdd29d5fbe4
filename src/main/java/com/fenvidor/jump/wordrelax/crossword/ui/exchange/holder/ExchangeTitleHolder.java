/*
 * Binds a section header row by setting its title from the item's string resource id.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder;

import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeTitleBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeTitleItem;

public class ExchangeTitleHolder extends BaseQuickViewHolder<ExchangeTitleItem, HolderExchangeTitleBinding> {
    public ExchangeTitleHolder(HolderExchangeTitleBinding binding) {
        super(binding);
    }

    @Override
    public void convert(ExchangeTitleItem item) {
        super.convert(item);
        // The int overload of setText treats the value as a string resource id, so an unknown id
        // fails at bind time.
        mBinding.tvTitle.setText(item.getTitleRes());
    }
}
