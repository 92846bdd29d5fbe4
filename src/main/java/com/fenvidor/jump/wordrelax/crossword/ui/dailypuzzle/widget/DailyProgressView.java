package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyProgressViewBinding;

/**
 * Three box images, one for each progress step, change appearance as progress rises.
 */
public class DailyProgressView extends FrameLayout {
    private DailyProgressViewBinding binding;

    public DailyProgressView(@NonNull Context context) {
        this(context, null);
    }

    public DailyProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DailyProgressViewBinding.inflate(LayoutInflater.from(context), this, true);
        // hasServerShield is read once at construction, so a later change does not update these
        // images until the view is recreated. progress10Img keeps whatever image the layout gives
        // it.
        binding.progress3Img.setImageResource(AppStorage.hasServerShield() ? R.drawable.ic_daily_box_open : R.drawable.ic_daily_box_close);
        binding.progress6Img.setImageResource(AppStorage.hasServerShield() ? R.drawable.ic_daily_box_open : R.drawable.ic_daily_box_close);
    }

    /**
     * Maps a count of 0..3 to how many bars are filled (each set to 0 or 1) and how many box
     * images are selected, from left to right. For example, 2 fills bars 1 and 2 and selects the
     * first two images. Values of zero or less reset everything, and values above 3 match no
     * branch, so the view keeps its previous state.
     */
    public void setProgress(int progress) {
        if (progress <= 0) {
            binding.progress1.setProgress(0);
            binding.progress2.setProgress(0);
            binding.progress3.setProgress(0);
            binding.progress3Img.setSelected(false);
            binding.progress6Img.setSelected(false);
            binding.progress10Img.setSelected(false);
        } else if (progress == 1) {
            binding.progress1.setProgress(1);
            binding.progress2.setProgress(0);
            binding.progress3.setProgress(0);
            binding.progress3Img.setSelected(true);
            binding.progress6Img.setSelected(false);
            binding.progress10Img.setSelected(false);
        } else if (progress == 2) {
            binding.progress1.setProgress(1);
            binding.progress2.setProgress(1);
            binding.progress3.setProgress(0);
            binding.progress3Img.setSelected(true);
            binding.progress6Img.setSelected(true);
            binding.progress10Img.setSelected(false);
        } else if (progress == 3) {
            binding.progress1.setProgress(1);
            binding.progress2.setProgress(1);
            binding.progress3.setProgress(1);
            binding.progress3Img.setSelected(true);
            binding.progress6Img.setSelected(true);
            binding.progress10Img.setSelected(true);
        }
    }
}
