/*
 * Concrete binding for daily_progress_view. The public constructor has ViewDataBinding.mapBindings
 * walk the root's tree into an eight-slot array, and the private constructor casts each slot to
 * the matching parent field. The layout binds no variables or observables, so the rebind cycle
 * only moves a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. Each access to the flag is
 * synchronized on this binding.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DailyProgressViewBindingImpl extends DailyProgressViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.progress1, 1);
        sViewsWithIds.put(R.id.progress2, 2);
        sViewsWithIds.put(R.id.progress3, 3);
        sViewsWithIds.put(R.id.place_holder_view, 4);
        sViewsWithIds.put(R.id.progress3_img, 5);
        sViewsWithIds.put(R.id.progress6_img, 6);
        sViewsWithIds.put(R.id.progress10_img, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DailyProgressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 holds the root layout and indices 1 to 7 come from sViewsWithIds.
        // The size must grow if an id is added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DailyProgressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the array's. For example,
        // placeHolderView comes first but reads slot 4, while progress1 reads slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, then marks the binding dirty so that one pass
        // through executeBindings follows.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, so assigning it is enough to mark the
                // whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from the constructor's invalidateAll until the first executeBindings.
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

    // Nothing observable is bound, so no field change needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: with no variables there is nothing to write to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
