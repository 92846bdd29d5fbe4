/*
 * Concrete binding for activity_exchange_detail. The static tables give the root, the include and
 * each view a slot, mapBindings fills those slots from the root view, and the private constructor
 * casts them into the base fields. Its dirty flags track only the title binding, so a rebind pass
 * just forwards to titleLayout.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Binds activity_exchange_detail: the root in slot 0, 1 included layout and 7 views found by id.
 * It has no variables; only the included binding is observed.
 */
public class ActivityExchangeDetailBindingImpl extends ActivityExchangeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: slot 0 is the root, slot 1 the include, and slots 2 to 8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_exchange_title"},
            new int[] {1},
            new int[] {R.layout.layout_exchange_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_applying_des, 4);
        sViewsWithIds.put(R.id.card_cash, 5);
        sViewsWithIds.put(R.id.img_url, 6);
        sViewsWithIds.put(R.id.btn_earn, 7);
        sViewsWithIds.put(R.id.btn_facebook, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExchangeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array. The count 9 must
        // match the size of the slot tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for titleLayout. The casts take slots by the table, for
        // example btnEarn from slot 7 and tvMoney from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.LayoutExchangeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is cleared once mapping is done. setRootTag then stores this binding on
        // the root, where DataBindingUtil.getBinding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind flag set, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind flag; the lower bits are set only when an included binding changes.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the title binding also rebinds in full on the next pass.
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
        // Pending work in the title binding counts as pending here, so executePendingBindings on
        // this binding settles both.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the title binding follows the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is titleLayout, the only observed field.
            case 0 :
                return onChangeTitleLayout((LayoutExchangeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutExchangeTitleBinding TitleLayout, int fieldId) {
        // Only _all (0), a whole-object change, sets flag 0x1. Any other property id returns false
        // and requests no rebind.
        if (fieldId == com.fenvidor.jump.wordrelax.crossword.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the pass, so changes made during it schedule another one.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending pass inside this one, so both sets of views update
        // together.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
