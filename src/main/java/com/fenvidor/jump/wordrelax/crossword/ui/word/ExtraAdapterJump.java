/*
 * A RecyclerView adapter that uses BaseQuickAdapter to put each string from its list into the
 * tvName view of the given item layout.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvidor.jump.wordrelax.crossword.R;

import java.util.List;

public class ExtraAdapterJump extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExtraAdapterJump(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
    }
}
