package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.flip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two faces: the first child is the front, the second the rear. Flipping turns the
 * card around its vertical axis and swaps the faces at the half-way point.
 */
public class FlipView extends FrameLayout {

    private static final long HALF_FLIP_DURATION = 200;

    private boolean mFlipped;
    private ObjectAnimator mAnimator;

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setCameraDistance(getResources().getDisplayMetrics().density * 8000);
        showFace();
    }

    public View getFrontLayout() {
        return getChildAt(0);
    }

    public View getRearLayout() {
        return getChildAt(1);
    }

    /**
     * True shows the rear (face down), false the front.
     */
    public void setFlipped(boolean flipped) {
        setFlipped(flipped, 0);
    }

    public void setFlipped(boolean flipped, long delay) {
        if (mFlipped == flipped) {
            return;
        }
        mFlipped = flipped;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // First half turns the shown face edge-on, then the faces swap and the turn completes.
        mAnimator = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 90f);
        mAnimator.setDuration(HALF_FLIP_DURATION);
        mAnimator.setStartDelay(delay);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showFace();
                if (mCancelled) {
                    setRotationY(0f);
                    return;
                }
                mAnimator = ObjectAnimator.ofFloat(FlipView.this, View.ROTATION_Y, -90f, 0f);
                mAnimator.setDuration(HALF_FLIP_DURATION);
                mAnimator.start();
            }
        });
        mAnimator.start();
    }

    private void showFace() {
        View front = getFrontLayout();
        View rear = getRearLayout();
        if (front != null) {
            front.setVisibility(mFlipped ? INVISIBLE : VISIBLE);
        }
        if (rear != null) {
            rear.setVisibility(mFlipped ? VISIBLE : INVISIBLE);
        }
    }
}
