/*
 * Bottom sheet that reuses the cash bottom layout with fixed title and button texts and no
 * progress views. Tapping the action runs the inherited action listener if one is set, then closes
 * the dialog.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseBottomDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogCashBottomBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;

public class CashingDialog extends BaseBottomDialogFragment<DialogCashBottomBinding> implements View.OnClickListener {

    @Override
    public int setRootView() {
        return R.layout.dialog_cash_bottom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvAction.setText(R.string.cashing_dialog_button);
        mBinding.tvProgressTitle.setText(R.string.cashing_dialog_title);
        ScaleEffects.applyScaleEffect(this, mBinding.tvAction);
        // Progress views are hidden and the title is centered, since this dialog has no progress
        // to show.
        convertStyleTwo();
    }

    private void convertStyleTwo() {
        mBinding.progress.setVisibility(View.GONE);
        mBinding.tvProgress.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.tvProgressTitle.getLayoutParams();
        params.horizontalBias = 0.5f;
    }

    /**
     * Only the fragment manager is needed, because all text comes from string resources.
     */
    public static CashingDialog create(FragmentManager fm) {
        CashingDialog cashingDialog = new CashingDialog();
        cashingDialog.setFragmentManger(fm);
        return cashingDialog;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before the dialog closes, and closing still happens when no listener
        // is set.
        if (dialogActionListener != null) {
            dialogActionListener.invoke();
        }
        dismissAllowingStateLoss();
    }
}
