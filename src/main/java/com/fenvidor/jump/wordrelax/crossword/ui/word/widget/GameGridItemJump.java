/*
 * One cell view of the game grid. setData stores the GridItem and styles the cell from it. Type
 * 4097 gives a transparent background with the letter hidden. Any other type takes its background
 * from LetterImageProvider and shows the letter when it is locked or done. It shows the marker
 * image when the letter is revealed, and highlights the letter when it is done. refresh reapplies
 * the stored item, for example after the letter image changes.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.databinding.GameGridItemViewBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterImageProvider;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GridItem;

public class GameGridItemJump extends FrameLayout {
    public GridItem item;
    /**
     * Public and never read or written inside this class.
     */
    public Point point;
    private GameGridItemViewBinding binding;

    public GameGridItemJump(@NonNull Context context) {
        this(context, null);
    }

    public GameGridItemJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameGridItemJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = GameGridItemViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void refresh() {
        // Does nothing before the first setData.
        if (item != null) setData(item);
    }

    public void setData(GridItem i) {
        item = i;
        // This branch never reads the alphabet, so it may be null here; every other type
        // dereferences it.
        if (i.getType() == 4097) {
            binding.gridBg.setBackgroundColor(0);
            binding.wordLetter.setVisibility(INVISIBLE);
        } else {
            binding.gridBg.setBackgroundResource(LetterImageProvider.getLetterImageRes());

            if (i.getAlphabet().isLocked() || i.getAlphabet().isDone()) {
                binding.wordLetter.setVisibility(VISIBLE);
            } else {
                binding.wordLetter.setVisibility(INVISIBLE);
            }

            if (i.getAlphabet().isRevealed()) {
                binding.wordImg.setVisibility(VISIBLE);
                binding.wordImg.setImageResource(R.mipmap.grid_word_img);
            } else {
                binding.wordImg.setVisibility(INVISIBLE);
            }

            // The letter text is set before refreshStyle, so the style is applied to the new
            // letter.
            binding.wordLetter.letter = i.getAlphabet().getName();
            binding.wordLetter.refreshStyle();
            if (i.getAlphabet().isDone()) {
                binding.wordLetter.highlight();
            }
        }
    }
}
