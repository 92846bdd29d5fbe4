/*
 * Makes a ConstraintLayout shrink slightly while pressed and return on release. onTouchEvent
 * starts a 50 ms linear scale to 0.99 on down and to 1 on up or cancel. Each goes through
 * animScale, which replaces the running animation with a new one.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ScaleContainer extends ConstraintLayout {

    /**
     * The latest scale animation; the next press or release pauses it so two sets never drive the
     * scale together.
     */
    private AnimatorSet scaleAnimSet;

    public ScaleContainer(Context context) {
        this(context, null);
    }

    public ScaleContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void animScale(View view, float scale, long duration, TimeInterpolator timeInterpolator) {
        // Also cancels any ViewPropertyAnimator, which could be writing the same scale properties.
        view.animate().cancel();
        if (null != scaleAnimSet) {
            scaleAnimSet.pause();
        }
        // Given one value, each animator starts at the view's current scale, so a release
        // mid-press continues from wherever the shrink reached.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", scale);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", scale);
        scaleXAnim.setInterpolator(timeInterpolator);
        scaleXAnim.setDuration(duration);
        scaleYAnim.setInterpolator(timeInterpolator);
        scaleYAnim.setDuration(duration);
        scaleAnimSet = new AnimatorSet();
        scaleAnimSet.play(scaleXAnim).with(scaleYAnim);
        scaleXAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        scaleXAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Redraws the parent each frame so the area around the scaled view is refreshed.
                View parentView = (View) view.getParent();
                if (null != parentView) {
                    parentView.invalidate();
                }
            }
        });
        scaleAnimSet.start();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // The action is compared unmasked, so moves and pointer actions fall to the default case
        // and leave the scale alone.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                animScale(this, 0.99f, 50, new LinearInterpolator());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animScale(this, 1, 50, new LinearInterpolator());
                break;
            default:
        }
        // The result comes from ConstraintLayout, so the animation never changes whether the event
        // is consumed.
        return super.onTouchEvent(event);
    }

}
