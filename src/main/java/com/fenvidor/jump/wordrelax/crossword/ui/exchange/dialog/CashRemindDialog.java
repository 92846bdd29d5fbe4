/*
 * Shows a full-screen dialog built from the dialog_cash_remind layout, with a close icon and one
 * OK button. create stores the fragment manager that show() later uses, so create must run before
 * show. The OK button reads the callback at tap time, so setOnClickListener may be called any time
 * before the tap.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.Callback;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogCashRemindBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;

/**
 * Tells the player that a cash-out request has news. The button runs the caller's action, which
 * opens the cash-out records; the caller dismisses.
 */
public class CashRemindDialog extends BaseDialogFragment<DialogCashRemindBinding> {
    private Callback mOnClickListener;

    public static CashRemindDialog create(FragmentManager fragmentManager) {
        CashRemindDialog dialog = new CashRemindDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    public void setOnClickListener(Callback listener) {
        mOnClickListener = listener;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_cash_remind;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // With a callback set, the dialog stays open and the callback decides what happens next.
        // Without one, the button only closes the dialog.
        ScaleEffects.applyScaleEffect(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.invoke();
            } else {
                dismissAllowingStateLoss();
            }
        }, mBinding.btnOk);
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        fillScreen(dialog);
    }

    @Override
    public CashRemindDialog show() {
        // Uses the manager stored by create and returns this, so calls can be chained.
        show(mFragmentManager);
        return this;
    }
}
