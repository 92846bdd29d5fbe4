/*
 * Plays a short full-screen animation that moves a center reward image onto a bottom image,
 * shrinks it away and then closes itself. create stores the type, and onViewCreated uses it to
 * pick the money or coin image pair. 300 ms later, startAnim reads both images' positions and runs
 * the move-and-shrink set. The set's end starts a final shrink to zero, and that shrink's end
 * dismisses the dialog. The back key release is consumed, so the sequence normally ends only
 * through that last animation.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogFloatRewardGuideBinding;

public class FloatRewardGuideDialog extends BaseDialogFragment<DialogFloatRewardGuideBinding> {
    /**
     * These are the type values for create. KNIFE selects the money images and COLLECT the coin
     * images. Any other value keeps the images from the layout.
     */
    public static final int KNIFE = 0;
    public static final int COLLECT = 1;
    /**
     * Set by create before the dialog is shown and read only in onViewCreated. It defaults to 0,
     * which is the KNIFE value.
     */
    private int type;

    public static FloatRewardGuideDialog create(FragmentManager fragment, int type) {
        FloatRewardGuideDialog dialog = new FloatRewardGuideDialog();
        dialog.setFragmentManger(fragment);
        dialog.setType(type);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_float_reward_guide;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Gives a full-screen window with no decor padding and a transparent background, so the
        // animation can travel across the whole screen.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // 设置宽度
            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // swallow the back key release so the guide cannot be closed early
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
        if (type == KNIFE) {
            mBinding.ivCenter.setImageResource(R.mipmap.float_guide_money_center);
            mBinding.ivBottom.setImageResource(R.mipmap.float_guide_money_bottom);
        } else if (type == COLLECT) {
            mBinding.ivCenter.setImageResource(R.mipmap.float_guide_coin_center);
            mBinding.ivBottom.setImageResource(R.mipmap.float_guide_coin_bottom);
        }

        // The delay lets layout finish, so startAnim reads real values from getX, getY, getWidth
        // and getHeight. If it ran earlier, those could still be zero.
        mBinding.getRoot().postDelayed(() -> {
            FloatRewardGuideDialog.this.startAnim();
        },300);
    }

    private void startAnim() {
        AnimatorSet animatorSet = new AnimatorSet();
        // move the center image onto the bottom image while shrinking it
        ObjectAnimator animatorX = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivCenter, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0, mBinding.ivBottom.getX() - mBinding.ivCenter.getX() + (mBinding.ivBottom.getWidth() - mBinding.ivCenter.getWidth()) * 0.5f)).setDuration(600);
        animatorX.setInterpolator(new DecelerateInterpolator());

        // Y uses 0.65 of the height difference instead of half, so the center image ends a little
        // below the bottom image's vertical middle.
        ObjectAnimator animatorY = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivCenter, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0, mBinding.ivBottom.getY() - mBinding.ivCenter.getY() + (mBinding.ivBottom.getHeight() - mBinding.ivCenter.getHeight()) * 0.65f)).setDuration(600);
        animatorY.setInterpolator(new DecelerateInterpolator());

        // Scaling waits 350 ms and lasts 350 ms, so it runs from 350 to 700 ms while the 600 ms
        // move is finishing, and the set ends after about 700 ms. Both scales use the view's
        // default center pivot, and the targets above are computed on unscaled sizes.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivCenter, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.6f)).setDuration(350);
        animatorScaleX.setStartDelay(350);

        ObjectAnimator animatorScaleY = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivCenter, PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.6f)).setDuration(350);
        animatorScaleY.setStartDelay(350);

        animatorSet.playTogether(animatorX, animatorY, animatorScaleX, animatorScaleY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A separate shrink from 0.6 to zero over 500 ms. Only its end closes the dialog,
                // with state loss allowed because it may fire after the host has saved its state.
                mBinding.ivCenter.animate()
                        .scaleX(0)
                        .scaleY(0)
                        .setDuration(500)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                FloatRewardGuideDialog.this.dismissAllowingStateLoss();
                            }
                        }).start();
            }
        });
        animatorSet.start();
    }

    /**
     * Takes effect only if called before onViewCreated, because the type is read only there.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public FloatRewardGuideDialog show() {
        show(mFragmentManager);
        return this;
    }
}
