package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.ui.banner.ViewFlipperBanner;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.ParticleAnimViewJump;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 61 slots. Index 0 is the root drawer, 1 the content container, 2 the included
        // title, and 3 through 60 are the views listed below. The count must stay one more than
        // the highest index: 60 + 1 = 61.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // The include sits inside the view at slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_money_coin_title"},
            new int[] {2},
            new int[] {2131558592});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. A view that is neither listed here nor tagged for
        // binding is not captured.
        sViewsWithIds.put(2131361902, 3);
        sViewsWithIds.put(2131362588, 4);
        sViewsWithIds.put(2131361897, 5);
        sViewsWithIds.put(2131362355, 6);
        sViewsWithIds.put(2131362250, 7);
        sViewsWithIds.put(2131361928, 8);
        sViewsWithIds.put(2131362320, 9);
        sViewsWithIds.put(2131362912, 10);
        sViewsWithIds.put(2131362857, 11);
        sViewsWithIds.put(2131361889, 12);
        sViewsWithIds.put(2131361888, 13);
        sViewsWithIds.put(2131362669, 14);
        sViewsWithIds.put(2131362065, 15);
        sViewsWithIds.put(2131362064, 16);
        sViewsWithIds.put(2131361949, 17);
        sViewsWithIds.put(2131362603, 18);
        sViewsWithIds.put(2131362605, 19);
        sViewsWithIds.put(2131362395, 20);
        sViewsWithIds.put(2131362604, 21);
        sViewsWithIds.put(2131362033, 22);
        sViewsWithIds.put(2131362035, 23);
        sViewsWithIds.put(2131362394, 24);
        sViewsWithIds.put(2131361994, 25);
        sViewsWithIds.put(2131362737, 26);
        sViewsWithIds.put(2131362969, 27);
        sViewsWithIds.put(2131362970, 28);
        sViewsWithIds.put(2131362293, 29);
        sViewsWithIds.put(2131362161, 30);
        sViewsWithIds.put(2131362162, 31);
        sViewsWithIds.put(2131361963, 32);
        sViewsWithIds.put(2131362421, 33);
        sViewsWithIds.put(2131362551, 34);
        sViewsWithIds.put(2131362780, 35);
        sViewsWithIds.put(2131362777, 36);
        sViewsWithIds.put(2131362554, 37);
        sViewsWithIds.put(2131362028, 38);
        sViewsWithIds.put(2131362330, 39);
        sViewsWithIds.put(2131362883, 40);
        sViewsWithIds.put(2131362117, 41);
        sViewsWithIds.put(2131362892, 42);
        sViewsWithIds.put(2131361990, 43);
        sViewsWithIds.put(2131362761, 44);
        sViewsWithIds.put(2131362760, 45);
        sViewsWithIds.put(2131361987, 46);
        sViewsWithIds.put(2131362759, 47);
        sViewsWithIds.put(2131362758, 48);
        sViewsWithIds.put(2131362864, 49);
        sViewsWithIds.put(2131362861, 50);
        sViewsWithIds.put(2131362005, 51);
        sViewsWithIds.put(2131362004, 52);
        sViewsWithIds.put(2131362905, 53);
        sViewsWithIds.put(2131362919, 54);
        sViewsWithIds.put(2131362876, 55);
        sViewsWithIds.put(2131361993, 56);
        sViewsWithIds.put(2131362271, 57);
        sViewsWithIds.put(2131362928, 58);
        sViewsWithIds.put(2131362931, 59);
        sViewsWithIds.put(2131362893, 60);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot fixed by the tables above. For example, appAdContainer comes from
     * slot 13 and drawerLayout from slot 0. Argument order follows the parent constructor, not
     * slot order.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, is observed for titleLayout.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[12]
            , (ViewFlipperBanner) bindings[5]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[46]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[56]
            , (ImageView) bindings[25]
            , (View) bindings[52]
            , (TextView) bindings[51]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[38]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[41]
            , (Guideline) bindings[30]
            , (Guideline) bindings[31]
            , (ImageView) bindings[7]
            , (ImageView) bindings[57]
            , (ImageView) bindings[29]
            , (ImageView) bindings[9]
            , (ImageView) bindings[39]
            , (ImageView) bindings[6]
            , (ImageView) bindings[24]
            , (ImageView) bindings[20]
            , (FrameLayout) bindings[33]
            , (FrameLayout) bindings[34]
            , (NavigationView) bindings[37]
            , (ParticleAnimViewJump) bindings[4]
            , (SVGAImageView) bindings[18]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[14]
            , (ImageView) bindings[26]
            , (SwitchCompat) bindings[48]
            , (TextView) bindings[47]
            , (SwitchCompat) bindings[45]
            , (TextView) bindings[44]
            , (Button) bindings[36]
            , (EditText) bindings[35]
            , (LayoutMoneyCoinTitleBinding) bindings[2]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[50]
            , (FrameLayout) bindings[49]
            , (FrameLayout) bindings[55]
            , (TextView) bindings[40]
            , (AppCompatTextView) bindings[42]
            , (FrameLayout) bindings[60]
            , (FrameLayout) bindings[53]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[54]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (ImageView) bindings[27]
            , (AVLoadingIndicatorView) bindings[28]
            );
        // These two views were located through binding tags rather than ids. Clearing the tags
        // after mapping leaves them free for other use.
        this.contentMain.setTag(null);
        this.drawerLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass, which also runs the included title's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind. It overwrites earlier bits instead of OR-ing
                // them. The include keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the include. Either one pending means a rebind is
            // due.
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
        // This layout declares no variables. Every id is accepted and ignored, so the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included title so both share one lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutMoneyCoinTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutMoneyCoinTitleBinding titleLayout, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all fields changed"
            case 0: {
                // Sets flag 0 (0x1) by OR, so a pending flag 1 survives. It uses the same lock
                // that guards reads and clears.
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
            // Flags are cleared before the include runs. A change raised during that run then sets
            // a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set, so the instance counts as pending until the constructor's
     * invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
