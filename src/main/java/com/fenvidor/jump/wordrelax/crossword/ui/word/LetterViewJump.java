/*
 * One letter tile, built as a FrameLayout that stacks a background view inset 5dp, a centred
 * TextView, and an oval view added after the first layout for a pulse effect. applyStyle sets
 * colours, size, padding and background for the current theme, and setBg, setBgAlpha and
 * setTxtColor change them later. getCenter uses a position set by the caller together with the
 * tile's layout width.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

@SuppressLint("ViewConstructor")
public class LetterViewJump extends FrameLayout {

    public int index;
    public String text;
    public int column;
    /**
     * Base size in pixels; the letter is drawn at 70% or 80% of it, depending on the theme.
     */
    public int textSize;
    /**
     * Null until the caller sets it, and getCenter reads it.
     */
    public android.graphics.Point position;
    private View ovalView;
    private int ovalSize;

    private View bgView;
    private TextView letterText;

    public LetterViewJump(@NonNull Context context, int index, String text, int column, int textSize) {
        super(context);
        this.index = index;
        this.text = text;
        this.column = column;
        this.textSize = textSize;

        setupViews();
        
    }

    private void setupViews() {
        bgView = new View(getContext());
        letterText = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int width = DeviceUtils.dpToPx(5);
        layoutParams.setMargins(width, width, width, width);
        addView(bgView, layoutParams);
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(letterText, lp2);
        letterText.setIncludeFontPadding(false);
        letterText.setAllCaps(true);
        letterText.setGravity(Gravity.CENTER);
        applyStyle();
        letterText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.kidslittleletters));
        // Runs after layout so that getWidth returns the real width. The oval size is the width
        // minus 5dp, so a 120 px tile at 15 px per 5dp gives 105. Until this runs, ovalView is
        // null and animateOval returns early.
        post(() -> {
            int w = getWidth();
            ovalView = new View(getContext());
            ovalView.setBackgroundResource(R.drawable.letter_oval);
            ovalSize = w - width;
            android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(ovalSize, ovalSize);
            lp.gravity = Gravity.CENTER;
            addView(ovalView, lp);
            ovalView.setAlpha(0f);
        });

    }

    private void setOvalSize(int size) {
        LayoutParams lp = (LayoutParams) ovalView.getLayoutParams();
        lp.width = size;
        lp.height = size;

        ovalView.setLayoutParams(lp);
    }


    /**
     * Over 300 ms, the oval grows from ovalSize to the full width while its alpha fades from 1 to
     * 0. Using the 105 → 120 example, the midpoint gives int(112.5) = 112 and an alpha of 0.5.
     */
    public void animateOval() {
        if (ovalView == null) return;

        float fromAlpha = 0;
        float toAlpha = 1;
        FloatEvaluator floatEvaluator = new FloatEvaluator();
        int startSize = ovalSize;
        int endSize = getWidth();
        setOvalSize(ovalSize);
        ovalView.setAlpha(1f);
        ovalView.setPivotX(ovalView.getWidth() / 2);
        ovalView.setPivotY(ovalView.getHeight() / 2);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float fraction = (float)animation.getAnimatedValue();
            int value = floatEvaluator.evaluate(fraction, startSize, endSize).intValue();
            setOvalSize(value);
            float alpha = fraction * (toAlpha - fromAlpha) + fromAlpha;
            ovalView.setAlpha(1 - alpha);
        });
        animator.start();
    }

    public void applyStyle() {
        // The background starts fully transparent in both themes; only setBgAlpha makes it
        // visible.
        bgView.setAlpha(0f);
        // Theme 0 uses dark text on a light background drawable at 70% size with -6% top padding.
        // Any other theme uses near-black text with no background at 80% size and -1% padding. For
        // example, textSize 100 gives 70 px text and -6 px padding.
        if (AppStorage.getThemeUsed() == 0) {
            letterText.setTextColor(Color.parseColor("#554548"));
            bgView.setBackgroundResource(R.drawable.letter_bg_f2f2f2);
            letterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.7F);
            setPadding(0,-((int)(textSize * 0.06)),0,0);
        } else {
            letterText.setTextColor(Color.parseColor("#1a1a1a"));
            bgView.setBackgroundResource(0);
            letterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.8F);
            setPadding(0,-((int)(textSize * 0.01)),0,0);
        }
        letterText.setText(text);
    }

    public void setBg(int res) {
        bgView.setBackgroundResource(res);
    }

    public void setBgAlpha(float alpha) {
        bgView.setAlpha(alpha);
    }

    public void setTxtColor(int color) {
        letterText.setTextColor(color);
    }

    public android.graphics.Point getCenter() {

        // Uses the layout width for both axes, so the tile is treated as square. position must be
        // set before this is called.
        return new android.graphics.Point(position.x + getLayoutParams().width / 2, position.y + getLayoutParams().width / 2);
    }
}
