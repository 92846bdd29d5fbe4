/*
 * Draws a quiz progress bar by inflating a layout with two mask views and covering the unfinished
 * part. setProgress hides both masks at 100 and otherwise resizes the first mask to the remaining
 * share of this view's width.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidor.jump.wordrelax.crossword.databinding.QuizProgressBinding;

public class QuizProgressJump extends FrameLayout {

    private QuizProgressBinding binding;

    public QuizProgressJump(@NonNull Context context) {
        this(context, null);
    }

    public QuizProgressJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuizProgressJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = QuizProgressBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setProgress(int progress) {
        // Deferred with post so the work runs on the UI thread after layout, when getWidth returns
        // the measured width and not zero.
        post(() -> {
            if (progress == 100) {
                binding.progressMask1.setVisibility(GONE);
                binding.progressMask2.setVisibility(GONE);
            } else {
                binding.progressMask1.setVisibility(VISIBLE);
                binding.progressMask2.setVisibility(VISIBLE);
                ConstraintLayout.LayoutParams progressMaskLayoutParams =
                        (ConstraintLayout.LayoutParams) binding.progressMask1.getLayoutParams();
                if (progressMaskLayoutParams != null) {
                    // Width is the unfinished fraction of this view: for progress 30 and a 600 px
                    // view, 70 * 1f / 100 * 600 = 420 px. Progress is not clamped, so only 0 to
                    // 100 gives a width between the full width and zero.
                    progressMaskLayoutParams.width = (int) ((100 - progress) * 1f / 100 * getWidth());
                    binding.progressMask1.setLayoutParams(progressMaskLayoutParams);
                }
            }
        });
    }
}
