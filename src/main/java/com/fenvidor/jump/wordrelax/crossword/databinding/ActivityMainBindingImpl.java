/*
 * Binds the main activity layout to three views and has no bindable variables. The constructor
 * maps the inflated tree into a three-slot array, passes the slots to the parent class, marks the
 * binding dirty and requests a rebind. The rebind writes nothing to any view and only clears the
 * dirty flag. hasPendingBindings reports whether that flag is still set.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvidor.jump.wordrelax.crossword.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are indexes into the array that mapBindings fills. Slot 0 is the root, so ids
        // start at 1, and the count passed below is 3.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.view_top_bg, 2);
    }

    /**
     * Starting at -1, with every bit set, makes the binding count as pending even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (0). Slot 1 becomes content, slot 0 (the root
        // ConstraintLayout) becomes contentMain, and slot 2 becomes viewTopBg.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[2]
        );
        this.contentMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class uses. requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses, so
            // hasPendingBindings sees a consistent value across threads.
            mDirtyFlags = 0;
        }
    }
}
