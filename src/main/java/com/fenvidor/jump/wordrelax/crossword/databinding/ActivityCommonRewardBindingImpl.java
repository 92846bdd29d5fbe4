/*
 * Binds the common reward activity's layout. The static tables tell the data binding base class
 * two things: root slot 0 includes layout_money_coin_title, whose binding goes in slot 1, and the
 * view with id content goes in slot 2. mapBindings fills a three-entry array, and the private
 * constructor casts its entries into the base class fields. No variables are bound. The only state
 * is a dirty-flag bitmask: bit 0x1 marks a change reported by the included title binding, and bit
 * 0x2 marks a full invalidation. Each rebind pass is forwarded to the title binding.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenvidor.jump.wordrelax.crossword.R;

public class ActivityCommonRewardBindingImpl extends ActivityCommonRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 3 is the number of binding slots. Slot 0 is the root ConstraintLayout that hosts the
        // include, and the included binding lands at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_money_coin_title"},
            new int[] {1}, 
            new int[] {com.fenvidor.jump.wordrelax.crossword.R.layout.layout_money_coin_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 matches the bindings[2] cast to FrameLayout in the private constructor.
        sViewsWithIds.put(R.id.content, 2);
    }

    public ActivityCommonRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommonRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its single id 0 is the one onFieldChange
        // routes to the title binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) bindings[1]
            );
        this.contentMain.setTag(null);
        setRootTag(root);
        // Ends construction by scheduling a full bind of this binding and the included title
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value with
                // just the 0x2 full-invalidation bit.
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
        // Pending work in the included title binding counts as pending here, so one check on this
        // binding covers both.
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
        // Forwards the owner so the included binding uses the same lifecycle owner as this one.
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
    private boolean onChangeTitleLayout(com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding TitleLayout, int fieldId) {
        // Only field id 0 sets dirty bit 0x1 and reports a change; any other id returns false and
        // leaves the flags alone.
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
            // The flags are cleared under the lock before the child is bound, so a change reported
            // during that pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
