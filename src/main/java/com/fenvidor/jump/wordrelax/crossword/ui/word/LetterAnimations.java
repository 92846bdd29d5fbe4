package com.fenvidor.jump.wordrelax.crossword.ui.word;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LetterAnimations {
    /**
     * Restores full background alpha and white text, since the fade lowers both and a reselected
     * letter must not keep them.
     */
    public static void applySelectedStyle(LetterViewJump letter) {
        letter.setBg(R.drawable.letter_bg_yellow);
        letter.setBgAlpha(1.0f);
        letter.setTxtColor(Color.WHITE);
        letter.animateOval();
    }

    public static void applyDefaultStyle(LetterViewJump letter) {
        letter.setBg(0);
        letter.setTxtColor(Color.parseColor("#1a1a1a"));
    }

    /**
     * Shakes horizontally by 18% then 12% of the view height over 100 ms. A 100 px view moves +18,
     * -18, +12, -12, then back. The listener captures X and Y at setup and restores them on end or
     * cancel.
     */
    public static void shake(final View view) {
        float viewHeight = (float) ViewHeights.getViewHeight(view);
        int offset1 = (int) (0.18f * viewHeight);
        int offset2 = (int) (0.12f * viewHeight);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.X,
                view.getX() + offset1, view.getX() - offset1, view.getX() + offset2, view.getX() - offset2, view.getX())
                .setDuration(100);
        animator.addListener(new Animator.AnimatorListener() {
            float x = view.getX();
            float y = view.getY();

            private void reset() {
                view.setX(this.x);
                view.setY(this.y);
            }

            public void onAnimationCancel(Animator arg1) {
                this.reset();
            }

            public void onAnimationEnd(Animator arg1) {
                this.reset();
            }

            public void onAnimationRepeat(Animator arg1) {
            }

            public void onAnimationStart(Animator arg1) {
            }
        });
        animator.start();
    }

    /**
     * Scales to 1.2 after an arg4 ms delay over arg6 ms, then back to 1 over arg7 ms. If arg8 is
     * true, it loops with a 100 ms gap until cancelled.
     */
    public static AnimatorSet pulse(View view, long arg4, int arg6, int arg7, boolean arg8) {
        PropertyValuesHolder holderScaleX1 = PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.2f});
        PropertyValuesHolder holderScaleY1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.2f});
        ObjectAnimator animUp = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{holderScaleX1, holderScaleY1});
        animUp.setStartDelay(arg4);
        animUp.setDuration(((long) arg6));
        PropertyValuesHolder holderScaleX2 = PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1f});
        PropertyValuesHolder holderScaleY2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1f});
        ObjectAnimator animDown = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{holderScaleX2, holderScaleY2});
        animDown.setDuration(((long) arg7));
        ArrayList<Animator> list = new ArrayList<Animator>();
        list.add(animUp);
        list.add(animDown);
        return LetterAnimations.playSequence(list, arg8);
    }

    private static AnimatorSet playSequence(List<Animator> list, boolean flag) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(list);
        if (flag) {
            set.addListener(new RestartOnEndListener(set));
        }
        set.start();
        return set;
    }

    public static void resetView(View view) {
    }
}
