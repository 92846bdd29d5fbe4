/*
 * Builds the mini wall dialog binding from an inflated tree. mapBindings fills an 11-slot array,
 * the private constructor casts each slot to its widget type and passes it up, and the root
 * container is kept locally. Since the layout binds no variables, invalidateAll and
 * executeBindings only set and clear one dirty bit, guarded by the object's monitor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class MiniWallDialogBindingImpl extends MiniWallDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 10 in this order; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.imgBg, 1);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.headerIcon, 2);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.headerTitle, 3);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.headerDesc, 4);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.btnImg, 5);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.headerAdImg, 6);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.btnTxt, 7);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.taskTitle, 8);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.taskRecycler, 9);
        sViewsWithIds.put(com.fenvidor.jump.wordrelax.crossword.R.id.imgClose, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MiniWallDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the root plus ten id-mapped views; if the layout's ids change, this count and the
        // table have to agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MiniWallDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: for example, slot 5 (btnImg) goes
        // first and slot 10 (imgClose) eighth, ahead of 9 (taskRecycler) and 8 (taskTitle).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapped, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so a rebind is queued from construction.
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
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, as the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
