/*
 * Wires the share-task layout into the parent's fields and treats the included title layout as a
 * child binding. Static tables describe 14 slots: slot 0 is the root, slot 1 is the include, and
 * slots 2 to 13 are views found by id. The dirty flags use bit 0x1 for a full change reported by
 * the child binding and bit 0x2 for invalidateAll. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to titleLayout so the two bindings stay in
 * step. No variable writes to views, so a rebind only clears the flags and runs the child's
 * bindings.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.fenvidor.jump.wordrelax.crossword.R;

public class ActivityShareTaskBindingImpl extends ActivityShareTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Inside the view at slot 0, a layout_money_coin_title include fills slot 1 and is
        // inflated from that layout as its own binding.
        sIncludes.setIncludes(0
                , new String[]{"layout_money_coin_title"}
                , new int[]{1}
                , new int[]{com.fenvidor.jump.wordrelax.crossword.R.layout.layout_money_coin_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.content_money, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_money, 5);
        sViewsWithIds.put(R.id.tv_total_money, 6);
        sViewsWithIds.put(R.id.tv_task_progress, 7);
        sViewsWithIds.put(R.id.tv_money_content, 8);
        sViewsWithIds.put(R.id.cl_task_parent, 9);
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.button_enter_code, 13);
    }

    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityShareTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0, which onFieldChange maps to titleLayout.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[12]
                , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[10]
                , (com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
        this.contentMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is set by a full invalidate. Bit 0x1 is kept separate and is set only through
            // onChangeTitleLayout.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its bindings also run when executeBindingsOn reaches
        // it.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either it or the included binding has work. The child
        // is checked outside this object's lock.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to the whole included binding, sets bit 0x1 and asks for a
            // rebind. Other field ids return false.
            case com.fenvidor.jump.wordrelax.crossword.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After its own flags are cleared, the child's pending bindings run in the same pass.
        executeBindingsOn(titleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so observers inside the included layout use the same lifecycle as
        // this binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
