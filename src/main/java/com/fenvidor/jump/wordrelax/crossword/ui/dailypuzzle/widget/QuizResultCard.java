/*
 * Displays one RewardItem as a card whose background, value text and left icon depend on the
 * reward type. Type 4098 shows a coin count and type 4097 shows a money amount, and the images
 * also vary with AppStorage.hasServerShield.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.QuizResultCardBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class QuizResultCard extends FrameLayout {
    private QuizResultCardBinding binding;
    private RewardItem result;

    public QuizResultCard(@NonNull Context context) {
        this(context, null);
    }

    public QuizResultCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuizResultCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = QuizResultCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The result must not be null, since its type is read right away. For any type other than 4097
     * or 4098, the reference is still stored, but the card keeps its previous background and text.
     */
    public void setResult(RewardItem result) {
        this.result = result;
        // Coin cards, such as the 200 and 500 cards built by DailyPuzzleUtil, take this branch and
        // show the coin count next to a coin icon.
        if (this.result.getType() == 4098) {
            binding.bgImg.setImageResource(AppStorage.hasServerShield() ? R.mipmap.quiz_result_bg2 : R.mipmap.quiz_result_bg1);
            binding.valueTxt.setText(NumberFormatUtils.formatNumber(this.result.getCoin()));
            binding.valueTxt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_coin, 0, 0, 0);
        } else if (this.result.getType() == 4097) {
            binding.bgImg.setImageResource(AppStorage.hasServerShield() ? R.mipmap.quiz_result_bg3 : R.mipmap.quiz_result_bg4);
            binding.valueTxt.setText(NumberFormatUtils.formatNumber(this.result.getMoney()));
            binding.valueTxt.setCompoundDrawablesWithIntrinsicBounds(AppStorage.hasServerShield() ? R.mipmap.ic_dollar_3 : R.mipmap.ic_dollar_2, 0, 0, 0);
        }
    }
}
