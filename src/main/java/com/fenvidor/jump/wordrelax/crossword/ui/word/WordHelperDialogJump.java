/*
 * Shows a how-to-play dialog that animates the letters W, O, R, D one after another while a
 * progress ring fills and a hand image tracks the ring's edge. `startAnim` schedules all four
 * letter animations at once with staggered delays. The first three letters each also advance the
 * ring, and the last one re-runs `startAnim` one second after it ends, so the sequence loops. The
 * close button dismisses the dialog.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogWordHelperBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;

public class WordHelperDialogJump extends BaseDialogFragment<DialogWordHelperBinding> implements View.OnClickListener {

    public static WordHelperDialogJump create(FragmentManager fragmentManager) {
        WordHelperDialogJump wordHelperDialog = new WordHelperDialogJump();
        wordHelperDialog.setFragmentManger(fragmentManager);
        return wordHelperDialog;
    }

    // Places the hand on the edge of the progress ring at the given angle.
    private void moveHand(float rotation) {
        // The ring's center comes from the progress view's position plus half its size, and the
        // radius is half its width.
        float hCircar = mBinding.progress.getX() + (mBinding.progress.getWidth() * 0.5f);
        float vCircar = mBinding.progress.getY() + (mBinding.progress.getHeight() * 0.5f);
        float r = mBinding.progress.getWidth() * 0.5f;
        // Adding 90 degrees puts angle 0 at the top. Y is subtracted because screen y grows
        // downward: rotation 0 gives cos 0 and sin 1, so the point is (center x, center y − r);
        // rotation 90 gives the leftmost point, (center x − r, center y).
        double radians = Math.toRadians(rotation + 90f);
        // The 0.15 and 0.25 fractions of the hand's size shift the image so that a spot inside it,
        // not its top-left corner, sits on the ring.
        float x = hCircar + ((float) (r * Math.cos(radians))) - (mBinding.ivHand.getWidth() * 0.15f);
        float y = vCircar - ((float) (r * Math.sin(radians))) - (mBinding.ivHand.getHeight() * 0.25f);

        mBinding.ivHand.setX(x);
        mBinding.ivHand.setY(y);

    }

    /**
     * Each letter pulses from 1 to 1.25 and back in 150 ms. The start delay is index × 550 ms,
     * giving starts at 0, 550, 1100 and 1650 ms.
     */
    private void playWordScaleAnimator(View v, int index) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.25f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.25f, 1f);

        scaleX.setDuration(150);
        scaleY.setDuration(150);

        AnimatorSet set = new AnimatorSet();
        if (index < 3) {
            // Ranges are 0→26, 25→51 and 50→76 for indexes 0 to 2. The progress is multiplied by
            // 3.6 to give a degree angle, so 76 places the hand at 273.6 degrees.
            ValueAnimator animator = ValueAnimator.ofInt(25 * index, 25 * (index + 1) + 1);
            animator.addUpdateListener(animation -> {
                mBinding.progress.setProgress((Integer) animation.getAnimatedValue());
                moveHand(mBinding.progress.getProgress() * 3.6f);
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(500);
            set.playTogether(scaleX, scaleY, animator);
        } else {
            // The last letter does not move the ring. When its pulse ends, `startAnim` is posted
            // for 1000 ms later, so each loop lasts 1650 + 150 + 1000 = 2800 ms and index 0 resets
            // the progress to 0.
            set.playTogether(scaleX, scaleY);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mBinding.getRoot().postDelayed(() -> startAnim(), 1000);
                }
            });
        }
        // Setting an interpolator on the set applies it to every child animation, which overrides
        // the one set on the progress animator.
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setStartDelay(index * 550);
        set.start();
    }

    private void startAnim() {
        playWordScaleAnimator(mBinding.ivW, 0);
        playWordScaleAnimator(mBinding.ivO, 1);
        playWordScaleAnimator(mBinding.ivR, 2);
        playWordScaleAnimator(mBinding.ivD, 3);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close button is handled, and it dismisses without the state-loss check.
        if (id == R.id.img_close) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScaleEffects.applyScaleEffect(this, mBinding.imgClose);
        // Starts the looping sequence, then logs that the how-to-play dialog was shown.
        startAnim();

        StatisticalManager.getInstance().sendAllEvent(getContext(), "how_to_play_show");
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_word_helper;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // With no dialog nothing changes. Otherwise the window fills the screen with no padding
        // and a transparent default `ColorDrawable` background.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public WordHelperDialogJump show() {
        // Uses the manager stored by `create`, and returns this instance for chaining.
        this.show(mFragmentManager);
        return this;
    }
}
