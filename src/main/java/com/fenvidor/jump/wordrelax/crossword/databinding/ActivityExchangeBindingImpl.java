/*
 * Maps the activity_exchange view tree into four slots and wires them into the superclass. Slot 0
 * is the ConstraintLayout root, slot 1 the included title binding, and slots 2 and 3 the fragment
 * container and the SVGA view. Its only rebind work is to run the title binding's pending
 * bindings, and mDirtyFlags records whether a pass is due.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.View;

import androidx.annotation.Nullable;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 root, 1 include, 2 fragment, 3 money_svg. The constructor passes
        // the same 4 to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_exchange_title"},
            new int[] {1},
            new int[] {R.layout.layout_exchange_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 2);
        sViewsWithIds.put(R.id.money_svg, 3);
    }
    /**
     * The root has no field in ActivityExchangeBinding, so it is held here, where it is used only
     * to clear its tag.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.LayoutExchangeTitleBinding) bindings[1]
            );
        // The root is not among the superclass arguments, so it is cast here from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable behind it; it only keeps a pass pending.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Here the child type is LayoutExchangeTitleBinding, unlike the money-coin title
                // that the other activity bindings use.
                return onChangeTitleLayout((com.fenvidor.jump.wordrelax.crossword.databinding.LayoutExchangeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.fenvidor.jump.wordrelax.crossword.databinding.LayoutExchangeTitleBinding TitleLayout, int fieldId) {
        // Bit 0x1 is set only for field id 0, the id for all properties; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags before the child pass lets changes raised during it mark a new pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
