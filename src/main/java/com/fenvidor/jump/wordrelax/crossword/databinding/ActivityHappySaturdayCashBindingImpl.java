/*
 * Fills the Happy Saturday binding by mapping the inflated tree into a 10-slot array and handing
 * the typed views to the base. It declares no variables and observes no fields, so a bind pass
 * only clears the dirty flag. invalidateAll and hasPendingBindings just set and read that flag.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds activity_happy_saturday_cash with no variables: the root in slot 0 and 9 views found by id
 * in slots 1 to 9.
 */
public class ActivityHappySaturdayCashBindingImpl extends ActivityHappySaturdayCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so every slot after 0 comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table: for example, R.id.tab is slot 7, so bindings[7] is the
        // SmartTabLayout passed as tab.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_helper, 2);
        sViewsWithIds.put(R.id.tv_top_day, 3);
        sViewsWithIds.put(R.id.cl_task_parent, 4);
        sViewsWithIds.put(R.id.taskRecycler, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHappySaturdayCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is one slot for the root plus nine id slots; it must be at least 10 to hold slot
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHappySaturdayCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, and the views are passed in the base's parameter order, not
        // slot order, so clTaskParent comes from slot 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[9]
            , (SmartTabLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (ViewPager) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flag and requests the first bind, so hasPendingBindings is true until that
        // bind runs.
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
        // No field is observed, so no change ever schedules a rebind.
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
