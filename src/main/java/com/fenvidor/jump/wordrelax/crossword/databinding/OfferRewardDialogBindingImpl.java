/*
 * Wires an inflated offer reward dialog tree to the parent's fields. mapBindings collects the root
 * and six id-mapped views into a 7-slot array, the private constructor casts and reorders them,
 * and the binding then marks itself dirty. No variable or expression is bound, so the dirty flag
 * only goes from 0x1 back to 0.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class OfferRewardDialogBindingImpl extends OfferRewardDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table; slot 0 is reserved for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.ivBg, 1);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.tvCoin, 2);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.action, 3);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.avi, 4);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.btnOk, 5);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.imgClose, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OfferRewardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OfferRewardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to parent order: slot 3 (action) first, then 4 (avi), 5 (btnOk), 6 (imgClose),
        // 1 (ivBg) and 2 (tvCoin).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
