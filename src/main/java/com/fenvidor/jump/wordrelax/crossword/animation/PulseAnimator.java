/*
 * Plays a short scale pulse on a view: scaleX and scaleY rise by 10% and come back, repeated a
 * given number of times, and the view's alpha and scale are set to 1.0 when the animation ends or
 * is cancelled. Instances come only from create and can be tuned through the chained setters.
 * start builds the AnimatorSet lazily and runs it unless it is already started. The inner listener
 * calls the static reset with the outer instance, and reset reads the alpha and scale recorded at
 * build time.
 */
package com.fenvidor.jump.wordrelax.crossword.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public final class PulseAnimator {

    /**
     * Built on the first start and kept afterwards; isRunning reads its started state.
     */
    private AnimatorSet animatorSet;
    private long duration;
    private long startDelay = 10L;
    private Interpolator interpolator;
    private View target;
    private AnimatorListenerAdapter listener;

    // PulseAnimator的构造方法定义为private的，这样在外部就无法使用new方法创建PulseAnimator实例了。
    private PulseAnimator(final View target, int repeatCount) {
        this.target = target;
        this.repeatCount = repeatCount;
        this.listener = new ResetListener();
        // Default pulse length of 250 ms, used unless setDuration gets a positive value before the
        // set is built.
        duration = 250L;
        interpolator = new LinearInterpolator();
    }

    public static PulseAnimator create(final View target, int repeatCount) {
        return new PulseAnimator(target, repeatCount);
    }

    public final boolean isRunning() {
        // AnimatorSet.isStarted stays true from start, through the start delay, until the set ends
        // or is cancelled, so start does nothing during that time.
        return this.animatorSet != null && this.animatorSet.isStarted();
    }

    public final void start() {
        if (!this.isRunning()) {
            this.animatorSet = this.buildAnimatorSet();
            if (this.animatorSet != null) {
                this.animatorSet.start();
                // PulseAnimator#start方法构建动画集合，调用动画集合的start方法执行动画。
            }

        }
    }

    protected final AnimatorSet buildAnimatorSet() {
        // With no target view this returns null, and start then does nothing.
        if (this.target == null) {
            return null;
        } else {
            float alpha = this.target.getAlpha();
            float scaleX = this.target.getScaleX();
            // Both axes take the current scaleX as their start and end values, so a scaleX of 2.0
            // gives 2.0, 2.2, 2.0 on each axis.
            float scaleXEnd = scaleX * 1.1F;
            float scaleYEnd = scaleX * 1.1F;

            float scaleXStart = scaleX;
            float scaleYStart = scaleX;

            // Recorded so reset knows whether to touch alpha and scale; both fields start at
            // Float.MIN_VALUE.
            this.savedAlpha = alpha;
            this.savedScale = scaleX;


            ObjectAnimator animXScale =
                    ObjectAnimator.ofFloat(this.target, "scaleX", scaleXStart,
                            scaleXEnd, scaleX);
            ObjectAnimator animYScale =
                    ObjectAnimator.ofFloat(this.target, "scaleY", scaleYStart,
                            scaleYEnd, scaleX);

            // Each repeat replays the full up-and-down cycle, so repeatCount 2 gives three pulses.
            animXScale.setRepeatCount(this.repeatCount);
            animYScale.setRepeatCount(this.repeatCount);


            // Only the first build creates and configures the set. Later builds return the stored
            // set, so duration, delay and interpolator changed afterwards do not reach it.
            if (this.animatorSet == null) {
                this.animatorSet = new AnimatorSet();
                this.animatorSet.playTogether(new Animator[]{animXScale, animYScale});
                this.animatorSet.setDuration(this.duration);
                this.animatorSet.setStartDelay(this.startDelay);
                this.animatorSet.setInterpolator(this.interpolator);
                // The listener resets the view on end and on cancel alike.
                this.animatorSet.addListener(this.listener);
            }


            return this.animatorSet;
        }
    }

    public final PulseAnimator setDuration(long duration) {
        // Zero or negative durations are ignored and the previous value is kept.
        if (duration > 0L) {
            this.duration = duration;
        }

        return this;
    }


    public final PulseAnimator setStartDelay(long delay) {
        // Non-positive delays become 1 ms rather than 0.
        if (delay > 0L) {
            this.startDelay = delay;
        } else {
            this.startDelay = 1L;
        }

        return this;
    }

    /**
     * Sets alpha and both scales to 1.0 when build time recorded a value above Float.MIN_VALUE;
     * before any build, only clearAnimation runs.
     */
    public static void reset(PulseAnimator animator) {
        if (animator.target != null) {
            animator.target.clearAnimation();
            if (animator.savedAlpha > Float.MIN_VALUE) {
                animator.target.setAlpha(1.0F);
            }

            if (animator.savedScale > Float.MIN_VALUE) {
                animator.target.setScaleX(1.0F);
                animator.target.setScaleY(1.0F);
            }
        }

    }


    // Animator的各种回调函数
    final class ResetListener extends AnimatorListenerAdapter {
        ResetListener() {
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            PulseAnimator.reset(PulseAnimator.this);
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            PulseAnimator.reset(PulseAnimator.this);
        }
    }

    /**
     * Float.MIN_VALUE is the smallest positive float and acts as "not recorded". A recorded alpha
     * or scale of 0 also counts as not recorded.
     */
    private float savedAlpha = Float.MIN_VALUE;
    private float savedScale = Float.MIN_VALUE;

    private int repeatCount;
}
