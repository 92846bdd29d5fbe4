/*
 * Concrete binding for the lucky card button layout, built from an array of root views instead of
 * one root. There is no id map, so mapBindings fills all six slots only from binding tags on the
 * views. Slots 0 to 4 go to the parent's public fields, and slot 5 is a private TextView. No
 * variables or observed fields exist, so invalidateAll and executeBindings only set and clear a
 * single dirty flag.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public class LuckyCardBtnViewBindingImpl extends LuckyCardBtnViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every slot must be found through a binding tag; a view without one
        // leaves its slot null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView5;

    // merge layout: bound through several root views
    public LuckyCardBtnViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 slots, numbered 0 to 5, one for each tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private LuckyCardBtnViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root the base class reports, and slot 0 here is btnImg rather than
        // a container.
        super(bindingComponent, roots[0], 0
            , (AVLoadingIndicatorView) bindings[4]
            , (ImageView) bindings[2]
            , (View) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        // Clears the plain tags on all six bound views.
        this.avi.setTag(null);
        this.btnCard.setTag(null);
        this.btnImg.setTag(null);
        this.btnTxt.setTag(null);
        this.btnVideo.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on every root in the array, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind flag, then requestRebind schedules executeBindings.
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
        // No variables are kept, so the id and value are ignored and true comes back.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view values to write, so it only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
