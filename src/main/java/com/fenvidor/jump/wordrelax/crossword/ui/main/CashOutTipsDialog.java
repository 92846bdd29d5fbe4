/*
 * Full-screen dialog that shows the user's cash balance and a PayPal cash-out line. When the view
 * is created, it reads the balance from AppStorage and builds the PayPal text from
 * ConfigUtils.scaleByFactor(50f). It also consumes the back key and logs a show event. The close
 * icon and the main button both call dismiss. setDialogSize stretches the window over the whole
 * screen with a transparent background.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.CashOutTipsDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

public class CashOutTipsDialog extends BaseDialogFragment<CashOutTipsDialogBinding> {


    /**
     * Only builds the dialog and records the manager on it; nothing is shown yet.
     */
    public static CashOutTipsDialog create(FragmentManager manager) {
        CashOutTipsDialog fragment = new CashOutTipsDialog();
        fragment.setFragmentManger(manager);
        return fragment;
    }
    @Override
    public int setRootView() {
        return R.layout.cash_out_tips_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.imgClose.setOnClickListener(v -> {
            this.dismiss();
        });
        mBinding.btnImg.setOnClickListener(v -> {
            this.dismiss();
        });
        mBinding.moneyTxt.setText("$"+ NumberFormatUtils.formatNumber(AppStorage.getMoneyValue()));
        // The PayPal text is the string resource filled with one argument: "$" plus the formatted
        // value of 50 after scaling, so the amount shown follows whatever factor ConfigUtils
        // applies.
        mBinding.paypalDesc.setText(ResourceUtils.getFormattedString(R.string.cash_out_paypal,"$"+NumberFormatUtils.formatNumber(ConfigUtils.scaleByFactor(50f))));

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes both the down and up events, so back
                // does not close the dialog; other keys fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"quit_cashout_window_show");

    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = getDialog().getWindow();
            // Zero decor padding plus MATCH_PARENT width and height make the window fill the
            // screen edge to edge before configWindow and setAttributes apply the window settings.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(dialogWindow);
            dialogWindow.setAttributes(lp);

            //设置背景色透明
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }

    }

}
