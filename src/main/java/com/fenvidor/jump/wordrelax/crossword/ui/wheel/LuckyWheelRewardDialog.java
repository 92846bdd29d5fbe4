/*
 * Shows one wheel prize in a full-screen dialog. The value and icon passed to create appear as a
 * "+" amount over a background image that spins continuously until the dialog is destroyed. They
 * are kept only in fields set by create, so a dialog rebuilt by the framework through the
 * no-argument constructor has a null value and closes itself in onViewCreated.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.wheel;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ads.mopub.ui.RewardWithAdDialog;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogLuckyWheelRewardBinding;
import com.fenvidor.jump.wordrelax.crossword.util.AnimatorUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class LuckyWheelRewardDialog extends RewardWithAdDialog<DialogLuckyWheelRewardBinding> {

    /**
     * A Float value is formatted with formatNumber; any other value is cast to Integer, so only
     * Float or Integer may be passed.
     */
    private Number rewardValue;
    private int rewardResource;
    private ValueAnimator mRotation;

    public static LuckyWheelRewardDialog create(FragmentManager fm, Number value,int rewardResource){
        LuckyWheelRewardDialog dialog=new LuckyWheelRewardDialog();
        dialog.setFragmentManger(fm);
        dialog.setData(value,rewardResource);
        return dialog;
    }

    private void setData(Number value,int rewardResource) {
        this.rewardValue = value;
        this.rewardResource = rewardResource;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_lucky_wheel_reward;
    }

    /**
     * Sizes the top image to a square 1.41 times the screen width, pivots it on its centre and
     * turns it a full circle every 2000 ms, linearly and without end. Example: a 1080 px screen
     * gives a 1522 px square with the pivot at 761.
     */
    private void starRotation(){
        int size = (int) (DeviceUtils.getScreenWidth()*1.41F);
        ViewGroup.LayoutParams lp = mBinding.ivTop.getLayoutParams();
        lp.width = size;
        lp.height = size;
        mBinding.ivTop.setLayoutParams(lp);
        mBinding.ivTop.setPivotX(size / 2);
        mBinding.ivTop.setPivotY(size / 2);
        mRotation = ValueAnimator.ofFloat(0, 360);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base view is built, while LuckyWheelDialog clears the same flag in
        // onCreate.
        firstAnim =true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the endless rotation so the animator stops updating the image after the dialog
        // is gone.
        AnimatorUtils.cancel(mRotation);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(rewardValue ==null){
            dismissAllowingStateLoss();
            return;
        }
        if(rewardValue instanceof Float){
            mBinding.tvTarget1.setText("+"+NumberFormatUtils.formatNumber((Float) rewardValue));
        }else{
            mBinding.tvTarget1.setText("+"+NumberFormatUtils.formatGrouped((Integer) rewardValue));
        }
        mBinding.ivTarget.setImageResource(rewardResource);
        mBinding.imgClose.setOnClickListener(v-> dismiss());
        mBinding.btnOk.setOnClickListener(v-> dismissAllowingStateLoss());
        // Posted so the resize and rotation run after the image is attached, not inside
        // onViewCreated.
        mBinding.ivTop.post(()->{
            starRotation();
        });
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams winParam = window.getAttributes();
            winParam.width = WindowManager.LayoutParams.MATCH_PARENT;
            winParam.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(winParam);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Shows on the manager given to create and returns this, so
     * create(...).setOnDisMissListener(...).show() can be chained.
     */
    @Override
    public LuckyWheelRewardDialog show() {
        show(mFragmentManager);
        return this;
    }
}
