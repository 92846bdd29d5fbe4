/*
 * Concrete binding for the level code entry layout. mapBindings fills a five-slot array: slot 0
 * holds the root FrameLayout, which is kept privately, and slots 1 to 4 hold the id-mapped views
 * given to the parent. There are no variables or observed fields, so the only state is one dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

public class LevelEnterTestBindingImpl extends LevelEnterTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id; slot 0 is left for the root, so the mapped ids use 1
        // to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_enter_code, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.action_parent, 3);
        sViewsWithIds.put(R.id.tv_daily_action, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LevelEnterTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LevelEnterTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (EditText) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root for later
        // bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with the single full-rebind flag, and
                // requestRebind schedules executeBindings.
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
        // No variables are kept, so any id and value are ignored and the call reports true.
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
            // There is nothing to write to the views, so the pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
