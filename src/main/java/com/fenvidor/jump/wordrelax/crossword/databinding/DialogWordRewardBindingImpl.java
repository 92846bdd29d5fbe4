/*
 * Creates the reward view binding. mapBindings walks the inflated tree into an eight-slot array;
 * seven slots are cast into the superclass fields and slot 0 becomes the private root field.
 * mDirtyFlags is its only mutable state, guarded by one lock. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds dialog_word_reward with no variables: the root in slot 0 and 7 views found by id in slots
 * 1 to 7.
 */
public class DialogWordRewardBindingImpl extends DialogWordRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slots are reserved for nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the layout ids here, not the superclass parameters, which the private
        // constructor reorders.
        sViewsWithIds.put(R.id.iv_target, 1);
        sViewsWithIds.put(R.id.money_txt, 2);
        sViewsWithIds.put(R.id.coin_img, 3);
        sViewsWithIds.put(R.id.coin_txt, 4);
        sViewsWithIds.put(R.id.btn_img, 5);
        sViewsWithIds.put(R.id.btn_txt, 6);
        sViewsWithIds.put(R.id.avi, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogWordRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWordRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // avi is read first from slot 7, then btnImg from 5, btnTxt 6, coinImg 3, coinTxt 4,
        // ivTarget 1 and moneyTxt 2, in the superclass order.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass is pending as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing to store: any id and value, null included, are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
