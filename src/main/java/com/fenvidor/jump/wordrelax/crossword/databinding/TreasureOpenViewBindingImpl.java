/*
 * Builds a TreasureOpenViewBinding from an inflated treasure_open_view tree. mapBindings walks the
 * tree once into an eleven-slot array, and the private constructor casts the slots to the parent's
 * fields, clears and sets the root tag, then marks the binding dirty. There are no variables, so
 * executeBindings has nothing to write and only clears mDirtyFlags, which hasPendingBindings
 * reads.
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

/**
 * Binds treasure_open_view with no variables: the root in slot 0 and 10 views found by id in slots
 * 1 to 10.
 */
public class TreasureOpenViewBindingImpl extends TreasureOpenViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match one cast below; for example, bg_img in slot 1 becomes bgImg
        // and title_txt in slot 4 becomes titleTxt.
        sViewsWithIds.put(R.id.bg_img, 1);
        sViewsWithIds.put(R.id.light_img, 2);
        sViewsWithIds.put(R.id.box1, 3);
        sViewsWithIds.put(R.id.title_txt, 4);
        sViewsWithIds.put(R.id.place_holder_view1, 5);
        sViewsWithIds.put(R.id.place_holder_view2, 6);
        sViewsWithIds.put(R.id.place_holder_view3, 7);
        sViewsWithIds.put(R.id.reward1, 8);
        sViewsWithIds.put(R.id.reward2, 9);
        sViewsWithIds.put(R.id.reward3, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TreasureOpenViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten ids, so slot 10 is the last that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TreasureOpenViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order: bgImg from slot 1, box1 from 3, lightImg from 2, the place
        // holders from 5 to 7, the rewards from 8 to 10, and titleTxt from 4 last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            );
        // The cast requires a ConstraintLayout as the layout's top element.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and requests the first pass.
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
            // Any nonzero flag counts as pending, including the all-ones start value.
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
