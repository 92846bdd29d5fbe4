package com.fenvidor.jump.wordrelax.crossword.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.util.IntentLauncher;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppAdDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.model.AppAd;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

/**
 * Shows a promoted app and the reward for installing it. The download button opens the app's
 * store page and keeps the reward pending until the app is found installed; closing gives it up.
 */
public class AppAdDialog extends BaseDialogFragment<AppAdDialogBinding> implements View.OnClickListener {
    private AppAd mAppAd;
    private RewardItem mReward;

    public static AppAdDialog create(FragmentManager fragmentManager) {
        AppAdDialog dialog = new AppAdDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    /**
     * Call before show; the view reads both once when it is created.
     */
    public void setData(AppAd appAd, RewardItem reward) {
        mAppAd = appAd;
        mReward = reward;
    }

    /**
     * The pending install reward, or null once the player closed the dialog without downloading.
     */
    public RewardItem getReward() {
        return mReward;
    }

    @Override
    public int setRootView() {
        return R.layout.app_ad_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mAppAd == null) {
            dismissAllowingStateLoss();
            return;
        }
        Glide.with(this).load(mAppAd.getCoverUrl()).into(mBinding.adImg);
        if (mReward != null) {
            // 4097 is a money reward and 4098 a coin reward, as in HomeFragment's payout.
            mBinding.adTxt.setText(mReward.getType() == 4097
                    ? "+$" + NumberFormatUtils.formatNumber(mReward.getMoney())
                    : "+" + NumberFormatUtils.formatGrouped(mReward.getCoin()));
        }
        ScaleEffects.applyScaleEffect(this, mBinding.btnImg, mBinding.imgClose);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnImg) {
            IntentLauncher.openPlayStore(mAppAd.getDownloadUrl(), mAppAd.getPkgName());
        } else {
            mReward = null;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        fillScreen(dialog);
    }

    @Override
    public AppAdDialog show() {
        show(mFragmentManager);
        return this;
    }
}
