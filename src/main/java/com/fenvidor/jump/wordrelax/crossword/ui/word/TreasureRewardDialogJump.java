/*
 * Shows a full-screen dialog for a treasure reward, with a large image spinning behind the
 * reward's amount and icon. `create` stores the fragment manager and the reward before the dialog
 * is shown, so `onViewCreated` can pick the text and icon from the reward's runtime type. Once the
 * view exists, the spin is started from a posted runnable, and `onDestroy` cancels it. The close
 * button and the OK button both just dismiss the dialog.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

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
import com.fenvidor.jump.wordrelax.crossword.ads.mopub.ui.RewardWithAdDialog;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.BombItem;
import com.fenvidor.jump.wordrelax.crossword.config.CoinItem;
import com.fenvidor.jump.wordrelax.crossword.config.HintItem;
import com.fenvidor.jump.wordrelax.crossword.config.LabeledItem;
import com.fenvidor.jump.wordrelax.crossword.config.MoneyItem;
import com.fenvidor.jump.wordrelax.crossword.config.PropsItem;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogTreasureRewardBinding;
import com.fenvidor.jump.wordrelax.crossword.util.AnimatorUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class TreasureRewardDialogJump extends RewardWithAdDialog<DialogTreasureRewardBinding> {
    /**
     * Read only in `onViewCreated`. If it matches none of the checked types, including null, the
     * layout's own text and icon stay as they are.
     */
    private LabeledItem reward;
    /**
     * Assigned only inside `starRotation`, so it stays null until the posted runnable has run.
     */
    private ValueAnimator mRotation;

    /**
     * Both setters run before `show`, so the reward is already in place when the view is created,
     * and `show()` later uses the stored manager.
     */
    public static TreasureRewardDialogJump create(FragmentManager fm, LabeledItem reward) {
        TreasureRewardDialogJump dialog = new TreasureRewardDialogJump();
        dialog.setFragmentManger(fm);
        dialog.setReward(reward);
        return dialog;
    }

    @Override
    public String getFragmentTag() {
        // The tag is the class name, so every instance of this dialog is added under the same tag.
        return TreasureRewardDialogJump.class.getName();
    }

    public LabeledItem getReward() {
        return reward;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatorUtils.cancel(mRotation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.imgClose.setOnClickListener(v -> dismiss());
        // Unlike the close button, OK uses `dismissAllowingStateLoss`, which does not throw if the
        // host has already saved its state.
        mBinding.btnOk.setOnClickListener(v -> dismissAllowingStateLoss());
        // Posting defers the resize and the spin until the current message, including the rest of
        // view setup, has finished.
        mBinding.ivTop.post(() -> starRotation());
        // The checks run in order and the first matching type wins. A coin reward shows its raw
        // value and keeps the layout's default icon.
        if (reward instanceof CoinItem) {
            mBinding.tvTarget1.setText(String.valueOf(((CoinItem) reward).getValue()));
        } else if (reward instanceof MoneyItem) {
            mBinding.tvTarget1.setText(NumberFormatUtils.formatNumber(((MoneyItem) reward).getValue().floatValue()));
            // The money icon depends on `AppStorage.hasServerShield()`, so the same reward can
            // show either of two drawables.
            mBinding.ivTarget.setImageResource(AppStorage.hasServerShield() ? R.drawable.icon_dilog : R.drawable.icon_pink_dilog);
        }else if (reward instanceof PropsItem){
            // Prop, bomb and hint rewards all show the item's label rather than a number, and
            // differ only in their icon.
            mBinding.tvTarget1.setText(reward.getLabel());
            mBinding.ivTarget.setImageResource(R.drawable.icon_hint_2);
        } else if (reward instanceof BombItem){
            mBinding.tvTarget1.setText(reward.getLabel());
            mBinding.ivTarget.setImageResource(R.drawable.icon_bomb_2);
        } else if (reward instanceof HintItem){
            mBinding.tvTarget1.setText(reward.getLabel());
            mBinding.ivTarget.setImageResource(R.drawable.icon_time_2);
        }
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_treasure_reward;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // With no dialog nothing changes. Otherwise the window fills the screen with no decor
        // padding, and a default `ColorDrawable`, whose color is 0 (transparent), replaces the
        // background.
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

    public void setReward(LabeledItem reward) {
        this.reward = reward;
    }

    @Override
    public TreasureRewardDialogJump show() {
        // Relies on the manager set by `create`, and returns this instance so calls can be
        // chained.
        this.show(mFragmentManager);
        return this;
    }

    private void starRotation() {
        // The spinning image is made square at 1.41 times the screen width; for a 1080 px wide
        // screen, 1080 × 1.41 = 1522.8, which truncates to 1522.
        int size = (int) (DeviceUtils.getScreenWidth() * 1.41f);
        ViewGroup.LayoutParams layoutParams = mBinding.ivTop.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        mBinding.ivTop.setLayoutParams(layoutParams);

        // The pivot is set to the square's center in pixels (1522 / 2 = 761 in that example), so
        // it spins in place.
        mBinding.ivTop.setPivotX(size / 2);
        mBinding.ivTop.setPivotY(size / 2);

        // Runs linearly from 0 to 360 degrees in 2000 ms and restarts forever, which gives one
        // full turn every two seconds at constant speed.
        mRotation = ValueAnimator.ofFloat(0f, 360f);
        mRotation.addUpdateListener(animation -> {
            float val = (float) animation.getAnimatedValue();
            mBinding.ivTop.setRotation(val);
        });
        mRotation.setInterpolator(new LinearInterpolator());
        mRotation.setRepeatMode(ValueAnimator.RESTART);
        mRotation.setRepeatCount(ValueAnimator.INFINITE);
        mRotation.setDuration(2000);
        mRotation.start();
    }
}
