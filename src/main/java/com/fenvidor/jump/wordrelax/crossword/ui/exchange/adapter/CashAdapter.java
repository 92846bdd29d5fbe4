/*
 * Adapts a list of CashModel rows for a RecyclerView: each row gets a CashHolder built from an
 * inflated ItemCashBinding, and drawing a row is handed to that holder's convert.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.ItemCashBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.holder.CashHolder;

public class CashAdapter extends BaseQuickAdapter<CashModel, CashHolder> {
    public CashAdapter() {
        // No starting list is passed, so the adapter shows rows only once data is set on it later.
        super(null);
    }

    @Override
    protected CashHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new CashHolder(ItemCashBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void convert(CashHolder helper, CashModel cashModel) {
        helper.convert(cashModel);
    }
}
