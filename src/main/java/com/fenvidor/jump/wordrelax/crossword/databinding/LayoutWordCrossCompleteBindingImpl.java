/*
 * Finds the views of layout_word_cross_complete once by id and passes them to the
 * LayoutWordCrossCompleteBinding constructor. Because the superclass has no field for the layout
 * root, this class keeps the root privately. This class handles no variables or observed fields,
 * so rebinding only moves a dirty flag. The constructor and invalidateAll set that flag,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

public class LayoutWordCrossCompleteBindingImpl extends LayoutWordCrossCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the twenty ids fill slots 1 to 20; putting the same
        // id twice would overwrite its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_complete, 1);
        sViewsWithIds.put(R.id.brilliance, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.tv_brilliance, 4);
        sViewsWithIds.put(R.id.brilliance_des_bg, 5);
        sViewsWithIds.put(R.id.tv_brilliance_des, 6);
        sViewsWithIds.put(R.id.progress_parent, 7);
        sViewsWithIds.put(R.id.progress_container, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.progress_txt, 10);
        sViewsWithIds.put(R.id.iv_gift, 11);
        sViewsWithIds.put(R.id.next_level, 12);
        sViewsWithIds.put(R.id.button_star_anim, 13);
        sViewsWithIds.put(R.id.life_img, 14);
        sViewsWithIds.put(R.id.tv_next_level, 15);
        sViewsWithIds.put(R.id.life_anim_img, 16);
        sViewsWithIds.put(R.id.bg_and_ad_container, 17);
        sViewsWithIds.put(R.id.next_bg_container, 18);
        sViewsWithIds.put(R.id.next_bg_img, 19);
        sViewsWithIds.put(R.id.ad_container, 20);
    }
    /**
     * The layout root from slot 0, held here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWordCrossCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 21 holds the twenty mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutWordCrossCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot comes from the id table, not from the parameter order. For example,
        // adContainer gets bindings[20] because R.id.ad_container maps to 20, and nextBgImg gets
        // bindings[19].
        super(bindingComponent, root, 0
            , (com.facebook.ads.NativeAdLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.fenvidor.jump.wordrelax.crossword.widget.BorderView) bindings[18]
            , (com.fenvidor.jump.wordrelax.crossword.widget.RoundImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Assigned after the super call because the field belongs to this class; the superclass
        // receives only the twenty mapped views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and bit 0 is the only bit set here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id or value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire binding step, so no view changes here and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initializer runs right after the super call, so the constructor's invalidateAll
     * replaces it with 1 before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
