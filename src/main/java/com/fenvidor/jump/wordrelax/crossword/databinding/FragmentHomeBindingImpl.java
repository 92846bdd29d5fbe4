/*
 * Builds the concrete binding for fragment_home from static tables that map each layout id or
 * include to a slot index. mapBindings walks the root once and fills a 61-slot array, and the
 * private constructor casts each slot into the parent's typed field. No variables are bound; the
 * only state is mDirtyFlags, where bit 0 marks a change reported by the included title binding and
 * bit 1 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on titleLayout, so the included layout stays in step with this
 * one.
 */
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
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.banner.ViewFlipperBanner;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.ParticleAnimViewJump;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * The 61 here must equal the slot count passed to mapBindings. setIncludes(1, ...) says the
     * view in slot 1 (contentMain) holds an include of layout_money_coin_title whose binding is
     * placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(1, 
            new String[] {"layout_money_coin_title"},
            new int[] {2},
            new int[] {R.layout.layout_money_coin_title});
        // Maps each view id to its slot, from 3 to 60; these numbers must agree with the
        // bindings[...] indices cast in the private constructor. For example, R.id.appAdContainer
        // maps to 13, and bindings[13] becomes appAdContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_img, 3);
        sViewsWithIds.put(R.id.particle_anim, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.icCard, 7);
        sViewsWithIds.put(R.id.brilliance, 8);
        sViewsWithIds.put(R.id.iv_brilliance, 9);
        sViewsWithIds.put(R.id.tv_score, 10);
        sViewsWithIds.put(R.id.tv_brilliance, 11);
        sViewsWithIds.put(R.id.app_name_txt, 12);
        sViewsWithIds.put(R.id.appAdContainer, 13);
        sViewsWithIds.put(R.id.reward_img, 14);
        sViewsWithIds.put(R.id.dl_title, 15);
        sViewsWithIds.put(R.id.dl_desc, 16);
        sViewsWithIds.put(R.id.btn_go, 17);
        sViewsWithIds.put(R.id.play_btn_svg, 18);
        sViewsWithIds.put(R.id.playImgParent, 19);
        sViewsWithIds.put(R.id.life_img, 20);
        sViewsWithIds.put(R.id.play_img, 21);
        sViewsWithIds.put(R.id.dailyExchangeParent, 22);
        sViewsWithIds.put(R.id.daily_text, 23);
        sViewsWithIds.put(R.id.life_anim_img, 24);
        sViewsWithIds.put(R.id.claim, 25);
        sViewsWithIds.put(R.id.spin, 26);
        sViewsWithIds.put(R.id.wall, 27);
        sViewsWithIds.put(R.id.wall_avi, 28);
        sViewsWithIds.put(R.id.invite, 29);
        sViewsWithIds.put(R.id.guideline1, 30);
        sViewsWithIds.put(R.id.guideline2, 31);
        sViewsWithIds.put(R.id.button_happy_saturday, 32);
        sViewsWithIds.put(R.id.login_progress, 33);
        sViewsWithIds.put(R.id.native_container, 34);
        sViewsWithIds.put(R.id.test_edt, 35);
        sViewsWithIds.put(R.id.test_btn, 36);
        sViewsWithIds.put(R.id.navigation_view, 37);
        sViewsWithIds.put(R.id.cover_parent, 38);
        sViewsWithIds.put(R.id.iv_cover, 39);
        sViewsWithIds.put(R.id.tv_id, 40);
        sViewsWithIds.put(R.id.facebook_guide, 41);
        sViewsWithIds.put(R.id.tv_login, 42);
        sViewsWithIds.put(R.id.cl_sound, 43);
        sViewsWithIds.put(R.id.switch_sound_tv, 44);
        sViewsWithIds.put(R.id.switch_sound, 45);
        sViewsWithIds.put(R.id.cl_music, 46);
        sViewsWithIds.put(R.id.switch_music_tv, 47);
        sViewsWithIds.put(R.id.switch_music, 48);
        sViewsWithIds.put(R.id.tvChangeLanguage, 49);
        sViewsWithIds.put(R.id.tvCash, 50);
        sViewsWithIds.put(R.id.coin_txt, 51);
        sViewsWithIds.put(R.id.coin_tips, 52);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 53);
        sViewsWithIds.put(R.id.tvTermsOfService, 54);
        sViewsWithIds.put(R.id.tvFeedback, 55);
        sViewsWithIds.put(R.id.clUpdate, 56);
        sViewsWithIds.put(R.id.img_icon, 57);
        sViewsWithIds.put(R.id.tv_update, 58);
        sViewsWithIds.put(R.id.tv_version, 59);
        sViewsWithIds.put(R.id.tvLogout, 60);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root once and returns the array of 61 found views and the
        // nested binding, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, localFieldId 0, for titleLayout,
        // which onFieldChange routes.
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
        // Slots 0 and 1 have no entry in sViewsWithIds, so they are found through their view tags;
        // the tags are cleared once read, and setRootTag then marks the root as belonging to this
        // binding.
        this.contentMain.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first pending-bindings pass runs even if
        // nothing else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with bit 1 alone, then invalidates the nested
                // binding too, so both rebind on the next pass that requestRebind schedules.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are set or if the included title
        // binding still has work, so callers waiting on it also wait for the child.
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
        // No variables are declared for this layout; both arguments are ignored, and true is
        // returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so any lifecycle-aware observation in it
        // follows this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title binding, is observed; any other id returns false and
        // triggers no rebind.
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
                synchronized(this) {
                        // Sets bit 0 and returns true so the change leads to a rebind; other
                        // fieldIds return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before work starts, so a change arriving during
        // execution sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound from expressions, so running the included binding's
        // pending work is the whole job.
        executeBindingsOn(titleLayout);
    }
    /**
     * This initializer runs after the superclass constructor returns, then invalidateAll in the
     * constructor body replaces the all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
