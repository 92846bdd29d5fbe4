/*
 * Concrete binding for acitivity_analysis. It finds the root ConstraintLayout, the toolbar, the
 * FrameLayout and the SwitchCompat in the inflated tree, hands them to the superclass and keeps a
 * single dirty bit. Since nothing is bound by expression, executeBindings only clears that bit.
 * invalidateAll sets the bit and schedules a rebind, and hasPendingBindings reports whether it is
 * still set.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.R;

public class AcitivityAnalysisBindingImpl extends AcitivityAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array: toolbar to 1, fl_analysis
        // to 2, sc_analysis to 3. Slot 0 is the root, which gives the array length of 4 used
        // below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.fl_analysis, 2);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.sc_analysis, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public AcitivityAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 4-slot array; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcitivityAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed. The casts must follow the
        // slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root view. setRootTag then stores this binding on root, so
        // later lookups of the same view return it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so that the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag in the mapping at the end of the class. The field
                // starts as all ones, so the binding is dirty even before this call.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by invalidateAll and executeBindings, so this check
            // sees the value they last stored.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and any value return true.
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
            // Clearing the mask to 0 is the whole bind pass. hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
