/*
 * A letter tile TextView. The letter constructor sets caps, centering, theme colours and a custom
 * font. highlight sets the selected flag and the selection background, and refreshStyle reapplies
 * the theme background and the letter. On every size change, the text size and top padding are
 * recomputed from the view's width.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;

@SuppressLint("AppCompatCustomView")
public class LetterFillViewJump extends TextView {
    public String letter;
    public boolean selected;

    public LetterFillViewJump(Context context) {
        super(context);
    }

    public LetterFillViewJump(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterFillViewJump(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor stores a letter and applies the style. The other constructors leave
     * letter null and the default TextView look.
     */
    public LetterFillViewJump(Context context, String letter) {
        super(context);
        this.letter = letter;

        initStyle();
    }

    private void initStyle() {
        setAllCaps(true);
        setGravity(Gravity.CENTER);
        refreshStyle();
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.kidslittleletters));
    }

    public void highlight(){
        this.selected = true;
        setBackgroundResource(R.drawable.letter_thin_select);
    }


    /**
     * Theme 0 gives dark text on a light tile; any other theme gives white on black. Because it
     * replaces the background, calling it after highlight removes the selection look, but selected
     * stays true.
     */
    public void refreshStyle() {
        if (AppStorage.getThemeUsed() == 0) {
            setTextColor(Color.parseColor("#554548"));
            setBackgroundResource(R.drawable.letter_bg_f2f2f2);
        } else {
            setTextColor(Color.WHITE);
            setBackgroundResource(R.drawable.letter_bg_black);
        }

        setText(letter);


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Text size is 80% of the width in pixels, and the top padding is pulled up by 4% of the
        // width. For example, a width of 100 px gives 80 px text and -4 px padding.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX,w * 0.8f);
        setPadding(0, -((int) (w * 0.04)),0,0);
    }
}
