/*
 * Concrete binding for daily_reward_dialog_first. The public constructor collects the tree through
 * mapBindings into a thirteen-slot array keyed by sViewsWithIds, and the private constructor casts
 * the slots into the parent's twelve fields plus the root ConstraintLayout. The layout binds no
 * variables, so the only state is mDirtyFlags. The constructor sets that flag through
 * invalidateAll, a scheduled executeBindings clears it, and hasPendingBindings reads it. All three
 * take the binding's monitor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenvidor.jump.wordrelax.crossword.R;

public class DailyRewardDialogFirstBindingImpl extends DailyRewardDialogFirstBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.view_content_bg, 3);
        sViewsWithIds.put(R.id.tv_sign_day, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.iv_day2, 7);
        sViewsWithIds.put(R.id.iv_day4, 8);
        sViewsWithIds.put(R.id.iv_day7, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.action, 11);
        sViewsWithIds.put(R.id.btn_ok, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DailyRewardDialogFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root, plus indices 1 to 12 from sViewsWithIds. The size
        // must stay one more than the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DailyRewardDialogFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the tree order in sViewsWithIds, while arguments follow field order.
        // For example, the first argument, action, reads slot 11, and btnOk reads slot 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Index 0 is the root; it has no id entry in sViewsWithIds and is kept only in this
        // private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view before marking it dirty, so later lookups from the
        // root find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0, the only flag in use, whatever the previous value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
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

    // Nothing observable is bound, so no field change needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables means no view updates; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
