/*
 * Shows a full-screen first-gift dialog with a reward label, a close icon, an OK button and a
 * light image behind them that spins without stopping. onViewCreated fills the label, wires both
 * buttons and posts starRotation to the image's queue. starRotation resizes the image and starts
 * mRotation, and onDestroy cancels that same animator. Use create so that the inherited fragment
 * manager is passed in through setFragmentManger before show() is called.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogFirstGiftBinding;
import com.fenvidor.jump.wordrelax.crossword.util.AnimatorUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

public class FirstGiftDialog extends BaseDialogFragment<DialogFirstGiftBinding> {
    /**
     * The endless rotation animator. It stays null until the posted starRotation runs and is
     * stopped only in onDestroy.
     */
    private ValueAnimator mRotation;


    public static FirstGiftDialog create(FragmentManager fragmentManger) {
        FirstGiftDialog firstGiftDialog = new FirstGiftDialog();
        firstGiftDialog.setFragmentManger(fragmentManger);
        return firstGiftDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_first_gift;
    }

    @Override
    public FirstGiftDialog show() {
        show(mFragmentManager);
        return this;
    }


    private void starRotation() {
        // the rotating light is larger than the screen width so its corners stay covered while it turns
        int width = (int) (DeviceUtils.getScreenWidth() * 1.41F);
        ViewGroup.LayoutParams layoutParams = mBinding.ivTop.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        mBinding.ivTop.setLayoutParams(layoutParams);

        // The pivot sits at the middle of the new square size. width / 2 is integer division, so
        // 1522 gives 761.
        mBinding.ivTop.setPivotX(width / 2);
        mBinding.ivTop.setPivotY(width / 2);
        // 0 and 360 degrees are the same angle, so with a linear interpolator and RESTART each
        // 2000 ms turn runs into the next without a visible jump.
        mRotation = ValueAnimator.ofFloat(0, 360f);
        mRotation.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            mBinding.ivTop.setRotation(value);
        });
        mRotation.setInterpolator(new LinearInterpolator());
        mRotation.setRepeatMode(ValueAnimator.RESTART);
        mRotation.setRepeatCount(ValueAnimator.INFINITE);
        mRotation.setDuration(2000);
        mRotation.start();
    }

    @Override
    public void setDialogSize(Dialog dialog) {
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
    public void onDestroy() {
        super.onDestroy();
        AnimatorUtils.cancelAnimator(mRotation);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label is the fixed amount 500 with a leading plus sign, formatted by
        // NumberFormatUtils.formatGrouped.
        mBinding.tvTarget1.setText("+" + NumberFormatUtils.formatGrouped(500));
        // The close icon uses plain dismiss(), while OK below uses dismissAllowingStateLoss(),
        // which does not fail if the host has already saved its state.
        mBinding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.btnOk.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // wait for layout so the screen size based resize applies to a measured view
        mBinding.ivTop.post(() -> {
            starRotation();
        });
    }
}
