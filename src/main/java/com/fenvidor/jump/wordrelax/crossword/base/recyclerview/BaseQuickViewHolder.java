/*
 * A view holder built from a data-binding object. It keeps the binding, its root view's context
 * and the last bound item for subclasses to use.
 */
package com.fenvidor.jump.wordrelax.crossword.base.recyclerview;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickViewHolder<D, V extends ViewDataBinding> extends BaseViewHolder {

    protected D mData;

    protected Context     mContext;

    protected V     mBinding;

    public BaseQuickViewHolder(V binding) {
        super(binding.getRoot());
        this.mBinding = binding;
        mContext = itemView.getContext();
    }

    /**
     * Both convert overloads only record the item that getData returns; the payloads are ignored
     * here.
     */
    public void convert(D data, List<Object> payloads) {
        mData = data;
    }

    /**
     *
     * @return  模型数据
     */
    public D getData() {
        return mData;
    }

    public void convert(D data) {
        mData = data;
    }


}
