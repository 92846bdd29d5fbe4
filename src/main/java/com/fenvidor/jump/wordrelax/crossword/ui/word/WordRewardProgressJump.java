package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidor.jump.wordrelax.crossword.databinding.WordRewardProgressBinding;

/**
 * Progress bar of the extra-words dialog, drawn from word_reward_progress: the masks cover the
 * part not yet reached, as in QuizProgressJump, but against a given maximum.
 */
public class WordRewardProgressJump extends FrameLayout {

    private WordRewardProgressBinding binding;

    public WordRewardProgressJump(@NonNull Context context) {
        this(context, null);
    }

    public WordRewardProgressJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordRewardProgressJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WordRewardProgressBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setProgress(int progress, int max) {
        // Posted so the view has been measured; getWidth() is 0 before the first layout.
        post(() -> {
            if (progress >= max) {
                binding.progressMask1.setVisibility(GONE);
                binding.progressMask2.setVisibility(GONE);
            } else {
                binding.progressMask1.setVisibility(VISIBLE);
                binding.progressMask2.setVisibility(VISIBLE);
                ConstraintLayout.LayoutParams params =
                        (ConstraintLayout.LayoutParams) binding.progressMask1.getLayoutParams();
                if (params != null) {
                    // the mask covers the share still missing, e.g. 3 of 10 on 200 px leaves 140 px
                    params.width = (int) ((max - progress) * 1f / max * getWidth());
                    binding.progressMask1.setLayoutParams(params);
                }
            }
        });
    }
}
