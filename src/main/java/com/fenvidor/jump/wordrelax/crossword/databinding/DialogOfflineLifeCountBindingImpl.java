/*
 * Concrete binding for dialog_offline_life_count, which declares no variables or expressions. An
 * eight-slot array from mapBindings holds the root and seven id-bearing views. The private
 * constructor passes those seven to the base class in its alphabetical parameter order, clears and
 * re-tags the root, and calls invalidateAll. After that, the only work is setting and clearing one
 * dirty flag under the instance lock.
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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds dialog_offline_life_count with no variables: the root in slot 0 and 7 views found by id in
 * slots 1 to 7.
 */
public class DialogOfflineLifeCountBindingImpl extends DialogOfflineLifeCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of ids listed here, with img_close at 1 through
        // tv_no_thanks at 7.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_life_count, 3);
        sViewsWithIds.put(R.id.action, 4);
        sViewsWithIds.put(R.id.tv_get, 5);
        sViewsWithIds.put(R.id.avi, 6);
        sViewsWithIds.put(R.id.tv_no_thanks, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogOfflineLifeCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven mapped slots, and it must stay above the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogOfflineLifeCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: action from slot 4, avi from 6, imgClose from 1, tvContent from 2, tvGet
        // from 5, tvLifeCount from 3 and tvNoThanks from 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (AVLoadingIndicatorView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with bit 0 and requests the first pass.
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
            // Non-zero means a pass was requested and executeBindings has not yet cleared it.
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
