/*
 * Concrete binding for activity_apply_happy_saturday_cash. It maps an 8-slot view tree, three of
 * whose slots are included bindings, and keeps a 4-bit dirty mask under the instance lock. Bits 0
 * to 2 record that an include reported a change, and bit 3 records a full invalidate.
 * executeBindings clears the mask, then runs each include's pending bindings in the order
 * un-apply, applying, apply-success. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on all three includes, so the group behaves as one unit.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.R;

public class ActivityApplyHappySaturdayCashBindingImpl extends ActivityApplyHappySaturdayCashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 8: 0 is the root contentMain, 1 is clParent, 2 to 4 are the includes, and 5
        // to 7 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes are children of the view in slot 1. Names, slot numbers and layout ids line
        // up by position, so include_crazy_applying lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_crazy_un_apply", "include_crazy_applying", "include_crazy_apply_success"},
            new int[] {2, 3, 4},
            new int[] {com.fenvidor.jump.wordrelax.crossword.R.layout.include_crazy_un_apply, com.fenvidor.jump.wordrelax.crossword.R.layout.include_crazy_applying,
                com.fenvidor.jump.wordrelax.crossword.R.layout.include_crazy_apply_success});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.cl_top, 5);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.imgClose, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public ActivityApplyHappySaturdayCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length passed here must match the count given to IncludedLayouts and cover the
        // highest id slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityApplyHappySaturdayCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, the three includes, seen as ids 0 to 2 in onFieldChange. The casts
        // follow the super constructor's parameter order, not the slot order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyApplySuccessBinding) bindings[4]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyApplyingBinding) bindings[3]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyUnApplyBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags by which mapBindings located these two views; setRootTag then records
        // this binding on root.
        this.clParent.setTag(null);
        this.contentMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is bit 3, the full-invalidate flag. Include bits 0x1 to 0x4 stay clear
                // because each include is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        includeUnApply.invalidateAll();
        includeApplying.invalidateAll();
        includeApplySuccess.invalidateAll();
        // Runs after the includes are invalidated, so the single scheduled pass re-executes all
        // three through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own mask. For example, a mask of 0 with a
        // dirty includeApplying still returns true.
        if (includeUnApply.hasPendingBindings()) {
            return true;
        }
        if (includeApplying.hasPendingBindings()) {
            return true;
        }
        if (includeApplySuccess.hasPendingBindings()) {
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
        // Gives each include the same owner, so their deferred rebinds follow the same lifecycle
        // state as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeUnApply.setLifecycleOwner(lifecycleOwner);
        includeApplying.setLifecycleOwner(lifecycleOwner);
        includeApplySuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to includes as 0 apply-success, 1 applying, 2 un-apply. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeApplySuccess((com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyApplySuccessBinding) object, fieldId);
            case 1 :
                return onChangeIncludeApplying((com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyApplyingBinding) object, fieldId);
            case 2 :
                return onChangeIncludeUnApply((com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyUnApplyBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeIncludeApplySuccess(com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyApplySuccessBinding IncludeApplySuccess, int fieldId) {
        // Example: with the mask at 0, a change from includeApplySuccess sets it to 0x1 and
        // hasPendingBindings becomes true. Other field ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeApplying(com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyApplyingBinding IncludeApplying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2L is flag 1 in the mapping below. The OR keeps any bits that are already
                    // set; includeUnApply uses 0x4L the same way.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnApply(com.fenvidor.jump.wordrelax.crossword.databinding.IncludeCrazyUnApplyBinding IncludeUnApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change they raise while executing
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, in this fixed order, rather
        // than waiting for the include's own schedule.
        executeBindingsOn(includeUnApply);
        executeBindingsOn(includeApplying);
        executeBindingsOn(includeApplySuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeApplySuccess
        flag 1 (0x2L): includeApplying
        flag 2 (0x4L): includeUnApply
        flag 3 (0x8L): null
    flag mapping end*/
}
