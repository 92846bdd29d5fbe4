/*
 * Concrete binding for daily_reward_dialog_missed_second that looks up ten views by id once and
 * afterwards only tracks whether a binding pass is pending. mapBindings fills an 11-slot array
 * (the root plus the ids in sViewsWithIds), and the private constructor casts slots 1 to 10 and
 * passes them to the parent in an order unrelated to their slot numbers. After construction
 * mDirtyFlags is 0x1 and a rebind is requested. The pass that follows only clears the flag,
 * because the layout has no variables or expressions. Flag access in invalidateAll,
 * hasPendingBindings and executeBindings is guarded by the instance lock.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds daily_reward_dialog_missed_second with no variables: the root in slot 0 and 10 views found
 * by id in slots 1 to 10.
 */
public class DailyRewardDialogMissedSecondBindingImpl extends DailyRewardDialogMissedSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts. Changing an id or its number means updating
        // the matching index and cast in the private constructor.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tv_sign_day, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.tv_coin, 5);
        sViewsWithIds.put(R.id.tv_two, 6);
        sViewsWithIds.put(R.id.action, 7);
        sViewsWithIds.put(R.id.avi, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DailyRewardDialogMissedSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is 1 root slot plus the 10 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DailyRewardDialogMissedSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 7, 8, 9, 2, 1, 4, 10, 5, 3, 6, so for example action from slot 7
        // comes first and imgClose from slot 1 comes fifth. Each cast must match the type of the
        // view that carries that id in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (AVLoadingIndicatorView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            );
        // The layout root must be a ConstraintLayout for this cast to hold.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super returned. This narrows it
        // to 0x1 and requests a rebind.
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
        // True from construction until the first executeBindings pass, and again after each
        // invalidateAll until the next pass.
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
        // Always false, since a local field count of 0 means no observable field is watched.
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
