/*
 * Static helpers that style a letter view as selected or default and run short property animations
 * on views. shake jiggles a view sideways and then puts it back where it started. pulse scales a
 * view up and back down, and with loop set it goes through playSequence and RestartOnEndListener
 * to repeat until cancelled.
 */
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
     * Sets a yellow background at full alpha and white text, then runs the letter's oval
     * animation. The selection fade later lowers that background alpha.
     */
    public static void applySelectedStyle(LetterViewJump letter) {
        letter.setBg(R.drawable.letter_bg_yellow);
        letter.setBgAlpha(1.0f);
        letter.setTxtColor(Color.WHITE);
        letter.animateOval();
    }

    /**
     * Clears the background and restores the dark text color. The background alpha is left as it
     * was.
     */
    public static void applyDefaultStyle(LetterViewJump letter) {
        letter.setBg(0);
        letter.setTxtColor(Color.parseColor("#1a1a1a"));
    }

    /**
     * Offsets are fractions of the view's height. At 100 px the view moves to x+18, x-18, x+12,
     * x-12 and back to x, all within 100 ms.
     */
    public static void shake(final View view) {
        float viewHeight = (float) ViewHeights.getViewHeight(view);
        int offset1 = (int) (0.18f * viewHeight);
        int offset2 = (int) (0.12f * viewHeight);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.X,
                view.getX() + offset1, view.getX() - offset1, view.getX() + offset2, view.getX() - offset2, view.getX())
                .setDuration(100);
        // x and y are captured before the animation starts. They are restored on end or cancel, so
        // an interrupted shake never leaves the view displaced.
        animator.addListener(new Animator.AnimatorListener() {
            float x = view.getX();
            float y = view.getY();

            private void reset() {
                view.setX(this.x);
                view.setY(this.y);
            }

            public void onAnimationCancel(Animator animation) {
                this.reset();
            }

            public void onAnimationEnd(Animator animation) {
                this.reset();
            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationStart(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Scales to 1.2 after a startDelay ms delay over upDuration ms, then back to 1 over downDuration
     * ms. If loop is true, it loops with a 100 ms gap until cancelled.
     */
    public static AnimatorSet pulse(View view, long startDelay, int upDuration, int downDuration, boolean loop) {
        // Only end values are given, so each step starts from the view's current scale.
        PropertyValuesHolder holderScaleX1 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f);
        PropertyValuesHolder holderScaleY1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f);
        ObjectAnimator animUp = ObjectAnimator.ofPropertyValuesHolder(view, holderScaleX1, holderScaleY1);
        animUp.setStartDelay(startDelay);
        animUp.setDuration(upDuration);
        PropertyValuesHolder holderScaleX2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f);
        PropertyValuesHolder holderScaleY2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f);
        ObjectAnimator animDown = ObjectAnimator.ofPropertyValuesHolder(view, holderScaleX2, holderScaleY2);
        animDown.setDuration(downDuration);
        ArrayList<Animator> list = new ArrayList<Animator>();
        list.add(animUp);
        list.add(animDown);
        return LetterAnimations.playSequence(list, loop);
    }

    /**
     * Starts the set at once and returns it, so the caller can cancel a looping pulse.
     */
    private static AnimatorSet playSequence(List<Animator> list, boolean loop) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(list);
        if (loop) {
            set.addListener(new RestartOnEndListener(set));
        }
        set.start();
        return set;
    }

    public static void resetView(View view) {
    }
}
