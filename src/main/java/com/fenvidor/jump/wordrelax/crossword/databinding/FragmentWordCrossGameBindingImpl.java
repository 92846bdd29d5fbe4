/*
 * Binds the crossword game fragment layout. A static table maps 72 view ids and two included
 * layouts to slots in a 75-entry array. The constructor takes each view from that array and hands
 * it to the base binding. No variable is read at bind time, so binding only forwards to the two
 * included bindings, the coin title and the completion layout. A dirty-flag word, always read and
 * written under the lock on this object, records pending work: invalidateAll or a whole-binding
 * change from either include sets a bit, and executeBindings clears the word and rebinds both
 * includes.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.BR;
import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * The view fields such as contentMain, titleLayout and complete are inherited, and the private
 * constructor fills them through the base constructor.
 */
public class FragmentWordCrossGameBindingImpl extends FragmentWordCrossGameBinding  {

    /**
     * Describes the layouts included directly in the root view at slot 0. The table is sized to
     * the same 75 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots 3 to 74 are taken
     * here, after the root at 0 and the includes at 1 and 2, so each slot number is used once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
        // The three arrays are parallel: the i-th name, slot and layout resource describe the same
        // include. So layout_money_coin_title lands in slot 1 and layout_word_cross_complete in
        // slot 2; reordering one array alone would put a binding in the wrong slot.
        sIncludes.setIncludes(0, 
            new String[] {"layout_money_coin_title", "layout_word_cross_complete"},
            new int[] {1, 2},
            new int[] {com.fenvidor.jump.wordrelax.crossword.R.layout.layout_money_coin_title,
                com.fenvidor.jump.wordrelax.crossword.R.layout.layout_word_cross_complete});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indices the constructor reads. For example, bg_img is put at
        // 3, so bindings[3] is the view cast to ImageView below; changing a number here without
        // the matching cast hands the base the wrong view or fails the cast.
        sViewsWithIds.put(R.id.bg_img, 3);
        sViewsWithIds.put(R.id.particle_anim_view, 4);
        sViewsWithIds.put(R.id.game_running, 5);
        sViewsWithIds.put(R.id.title_place_holder, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.letters_container, 8);
        sViewsWithIds.put(R.id.letters_dish_layout, 9);
        sViewsWithIds.put(R.id.letter_dish_image_view, 10);
        sViewsWithIds.put(R.id.letters_position_area_view, 11);
        sViewsWithIds.put(R.id.letters_position_top_guideline, 12);
        sViewsWithIds.put(R.id.letters_position_left_guideline, 13);
        sViewsWithIds.put(R.id.letters_position_right_guideline, 14);
        sViewsWithIds.put(R.id.letters_position_bottom_guideline, 15);
        sViewsWithIds.put(R.id.letter_input_view, 16);
        sViewsWithIds.put(R.id.letters_dish_area_layout, 17);
        sViewsWithIds.put(R.id.iv_refresh, 18);
        sViewsWithIds.put(R.id.iv_hand, 19);
        sViewsWithIds.put(R.id.tips_parent, 20);
        sViewsWithIds.put(R.id.tips_img, 21);
        sViewsWithIds.put(R.id.tips_txt, 22);
        sViewsWithIds.put(R.id.iv_video, 23);
        sViewsWithIds.put(R.id.avi, 24);
        sViewsWithIds.put(R.id.hint_count, 25);
        sViewsWithIds.put(R.id.extra_word_img, 26);
        sViewsWithIds.put(R.id.extra_count, 27);
        sViewsWithIds.put(R.id.luckyWheel, 28);
        sViewsWithIds.put(R.id.share_img, 29);
        sViewsWithIds.put(R.id.bomb_container, 30);
        sViewsWithIds.put(R.id.bomb_img, 31);
        sViewsWithIds.put(R.id.bomb_count, 32);
        sViewsWithIds.put(R.id.bomb_coin_txt, 33);
        sViewsWithIds.put(R.id.bomb_coin_video, 34);
        sViewsWithIds.put(R.id.bomb_coin_avi, 35);
        sViewsWithIds.put(R.id.bomb_video_progress, 36);
        sViewsWithIds.put(R.id.bomb_video, 37);
        sViewsWithIds.put(R.id.bomb_avi, 38);
        sViewsWithIds.put(R.id.bomb_place, 39);
        sViewsWithIds.put(R.id.props_container, 40);
        sViewsWithIds.put(R.id.props_img, 41);
        sViewsWithIds.put(R.id.props_coin_txt, 42);
        sViewsWithIds.put(R.id.props_coin_video, 43);
        sViewsWithIds.put(R.id.props_coin_avi, 44);
        sViewsWithIds.put(R.id.props_count, 45);
        sViewsWithIds.put(R.id.props_video, 46);
        sViewsWithIds.put(R.id.props_avi, 47);
        sViewsWithIds.put(R.id.props_place, 48);
        sViewsWithIds.put(R.id.grid_container, 49);
        sViewsWithIds.put(R.id.game_grid, 50);
        sViewsWithIds.put(R.id.words_anim_view, 51);
        sViewsWithIds.put(R.id.line_words_container, 52);
        sViewsWithIds.put(R.id.repeat_tips_txt, 53);
        sViewsWithIds.put(R.id.line_words_place_holder, 54);
        sViewsWithIds.put(R.id.line_words_place_holder2, 55);
        sViewsWithIds.put(R.id.big_reward_count_down, 56);
        sViewsWithIds.put(R.id.props_guide_view, 57);
        sViewsWithIds.put(R.id.bomb_view, 58);
        sViewsWithIds.put(R.id.props_view, 59);
        sViewsWithIds.put(R.id.word_extra_view, 60);
        sViewsWithIds.put(R.id.game_progress, 61);
        sViewsWithIds.put(R.id.mini_guide, 62);
        sViewsWithIds.put(R.id.treasure_open_view, 63);
        sViewsWithIds.put(R.id.tv_big_reward_guide, 64);
        sViewsWithIds.put(R.id.brilliance_score, 65);
        sViewsWithIds.put(R.id.iv_sun, 66);
        sViewsWithIds.put(R.id.iv_brilliance_anim, 67);
        sViewsWithIds.put(R.id.tv_brilliance_score, 68);
        sViewsWithIds.put(R.id.excellent_img, 69);
        sViewsWithIds.put(R.id.well_effect, 70);
        sViewsWithIds.put(R.id.well_img1, 71);
        sViewsWithIds.put(R.id.well_img2, 72);
        sViewsWithIds.put(R.id.bottom_place_holder, 73);
        sViewsWithIds.put(R.id.banner, 74);
    }

    /**
     * Walks the inflated view tree once through mapBindings, which fills a 75-slot array using
     * sIncludes and sViewsWithIds. It then passes that array to the private constructor.
     */
    public FragmentWordCrossGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected type and passes them by position to the base constructor, so
     * the order must follow the base parameters. The 2 is the count of observed local fields: the
     * two includes, which onFieldChange knows as ids 0 and 1.
     */
    private FragmentWordCrossGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.wang.avi.AVLoadingIndicatorView) bindings[24]
            , (com.mopub.mobileads.MoPubView) bindings[74]
            , (android.widget.ImageView) bindings[3]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.BigRewardCountDownViewJump) bindings[56]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[38]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.BombViewJump) bindings[58]
            , (android.view.View) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.LayoutWordCrossCompleteBinding) bindings[2]
            , (com.fenvidor.jump.wordrelax.crossword.widget.GameRootView) bindings[0]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.GameGridViewJump) bindings[50]
            , (android.widget.FrameLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[67]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.LetterInputViewJump) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.LineWordsContainerJump) bindings[52]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.widget.ImageView) bindings[28]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.MiniGuideViewJump) bindings[62]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.ParticleAnimViewJump) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[47]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.PropsGuideViewJump) bindings[57]
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.PropsViewJump) bindings[59]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) bindings[1]
            , (android.view.View) bindings[6]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.TreasureOpenViewJump) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (android.widget.TextView) bindings[68]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WellEffectViewJump) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordExtraViewJump) bindings[60]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordsAnimViewJump) bindings[51]
            );
        // The root view's tag held the marker used while mapping, and it is cleared here.
        // setRootTag then records this binding on the root view.
        this.contentMain.setTag(null);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so it replaces the all-ones start
        // value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only flag 2 (0x4) locally. The two includes are invalidated through their own
     * invalidateAll, so bits 0x1 and 0x2 stay reserved for change reports. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        complete.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if a local dirty bit is set or either include has pending work. The local flags
     * are checked under the lock, and the include checks run after it is released. For example,
     * after executeBindings has cleared mDirtyFlags, this still returns true if the completion
     * include was invalidated later.
     */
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
        if (complete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and value and reports true without storing anything. No variable
     * is read in executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to both includes after the base call, so all three bindings use one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        complete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id: 0 is the title include and 1 is the completion include,
     * matching the count of 2 given to the base. Any other id returns false, which leaves the
     * flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) object, fieldId);
            case 1 :
                return onChangeComplete((com.fenvidor.jump.wordrelax.crossword.databinding.LayoutWordCrossCompleteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all report, covering the whole included binding, sets flag 0 (0x1) and returns
     * true so that a rebind is needed. A report for any single field id returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeTitleLayout(com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTitleLayout, but for the completion include, setting flag 1 (0x2).
     */
    private boolean onChangeComplete(com.fenvidor.jump.wordrelax.crossword.databinding.LayoutWordCrossCompleteBinding Complete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit under the lock before any work, then rebinds the includes outside it.
     * A change that arrives after the clear sets its bit again, so hasPendingBindings still
     * reports it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this pass, title first and then completion.
        executeBindingsOn(titleLayout);
        executeBindingsOn(complete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): complete
        flag 2 (0x4L): null
    flag mapping end*/
}
