/*
 * Shows a full-screen guide with the player's stored money and a title holding a derived reward
 * amount. Any tap on the root view opens ExchangeActivity, closes the guide and logs
 * "cash_guide_button_click". Both numbers are read from AppStorage once, when the view is created,
 * so they do not change while the guide is open.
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

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutFirstMoneyGuideBinding;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity;

public class FirstMoneyGuideDialog extends BaseDialogFragment<LayoutFirstMoneyGuideBinding> {

    public static FirstMoneyGuideDialog create(FragmentManager fragment) {
        FirstMoneyGuideDialog dialog = new FirstMoneyGuideDialog();
        dialog.setFragmentManger(fragment);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.layout_first_money_guide;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Makes the window fill the screen in both directions, with zero decor padding and a
        // transparent ColorDrawable background, so only the layout's own drawing shows.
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
        mBinding.tvMoney.setText(NumberFormatUtils.formatNumber(AppStorage.getMoneyValue()));
        // The amount is the reward multiple times 50, cut to a whole number by the int cast and
        // then formatted as a float. A multiple of 1.5 gives 75.0, and 1.23 gives 61.5, which
        // becomes 61.
        mBinding.tvTitle.setText(getString(R.string.first_money_guide_title, NumberFormatUtils.formatNumber((float) (int) (AppStorage.getDollarRewardMultiple() * 50.0F))));
        // The whole root is the click target, so any tap inside the full-screen guide leads to the
        // exchange screen. No other button is wired in this class.
        mBinding.getRoot().setOnClickListener(v -> {
            ExchangeActivity.start(getContext());
            dismissAllowingStateLoss();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_guide_button_click");
        });
    }
}
