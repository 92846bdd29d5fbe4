/*
 * Shows the exchange screen's mixed list of MultiItemEntity rows. onCreateDefViewHolder maps each
 * view type to a holder and its layout binding, and convert hands each item to that holder's own
 * convert. The adapter also tracks which row is selected in a static field, and setSelected
 * refreshes the rows affected by a change of selection.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeBrillianceBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeShareCashBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeSmallBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.HolderExchangeTitleBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.ItemExchangeCashBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder.ExchangeBrillianceHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder.ExchangeCashHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder.ExchangeShareCashHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder.ExchangeSmallHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder.ExchangeTitleHolder;

import java.util.List;

public class ExchangeCashAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseQuickViewHolder> {
    /**
     * This is static, so every instance and any class that can see this one share the same value;
     * -1 means no row is selected.
     */
    public static int mSelected = -1;

    public ExchangeCashAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        // The static value would otherwise carry over from an earlier adapter, so each new adapter
        // starts with no selection.
        mSelected = -1;
    }

    /**
     * Both the old and new positions are refreshed so one row can lose its selected look and the
     * other gain it; for example, going from 2 to 5 rebinds rows 2 and 5.
     */
    public void setSelected(int selected) {
        int oldSelected = mSelected;
        mSelected = selected;
        notifyItemChanged(oldSelected);
        notifyItemChanged(selected);
    }

    @Override
    protected BaseQuickViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Types 0 to 3 each have their own holder and layout, and any other type falls through to
        // the cash item holder.
        switch (viewType) {
            case 0:
                return new ExchangeTitleHolder(HolderExchangeTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 1:
                return new ExchangeSmallHolder(HolderExchangeSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 2:
                return new ExchangeShareCashHolder(HolderExchangeShareCashBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 3:
                return new ExchangeBrillianceHolder(HolderExchangeBrillianceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new ExchangeCashHolder(ItemExchangeCashBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    protected void convert(BaseQuickViewHolder helper, MultiItemEntity item) {
        helper.convert(item);
    }
}
