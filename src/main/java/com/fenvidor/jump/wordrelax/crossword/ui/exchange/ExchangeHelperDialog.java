/*
 * Full-screen tip dialog about cashing out, built from dialog_exchange_helper, whose close icon
 * and OK button both just dismiss it. A caller gets one from create, which keeps the
 * FragmentManager, then calls show, which uses that stored manager. Each time its view is created
 * it sends a "cashout_tips_window_show" event.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogExchangeHelperBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

public class ExchangeHelperDialog extends BaseDialogFragment<DialogExchangeHelperBinding> {
    /**
     * show() needs the manager stored here, so dialogs should come from create rather than the
     * bare constructor.
     */
    public static ExchangeHelperDialog create(FragmentManager fragmentManager) {
        ExchangeHelperDialog creator = new ExchangeHelperDialog();
        creator.setFragmentManger(fragmentManager);
        return creator;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismissing with state loss avoids an exception if the tap comes after the host activity
        // has saved its state.
        mBinding.imgClose.setOnClickListener(view1 -> dismissAllowingStateLoss());
        mBinding.btnOk.setOnClickListener(view2 -> dismissAllowingStateLoss());
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cashout_tips_window_show");

    }

    /**
     * Stretches the window to match its parent in both directions and drops the decor padding so
     * the layout fills the screen.
     */
    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            // A ColorDrawable made with no color is transparent, so only the layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public ExchangeHelperDialog show() {
        show(mFragmentManager);
        return this;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_exchange_helper;
    }
}
