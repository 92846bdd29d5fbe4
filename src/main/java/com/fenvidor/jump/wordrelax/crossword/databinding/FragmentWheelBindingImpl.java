/*
 * Implements the wheel binding for a layout with no variables. A static table gives each of the
 * five views that have ids a slot from 1 to 5. The constructor walks the tree once to fill a
 * six-slot array, hands the slots to the superclass constructor, keeps the ConstraintLayout root
 * from slot 0 and schedules a first rebind. Rebinding does nothing but clear the dirty flag.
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
import com.fenvidor.jump.wordrelax.crossword.ui.banner.ViewFlipperBanner;
import com.fenvidor.jump.wordrelax.crossword.ui.ninegridlucky.LuckyNineGridPanelView;

public class FragmentWheelBindingImpl extends FragmentWheelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is reserved for the root, so
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.luckyView, 4);
        sViewsWithIds.put(R.id.img_close, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five mapped ids; for example R.id.banner maps to 3, so
        // the banner ends up in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewFlipperBanner) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LuckyNineGridPanelView) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root ConstraintLayout, which has no public field and is kept privately.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole binding pass, since no binding expression
     * reads a variable.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
