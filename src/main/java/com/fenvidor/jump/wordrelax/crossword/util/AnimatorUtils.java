package com.fenvidor.jump.wordrelax.crossword.util;

import android.animation.Animator;

/**
 * Null-safe cancelling. Listeners stay attached, so their onAnimationCancel and onAnimationEnd
 * still run.
 */
public class AnimatorUtils {

    public static void cancel(Animator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    public static void cancelAnimator(Animator animator) {
        cancel(animator);
    }
}
