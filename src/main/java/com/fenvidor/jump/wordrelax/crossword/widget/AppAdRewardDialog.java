/*
 * Dialog that announces an install reward. create binds the fragment manager and setData stores
 * the reward before show. onViewCreated writes the amount and picks the icon. The close and OK
 * buttons only dismiss. The reward stays in mReward, so the caller can read it with getReward
 * after dismissal; unlike AppAdDialog, closing does not clear it.
 */
package com.fenvidor.jump.wordrelax.crossword.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppAdRewardDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

/**
 * Announces the reward earned by installing a promoted app. The caller pays getReward() out when
 * the dialog is dismissed.
 */
public class AppAdRewardDialog extends BaseDialogFragment<AppAdRewardDialogBinding> {
    /**
     * Stays null if setData was never called; the layout's default text and icon then stay on
     * screen.
     */
    private RewardItem mReward;

    public static AppAdRewardDialog create(FragmentManager fragmentManager) {
        AppAdRewardDialog dialog = new AppAdRewardDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    public void setData(RewardItem reward) {
        mReward = reward;
    }

    public RewardItem getReward() {
        return mReward;
    }

    @Override
    public int setRootView() {
        return R.layout.app_ad_reward_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The avi view is hidden unconditionally each time the view is created.
        mBinding.avi.setVisibility(View.GONE);
        if (mReward != null) {
            // 4097 is money, shown with the cash icon; coins keep the layout's coin icon.
            if (mReward.getType() == 4097) {
                mBinding.tvTarget1.setText(NumberFormatUtils.formatNumber(mReward.getMoney()));
                // With a server shield the cash icon is icon_dilog, otherwise icon_pink_dilog.
                // Coin rewards never reach this line.
                mBinding.ivTarget.setImageResource(AppStorage.hasServerShield() ? R.drawable.icon_dilog : R.drawable.icon_pink_dilog);
            } else {
                mBinding.tvTarget1.setText(NumberFormatUtils.formatGrouped(mReward.getCoin()));
            }
        }
        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // OK gets the scale press effect and, like the close icon, only dismisses; neither button
        // pays the reward out itself.
        ScaleEffects.applyScaleEffect(v -> dismissAllowingStateLoss(), mBinding.btnOk);
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        fillScreen(dialog);
    }

    @Override
    public AppAdRewardDialog show() {
        show(mFragmentManager);
        return this;
    }
}
