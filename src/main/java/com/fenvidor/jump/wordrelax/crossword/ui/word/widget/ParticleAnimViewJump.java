/*
 * Hosts a fixed set of particle views and drives them frame by frame while attached. One
 * ValueAnimator serves only as a per-frame tick: its values are ignored, and each update calls
 * update on every particle, which moves and fades it on its own clock. Attaching starts the tick
 * and detaching stops it.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ParticleAnimViewJump extends FrameLayout {
    /**
     * Filled once, by initParticles in the constructor, with 23 views that are also this layout's
     * children.
     */
    List<ParticleViewJump> particles = new ArrayList<>();
    ValueAnimator animator;
    public ParticleAnimViewJump(@NonNull Context context) {
        this(context, null);
    }

    public ParticleAnimViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleAnimViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParticles();
        // A duration of Integer.MAX_VALUE ms with infinite restarts keeps the animator sending
        // updates until it is cancelled.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(Integer.MAX_VALUE);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.addUpdateListener(animation -> {
            for (ParticleViewJump v :
                    particles) {
                v.update();
            }
        });
    }

    private void initParticles() {
        particles.clear();
        for (int i = 0; i < 23; i++) {
            ParticleViewJump v = new ParticleViewJump(getContext());
            // Each particle starts fully transparent; its own update sets its alpha once its delay
            // has passed.
            v.setAlpha(0f);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(v, lp);
            particles.add(v);
        }
    }

    public void stopAnimation() {
        // The isRunning checks here and in startAnimation make repeated stop or start calls
        // no-ops.
        if (animator.isRunning()) {
            animator.cancel();
        }
    }


    public void startAnimation() {
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
