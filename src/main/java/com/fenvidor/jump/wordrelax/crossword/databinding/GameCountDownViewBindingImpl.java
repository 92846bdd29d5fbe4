/*
 * Concrete binding for the count-down layout. A static id table places the coin text, the progress
 * background and the progress bar in slots 1 to 3 of a four-slot array, with the root
 * ConstraintLayout at slot 0. Nothing is observed and setVariable stores nothing, so the single
 * dirty bit only marks that a bind pass is due, and executeBindings just clears it.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.R;

public class GameCountDownViewBindingImpl extends GameCountDownViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must match the casts below: coin_text is 1, progress_bg is 2 and progress is 3.
        // The constructor passes them in the base order coinText, progress, progressBg, which is
        // bindings[1], bindings[3], bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coin_text, 1);
        sViewsWithIds.put(R.id.progress_bg, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameCountDownViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The root is kept here as mboundView0 rather than passed to the base. The local field count
     * of 0 matches onFieldChange, which handles no id.
     */
    private GameCountDownViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.fenvidor.jump.wordrelax.crossword.widget.CircleProgressBar) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x1 and
        // requesting the first bind.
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

    /**
     * Reports true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0, which makes hasPendingBindings return false afterwards; no view
     * is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
