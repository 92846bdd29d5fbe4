/*
 * Concrete binding for activity_billing. It maps a 4-slot tree, where slot 0 is the root
 * ConstraintLayout, slot 1 the included title binding, and slots 2 and 3 the background image and
 * the recycler. It then tracks a 2-bit dirty mask: bit 0 marks a change reported by the title
 * include and bit 1 a full invalidate. executeBindings clears the mask and runs the include's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * the include as well.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBillingBindingImpl extends ActivityBillingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The title layout is included directly under slot 0, the root, and becomes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_money_coin_title"},
            new int[] {1},
            new int[] {com.fenvidor.jump.wordrelax.crossword.R.layout.layout_money_coin_title});
        // Id-matched views take the slots after the include: bg_img is 2 and recycler is 3, giving
        // the array length of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.bg_img, 2);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.recycler, 3);
    }

    public ActivityBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title include, which onFieldChange receives as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) bindings[1]
            );
        // Clears the root's lookup tag, then stores this binding on root.
        this.billingRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; the include is invalidated on its own below rather than
                // through bit 0.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: an own mask of 0 with a dirty title include still returns true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include's deferred rebinds follow the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeTitleLayout(com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding TitleLayout, int fieldId) {
        // fieldId 0 ORs in 0x1L, which is flag 0 for titleLayout. Any other field id is left
        // unhandled and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so a change the include raises while running below sets a
            // new bit.
            mDirtyFlags = 0;
        }
        // Runs the title include's pending bindings synchronously within this pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
