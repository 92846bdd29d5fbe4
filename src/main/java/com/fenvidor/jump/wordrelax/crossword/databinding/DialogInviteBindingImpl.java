/*
 * Connects DialogInviteBinding to a mapped dialog_invite tree. The static block assigns three ids
 * to slots 1 to 3, and mapBindings fills a four-slot array with the root in slot 0. The private
 * constructor passes slots 1 to 3 to the parent in order. A synchronized dirty flag records
 * whether a pass is due: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it, since there is nothing to compute.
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
import com.fenvidor.jump.wordrelax.crossword.widget.StrokeTextView;

/**
 * Binds dialog_invite with no variables: the root in slot 0 and 3 views found by id in slots 1 to
 * 3.
 */
public class DialogInviteBindingImpl extends DialogInviteBinding {

    /**
     * No included layouts, so mapBindings makes no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots. The names must match the layout's ids exactly: imgClose and tvOk are
     * written in camel case, and tv_content with an underscore.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tvOk, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids. Slot 3 needs a size of at least 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent's parameter order here, with 1 as imgClose, 2 as tvContent
        // and 3 as tvOk. A local field count of 0 means nothing observable.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (StrokeTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it for that view.
        setRootTag(root);
        // Replaces the all-ones initializer value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, since no variable needs its own.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the library schedules the pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; executeBindings sets the flag back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock orders this clear against invalidateAll on other threads.
        synchronized(this) {
            // Nothing is bound by expression, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
