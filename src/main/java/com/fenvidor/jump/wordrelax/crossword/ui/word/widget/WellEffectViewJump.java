/*
 * Plays a combo celebration. showWell picks an SVGA animation and a sound effect from wellCount
 * and plays them on the svgImg view inflated by the constructor. Counts 2 through 5 each have
 * their own pair, and every count of 6 or more shares the last pair.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.databinding.WellEffectViewBinding;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;
import com.fenvidor.jump.wordrelax.crossword.util.SvgaUtils;

/**
 * word well 特效界面
 */
public class WellEffectViewJump extends ConstraintLayout {
    private WellEffectViewBinding mBinding;

    public WellEffectViewJump(@NonNull Context context) {
        this(context, null);
    }

    public WellEffectViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WellEffectViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WellEffectViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Each branch loads one animation and plays one sound id. For example, a count of 4 loads
     * amazing.svga and plays sound 13. A count below 2 matches no branch and leaves the view and
     * audio unchanged.
     */
    public void showWell(int wellCount) {
        if (wellCount == 2) {
            SvgaUtils.loadSvgaAnimation("welldone.svga", mBinding.svgImg);
            // The SoundManager is fetched with the application context, not with this view's
            // context.
            SoundManager.getInstance(MoneyApplication.getAppContext())
                    .playSound(11);
        } else if (wellCount == 3) {
            SvgaUtils.loadSvgaAnimation("great.svga", mBinding.svgImg);
            SoundManager.getInstance(MoneyApplication.getAppContext())
                    .playSound(12);
        } else if (wellCount == 4) {
            SvgaUtils.loadSvgaAnimation("amazing.svga", mBinding.svgImg);
            SoundManager.getInstance(MoneyApplication.getAppContext())
                    .playSound(13);
        } else if (wellCount == 5) {
            SvgaUtils.loadSvgaAnimation("unbelievable.svga", mBinding.svgImg);
            SoundManager.getInstance(MoneyApplication.getAppContext())
                    .playSound(14);
        } else if (wellCount >= 6) {
            SvgaUtils.loadSvgaAnimation("excellent.svga", mBinding.svgImg);
            SoundManager.getInstance(MoneyApplication.getAppContext())
                    .playSound(15);
        }
    }

}
