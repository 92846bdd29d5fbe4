/*
 * Full-screen help dialog whose text comes from the cash_two_dollar_content format string, built
 * from dialog_two_dollar_cash_helper. It is created through create, which stores the
 * FragmentManager, and shown through show, which uses that manager. The two values fed into the
 * text depend on whether the user data's first-cash guide model reports a cash record. Both the
 * close icon and the OK button only dismiss it.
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

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogTwoDollarCashHelperBinding;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;

public class TwoDollarCashHelperDialog extends BaseDialogFragment<DialogTwoDollarCashHelperBinding> {

    /**
     * show() relies on the manager saved here, so use this factory and not the plain constructor.
     */
    public static TwoDollarCashHelperDialog create(FragmentManager fragmentManager){
        TwoDollarCashHelperDialog creator = new TwoDollarCashHelperDialog();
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
        mBinding.imgClose.setOnClickListener(view1 -> dismissAllowingStateLoss());
        mBinding.btnOk.setOnClickListener(view2 -> dismissAllowingStateLoss());
        // Without a cash record the string gets the fixed numbers 3000 and 2; with one it gets the
        // current AppPrefs.getBrilliance() value and 10, read each time the view is created.
        if(!UserDataManager.getUserData().getFirstCashGuideModel().isCashRecord()){
            mBinding .tvContent.setText(getString(R.string.cash_two_dollar_content,3000,2));
        }else{
            mBinding .tvContent.setText(getString(R.string.cash_two_dollar_content,AppPrefs.getBrilliance(),10));
        }
    }

    /**
     * Same sizing as the other helper dialog: the window fills its parent with no decor padding
     * and a transparent background.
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
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public TwoDollarCashHelperDialog show() {
        show(mFragmentManager);
        return this;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_two_dollar_cash_helper;
    }
}
