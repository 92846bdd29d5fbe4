/*
 * Finds the views of layout_money_coin_title once by id and passes them to the
 * LayoutMoneyCoinTitleBinding constructor. This class handles no variables or observed fields, so
 * the rebind cycle only tracks one dirty flag. The constructor and invalidateAll set that flag,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMoneyCoinTitleBindingImpl extends LayoutMoneyCoinTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 stays reserved for the root view, so the nineteen ids take slots 1 to 19; putting
        // the same id twice would overwrite its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_word_dic, 3);
        sViewsWithIds.put(R.id.level_parent, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.time_parent, 6);
        sViewsWithIds.put(R.id.img_bg_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.life, 9);
        sViewsWithIds.put(R.id.tv_free, 10);
        sViewsWithIds.put(R.id.tv_free_big, 11);
        sViewsWithIds.put(R.id.cl_rewards, 12);
        sViewsWithIds.put(R.id.img_bg_coin, 13);
        sViewsWithIds.put(R.id.coin, 14);
        sViewsWithIds.put(R.id.tvCoin, 15);
        sViewsWithIds.put(R.id.cl_cash, 16);
        sViewsWithIds.put(R.id.img_bg_cash, 17);
        sViewsWithIds.put(R.id.cash, 18);
        sViewsWithIds.put(R.id.tv_money, 19);
    }

    public LayoutMoneyCoinTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 20 equals nineteen mapped ids plus the root in slot 0, so any new id needs
        // both a table entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutMoneyCoinTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, while each slot follows the id
        // table. For example, cash gets bindings[18] because R.id.cash maps to 18, and clTop gets
        // bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.clTop.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and bit 0 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id or value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after the super call, so the constructor's invalidateAll
     * overwrites all ones with 1 before the constructor finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
