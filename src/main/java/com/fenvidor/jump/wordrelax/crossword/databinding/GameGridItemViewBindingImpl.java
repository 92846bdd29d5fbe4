/*
 * Concrete binding for a grid cell. mapBindings fills four slots: the root at 0, then grid_bg,
 * word_letter and word_img at 1 to 3, and the constructor passes them to the base class. There is
 * no variable or observed field, so the single dirty bit 0x1 only marks that a bind pass is due,
 * and executeBindings clears it without touching any view.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameGridItemViewBindingImpl extends GameGridItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers do not follow the field order. The constructor reads gridBg from
        // bindings[1], itemRoot from bindings[0], wordImg from bindings[3] and wordLetter from
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_bg, 1);
        sViewsWithIds.put(R.id.word_letter, 2);
        sViewsWithIds.put(R.id.word_img, 3);
    }

    public GameGridItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The root view doubles as itemRoot, so its marker tag is cleared through that field before
     * setRootTag records this binding on it.
     */
    private GameGridItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.LetterFillViewJump) bindings[2]
            );
        this.itemRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones start value into 0x1 and
        // scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the bit set by invalidateAll has not yet been cleared by executeBindings.
     */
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

    /**
     * The base constructor is given zero local fields, so there is no id to handle, and every call
     * reports no change.
     */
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
