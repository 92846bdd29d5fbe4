/*
 * Keeps a looping AnimatorSet going. Each end schedules a restart on the main thread 100 ms later,
 * unless a cancel has set the inherited cancelled flag.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.os.Looper;

final class RestartOnEndListener extends AnimationFlagListener {
    final AnimatorSet set;
    Handler mainHandler;

    RestartOnEndListener(AnimatorSet set) {
        super();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.set = set;
    }

    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        this.cancelled = true;
    }

    /**
     * AnimatorSet.cancel also reports an end, so a restart is still posted, but RestartRunnable
     * sees the flag and skips it.
     */
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.mainHandler.postDelayed(new RestartRunnable(this), 100);
    }

    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (this.cancelled) {
            animation.end();
        }
    }
}
