/*
 * Concrete binding for the lucky card screen. mapBindings fills nine slots: slot 0 is the root,
 * slot 1 is the included title layout's binding object, and slots 2 to 8 are id-mapped views. The
 * nested title binding is observed as local field 0. Its changes set dirty bit 0x1, invalidateAll
 * sets bit 0x2, and each pass clears both bits and then runs the nested binding's pending work.
 * setLifecycleOwner and hasPendingBindings also reach into titleLayout, so the two bindings act as
 * one unit.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.BR;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget.CardTipsView;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget.LuckyCardBtn;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget.LuckyCardCountDownView;

public class LuckyCardActivityBindingImpl extends LuckyCardActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the slot count. setIncludes(0, ...) tells mapBindings that the view in
        // slot 0 contains the include tagged "layout_money_coin_title". mapBindings binds that
        // subtree with R.layout.layout_money_coin_title and stores the resulting binding in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_money_coin_title"},
            new int[] {1},
            new int[] {R.layout.layout_money_coin_title});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 2 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.cardTipsView, 6);
        sViewsWithIds.put(R.id.luckyBtn, 7);
        sViewsWithIds.put(R.id.countDownView, 8);
    }

    public LuckyCardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LuckyCardActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the observed title binding, which
        // onFieldChange checks for.
        super(bindingComponent, root, 1
            , (CardTipsView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (LuckyCardCountDownView) bindings[8]
            , (ImageView) bindings[2]
            , (LuckyCardBtn) bindings[7]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LayoutMoneyCoinTitleBinding) bindings[1]
            );
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.contentMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit because 0x1 is used for title layout changes. If the
                // title layout changes after invalidateAll, the flags become 0x3.
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty as well, so the next pass refreshes it too.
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
        // Reports pending work when either this binding or the nested title binding has any.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding follows the outer binding's lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutMoneyCoinTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutMoneyCoinTitleBinding binding, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole nested binding changed. The code sets bit 0x1 and returns
            // true, which tells the base class that a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass, so a change raised during that pass sets
            // them again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the title layout now, inside this binding's pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
