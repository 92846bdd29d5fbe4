/*
 * A frame layout that inflates its own bound layout and keeps a pendant image swinging while the
 * view is attached to a window. Attaching posts the start of the swing so the pendant has been
 * measured; detaching cancels the animator.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.fenvidor.jump.wordrelax.crossword.databinding.TreasureViewBinding;
import com.fenvidor.jump.wordrelax.crossword.util.AnimatorUtils;

public class TreasureViewJump extends FrameLayout {
    private TreasureViewBinding binding;
    private ValueAnimator pendantAnimator;

    protected TreasureViewJump() {
        super(null);
    }

    public TreasureViewJump(Context context) {
        this(context, null);
    }

    public TreasureViewJump(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout directly under this frame.
        binding = TreasureViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting lets layout finish first, so `getWidth` in `startPendantSwing` returns the
        // measured width rather than 0.
        post(() -> startPendantSwing());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless swing once the view leaves the window.
        AnimatorUtils.cancel(pendantAnimator);
    }

    // Swings the pendant back and forth around its top center.
    private void startPendantSwing() {
        binding.pendantImg.setPivotX(binding.pendantImg.getWidth() / 2);
        binding.pendantImg.setPivotY(0);
        // Keyframes 0, 10, 0, -10, 0 over 4000 ms with a linear interpolator give one second per
        // quarter, swinging ±10 degrees. Because it ends at 0, each restart continues without a
        // jump.
        pendantAnimator = ValueAnimator.ofFloat(0, 10, 0, -10, 0);
        pendantAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            binding.pendantImg.setRotation(value);
        });
        pendantAnimator.setDuration(4000);
        pendantAnimator.setInterpolator(new LinearInterpolator());
        pendantAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pendantAnimator.setRepeatMode(ValueAnimator.RESTART);
        pendantAnimator.start();
    }

    public void setTreasureClickListener(GameStateListener listener) {
    }
}
