/*
 * Shows the remaining flips as two selectable items inflated from CardTipsViewBinding. refresh
 * maps a flip count onto their selected states.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidor.jump.wordrelax.crossword.databinding.CardTipsViewBinding;

public class CardTipsView extends ConstraintLayout {
    private CardTipsViewBinding mBinding;
    public CardTipsView(@NonNull Context context) {
        this(context, null);
    }

    public CardTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CardTipsViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Only the values 2 and 1 light items. Any other value, including 0, negatives and counts
     * above 2, clears both; for example, refresh(3) leaves neither item selected.
     */
    public void refresh(int flipCount) {
        if (flipCount == 2) {
            mBinding.item1.setSelected(true);
            mBinding.item2.setSelected(true);
        } else if (flipCount == 1) {
            mBinding.item1.setSelected(true);
            mBinding.item2.setSelected(false);
        } else {
            mBinding.item1.setSelected(false);
            mBinding.item2.setSelected(false);
        }
    }
}
