/*
 * Inflates a guide overlay, lets both its close icon and its background button dismiss it, and
 * tracks whether it is showing. The flag follows every setVisibility call. hide clears it at once,
 * and only makes the view invisible and notifies the dismiss listener once its animation ends.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.databinding.MiniGuideBinding;

public class MiniGuideViewJump extends FrameLayout {

    private DismissListener dismissListener;
    private MiniGuideBinding binding;
    public MiniGuideViewJump(@NonNull Context context) {
        this(context, null);
    }

    public MiniGuideViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    public MiniGuideViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToParent set to true, so the guide layout becomes a child of this
        // FrameLayout.
        binding = MiniGuideBinding.inflate(LayoutInflater.from(context), this, true);
        binding.imgClose.setOnClickListener(v->{
            hide();
        });
        binding.btnBg.setOnClickListener(v->{
            hide();
        });
    }


    /**
     * Starts false and is written only by setVisibility and hide.
     */
    private boolean shown;

    public boolean isShowing() {
        return shown;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only VISIBLE counts as shown; INVISIBLE and GONE both clear the flag.
        shown = visibility == VISIBLE;
    }

    public void hide(){
        // Cleared before the animation starts, so isShowing reports false while the dismissal is
        // still running.
        shown = false;
        animate().alpha(1.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This goes through the overridden setVisibility, which sets shown to false again
                // before the listener runs.
                setVisibility(View.INVISIBLE);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        }).start();
    }
}
