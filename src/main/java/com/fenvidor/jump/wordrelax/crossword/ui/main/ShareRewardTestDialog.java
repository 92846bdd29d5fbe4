/*
 * Full-screen dialog that shows a reward amount with a matching icon and closes when either its
 * close icon or its button is tapped. The amount is stored through create before the view exists
 * and is formatted once in onViewCreated.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogShareTestRewardBinding;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class ShareRewardTestDialog extends BaseDialogFragment<DialogShareTestRewardBinding> {
    /**
     * Must be set before the view is created, because a null value falls to the else branch, where
     * reward.intValue() throws.
     */
    private Number reward;

    public static ShareRewardTestDialog create(FragmentManager fm , Number reward) {
        ShareRewardTestDialog dialog = new ShareRewardTestDialog();
        dialog.setFragmentManger(fm);
        dialog.setReward(reward);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a Float is formatted as a decimal and keeps the layout's icon; any other Number,
        // such as a Double 2.5, is truncated to an int (2), grouped, and shown with the cash
        // drawable.
        if (reward instanceof Float) {
            mBinding.moneyTxt.setText(NumberFormatUtils.formatNumber(reward.floatValue()));
        } else {
            mBinding.moneyTxt.setText(NumberFormatUtils.formatGrouped(reward.intValue()));
            mBinding.ivTarget.setImageResource(R.drawable.cash);
        }
        // Both controls simply dismiss; allowing state loss avoids an exception if the host state
        // has already been saved.
        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.btnImg.setOnClickListener(v -> dismissAllowingStateLoss());

    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Same full-screen, zero-padding, transparent-background window setup as
        // OfflineLifeCountDialog; the parameter is only null-checked.
        if (dialog == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getDialog().getWindow();
        //取消内边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        //设置透明背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    public void setReward(Number reward) {
        this.reward = reward;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_share_test_reward;
    }
}
