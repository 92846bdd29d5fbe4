/*
 * Builds a QuizRewardDialogBinding from an inflated quiz_reward_dialog tree. mapBindings fills a
 * ten-slot array once, and the private constructor casts each slot to the field the parent
 * expects, tags the root and schedules a first pass. Nothing is bound by expression, so
 * mDirtyFlags is the only state: it is 1 after construction and 0 once a pass has run.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.flip.FlipView;

/**
 * Binds quiz_reward_dialog with no variables: the root in slot 0 and 9 views found by id in slots
 * 1 to 9.
 */
public class QuizRewardDialogBindingImpl extends QuizRewardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value must match a cast in the private constructor; img_close goes to slot 1, which
        // is passed on as imgClose.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.treasure_light, 2);
        sViewsWithIds.put(R.id.treasure_img, 3);
        sViewsWithIds.put(R.id.place_holder_view1, 4);
        sViewsWithIds.put(R.id.place_holder_view2, 5);
        sViewsWithIds.put(R.id.place_holder_view3, 6);
        // The three cards take slots 7 to 9, yet they are passed first below because the parent
        // lists them first.
        sViewsWithIds.put(R.id.flip1, 7);
        sViewsWithIds.put(R.id.flip2, 8);
        sViewsWithIds.put(R.id.flip3, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public QuizRewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine ids, so slot 9 is the highest that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuizRewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: flip1 to flip3 come from slots 7 to
        // 9, imgClose from 1, the place holders from 4 to 6, then treasureImg from 3 and
        // treasureLight from 2.
        super(bindingComponent, root, 0
            , (FlipView) bindings[7]
            , (FlipView) bindings[8]
            , (FlipView) bindings[9]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        // The cast requires the layout's top element to be a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it marks the whole binding dirty.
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
