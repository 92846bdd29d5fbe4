/*
 * Finds the login layout's views once by id and hands them to the LayoutLoginBinding constructor.
 * This class handles no variables or observed fields, so the rebind cycle only moves one dirty
 * flag. The constructor and invalidateAll set that flag, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLoginBindingImpl extends LayoutLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so these ids fill slots 1 to 9; putting the same id
        // twice would overwrite its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.btn_facebook, 2);
        sViewsWithIds.put(R.id.img_facebook, 3);
        sViewsWithIds.put(R.id.btn_guest, 4);
        sViewsWithIds.put(R.id.layout_privacy, 5);
        sViewsWithIds.put(R.id.tv_terms_service, 6);
        sViewsWithIds.put(R.id.tv_center, 7);
        sViewsWithIds.put(R.id.tv_privacy, 8);
        sViewsWithIds.put(R.id.login_progress, 9);
    }

    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the nine ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot for each view comes from the id table, not from the parameter order. For
        // example, btnFacebook gets bindings[2] because R.id.btn_facebook maps to 2. A local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.loginRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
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
            // Clearing the flag is the whole binding step, so hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initializer runs right after the super call, so the constructor's invalidateAll
     * replaces it with 1 before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
