/*
 * Maps the activity_exchange_apply view tree into a 21-slot array, hands each slot to the
 * superclass fields, and keeps the included title binding in step with this one. Rebinds carry no
 * expressions: mDirtyFlags only marks that a pass is due, and executeBindings just runs the title
 * layout's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward
 * to titleLayout after handling this binding's own state.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.View;

import androidx.annotation.Nullable;

public class ActivityExchangeApplyBindingImpl extends ActivityExchangeApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: the root at 0, the included title at 1, and the ids at 2 through 20.
        // The mapBindings count in the constructor must equal this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the slot-0 view, and its binding fills slot 1 from
        // layout_money_coin_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_money_coin_title"},
            new int[] {1},
            new int[] {R.layout.layout_money_coin_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_input, 5);
        sViewsWithIds.put(R.id.cl_edit1, 6);
        sViewsWithIds.put(R.id.img_icon1, 7);
        sViewsWithIds.put(R.id.et_email1, 8);
        sViewsWithIds.put(R.id.img_clear1, 9);
        sViewsWithIds.put(R.id.cl_edit2, 10);
        sViewsWithIds.put(R.id.img_icon2, 11);
        sViewsWithIds.put(R.id.et_email2, 12);
        sViewsWithIds.put(R.id.img_clear2, 13);
        sViewsWithIds.put(R.id.tv_error, 14);
        // For example, btn_submit maps to 15, and bindings[15] is the first view passed to super,
        // where it becomes btnSubmit.
        sViewsWithIds.put(R.id.btn_submit, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.tv3, 19);
        sViewsWithIds.put(R.id.tv4, 20);
    }

    public ActivityExchangeApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityExchangeApplyBinding's parameter order. bindings[0], the root,
        // becomes contentMain, and the leading 1 counts the one observed field, titleLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // root.
        this.contentMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable behind it; it only keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are read under the lock and the child is asked afterwards, so either
        // source of pending work yields true.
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
        // Reports success for any id without storing anything.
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
        // Case 0 is titleLayout per the flag mapping; unknown ids return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding TitleLayout, int fieldId) {
        // Field id 0 is data binding's id for all properties. It sets bit 0x1 and returns true;
        // other ids leave the flags alone.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so changes raised during its pass set new
            // bits.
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
