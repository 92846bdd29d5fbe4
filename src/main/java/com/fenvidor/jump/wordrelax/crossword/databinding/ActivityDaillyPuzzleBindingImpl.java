/*
 * Binds the daily-puzzle screen's view tree to fields through androidx data binding. The public
 * constructor lets mapBindings walk the root and fill a 62-slot array using sIncludes and
 * sViewsWithIds. The private constructor then casts each slot and hands it to the superclass. The
 * only tracked child is the included titleLayout binding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it. mDirtyFlags records whether a pass is
 * due; it is set under a lock on this and cleared at the start of executeBindings.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Holds no bound variables or expressions, so its rebind work is only to run the pending bindings
 * of the included title layout.
 */
public class ActivityDaillyPuzzleBindingImpl extends ActivityDaillyPuzzleBinding {

    /**
     * Describes the one include in the layout, so mapBindings builds a nested binding for it
     * instead of treating it as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is the root and
     * slot 1 the include, so ids start at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 62 slots that the constructor passes to mapBindings; both counts equal
        // the highest slot, 61, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // The include lives inside the view at slot 0, and its binding, built from
        // layout_money_coin_title, goes to slot 1, which the constructor casts to
        // LayoutMoneyCoinTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_money_coin_title"},
            new int[] {1},
            new int[] {R.layout.layout_money_coin_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.particle_anim_view, 2);
        sViewsWithIds.put(R.id.game_running, 3);
        sViewsWithIds.put(R.id.title_place_holder, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.letters_container, 6);
        sViewsWithIds.put(R.id.letters_dish_layout, 7);
        sViewsWithIds.put(R.id.letter_dish_image_view, 8);
        sViewsWithIds.put(R.id.letters_position_area_view, 9);
        sViewsWithIds.put(R.id.letters_position_top_guideline, 10);
        sViewsWithIds.put(R.id.letters_position_left_guideline, 11);
        sViewsWithIds.put(R.id.letters_position_right_guideline, 12);
        sViewsWithIds.put(R.id.letters_position_bottom_guideline, 13);
        sViewsWithIds.put(R.id.letter_input_view, 14);
        sViewsWithIds.put(R.id.letters_dish_area_layout, 15);
        sViewsWithIds.put(R.id.iv_refresh, 16);
        sViewsWithIds.put(R.id.iv_hand, 17);
        sViewsWithIds.put(R.id.tips_parent, 18);
        sViewsWithIds.put(R.id.tips_img, 19);
        sViewsWithIds.put(R.id.tips_txt, 20);
        sViewsWithIds.put(R.id.iv_video, 21);
        // Each put pairs an id with a slot. For example, avi goes to 22, and the private
        // constructor reads bindings[22] as its first view argument, cast to
        // AVLoadingIndicatorView.
        sViewsWithIds.put(R.id.avi, 22);
        sViewsWithIds.put(R.id.hint_count, 23);
        sViewsWithIds.put(R.id.extra_word_img, 24);
        sViewsWithIds.put(R.id.extra_count, 25);
        sViewsWithIds.put(R.id.luckyWheel, 26);
        sViewsWithIds.put(R.id.share_img, 27);
        sViewsWithIds.put(R.id.bomb_container, 28);
        sViewsWithIds.put(R.id.bomb_img, 29);
        sViewsWithIds.put(R.id.bomb_count, 30);
        sViewsWithIds.put(R.id.bomb_coin_txt, 31);
        sViewsWithIds.put(R.id.bomb_coin_video, 32);
        sViewsWithIds.put(R.id.bomb_coin_avi, 33);
        sViewsWithIds.put(R.id.bomb_video_progress, 34);
        sViewsWithIds.put(R.id.bomb_video, 35);
        sViewsWithIds.put(R.id.bomb_avi, 36);
        sViewsWithIds.put(R.id.bomb_place, 37);
        sViewsWithIds.put(R.id.props_container, 38);
        sViewsWithIds.put(R.id.props_img, 39);
        sViewsWithIds.put(R.id.props_coin_txt, 40);
        sViewsWithIds.put(R.id.props_coin_video, 41);
        sViewsWithIds.put(R.id.props_coin_avi, 42);
        sViewsWithIds.put(R.id.props_count, 43);
        sViewsWithIds.put(R.id.props_video, 44);
        sViewsWithIds.put(R.id.props_avi, 45);
        sViewsWithIds.put(R.id.props_place, 46);
        sViewsWithIds.put(R.id.daily_progress, 47);
        sViewsWithIds.put(R.id.grid_container, 48);
        sViewsWithIds.put(R.id.game_grid, 49);
        sViewsWithIds.put(R.id.words_anim_view, 50);
        sViewsWithIds.put(R.id.line_words_container, 51);
        sViewsWithIds.put(R.id.repeat_tips_txt, 52);
        sViewsWithIds.put(R.id.line_words_place_holder, 53);
        sViewsWithIds.put(R.id.props_guide_view, 54);
        sViewsWithIds.put(R.id.bomb_view, 55);
        sViewsWithIds.put(R.id.props_view, 56);
        sViewsWithIds.put(R.id.progress, 57);
        sViewsWithIds.put(R.id.word_reward_view, 58);
        sViewsWithIds.put(R.id.treasure_open_view, 59);
        sViewsWithIds.put(R.id.tv_big_reward_guide, 60);
        sViewsWithIds.put(R.id.countDownView, 61);
    }

    public ActivityDaillyPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Views are found once: mapBindings returns the filled array, which goes straight to the
        // private constructor so super can set every final field in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are listed in the superclass constructor's parameter order, not slot order, which
     * is why the slot numbers jump around.
     */
    private ActivityDaillyPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field, titleLayout, handled
        // by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.wang.avi.AVLoadingIndicatorView) bindings[22]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[36]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (View) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.BombViewJump) bindings[55]
            , (com.fenvidor.jump.wordrelax.crossword.widget.GameRootView) bindings[0]
            , (com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.DailyCountDownView) bindings[61]
            , (com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.DailyProgressView) bindings[47]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.GameGridViewJump) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.LetterInputViewJump) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.LineWordsContainerJump) bindings[51]
            , (android.view.View) bindings[53]
            , (android.widget.ImageView) bindings[26]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.ParticleAnimViewJump) bindings[2]
            , (android.widget.FrameLayout) bindings[57]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[45]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.PropsGuideViewJump) bindings[54]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.PropsViewJump) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.TreasureOpenViewJump) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordRewardViewJump) bindings[58]
            , (com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordsAnimViewJump) bindings[50]
            );
        // Clears the tag that mapBindings read to find this view.
        this.contentMain.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which runs the title layout's
        // bindings.
        invalidateAll();
    }

    /**
     * Setting 0x2 (flag 1, which has no variable behind it) keeps mDirtyFlags nonzero, so
     * hasPendingBindings reports true until the next pass. The child is invalidated before
     * requestRebind, so one scheduled pass covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the lock, then asks the included binding outside it. A child with
     * pending work therefore keeps this binding pending even when its own flags are 0.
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
        return false;
    }

    /**
     * Returns true for any id and keeps no value; nothing in this class reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the included binding the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title layout per the flag mapping, is handled. Any other id returns
     * false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is data binding's id for all properties. It sets flag 0 (0x1) and returns true so
     * a rebind is requested; other field ids leave the flags unchanged.
     */
    private boolean onChangeTitleLayout(com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the child, so a change reported during the child's pass sets
     * a fresh bit rather than being wiped. executeBindingsOn then runs the title layout's pending
     * bindings.
     */
    @Override
    protected void executeBindings() {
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
