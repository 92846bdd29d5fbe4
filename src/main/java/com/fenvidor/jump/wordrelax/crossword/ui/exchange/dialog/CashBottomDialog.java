/*
 * Bottom sheet that shows how far the player is toward one cash-out item and what to do next.
 * create stores the ExchangeItem before the dialog is shown, and onViewCreated reads that item's
 * result. A progress result gets a bar and a "current/target" count; any other result hides both
 * and centers the title. The button label depends on whether the result is a success. A tap then
 * either opens the exchange request screen, shows the invite dialog for share-type items, or opens
 * the game and closes the current activity.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseBottomDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogCashBottomBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ApplyExchangeActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeCashFragment;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeProgressResult;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeResult;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeResultProvider;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.NoteType;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.tracking.CashOutTracker;
import com.fenvidor.jump.wordrelax.crossword.ui.main.InviteCashDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

public class CashBottomDialog extends BaseBottomDialogFragment<DialogCashBottomBinding> implements View.OnClickListener {
    /**
     * Result read from exchangeEntity in onViewCreated; onClick uses it to choose a branch.
     */
    private ExchangeResult cashActionData;
    /**
     * Item passed in by create; it supplies the amount and type sent to the exchange screen.
     */
    private ExchangeItem exchangeEntity;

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
        // If the item was never set, the dialog closes right away, before any view is filled in
        // and before tracking.
        ExchangeResultProvider exchangeEntity = this.exchangeEntity;
        if (exchangeEntity == null) {
            dismissAllowingStateLoss();
            return;
        }
        this.cashActionData = exchangeEntity.getResult();
        mBinding.tvProgressTitle.setText(cashActionData.getMessage());
        // A progress result shows a progress bar. Any other result uses the centered title layout
        // instead.
        if (cashActionData instanceof ExchangeProgressResult) {
            convertStyleOne((ExchangeProgressResult) cashActionData);
        } else {
            convertStyleTwo();
        }
        if (cashActionData.isSuccess()) {
            mBinding.tvAction.setText(R.string.withdraw_reward_button);
            // On success with no progress data, the title is hidden but keeps its space, so the
            // layout does not shift.
            if (!(cashActionData instanceof ExchangeProgressResult)) {
                mBinding.tvProgressTitle.setVisibility(View.INVISIBLE);
            }
        } else {
            mBinding.tvAction.setText(R.string.go_level);
        }
        ScaleEffects.applyScaleEffect(this, mBinding.tvAction);
        CashOutTracker.trackLevelClick(this.exchangeEntity);
    }

    public void setExchangeEntity(ExchangeItem exchangeEntity) {
        this.exchangeEntity = exchangeEntity;
    }

    private void convertStyleTwo() {
        mBinding.progress.setVisibility(View.GONE);
        mBinding.tvProgress.setVisibility(View.GONE);
        // The layout params are changed in place so the title sits centered on its horizontal
        // constraints once the progress views are gone.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.tvProgressTitle.getLayoutParams();
        params.horizontalBias = 0.5f;
    }

    private void convertStyleOne(ExchangeProgressResult cashActionData) {
        // For current 3 and target 10, the bar's max is 10, it is filled to 3, and the label reads
        // "3/10".
        mBinding.progress.setMax(cashActionData.getTarget());
        mBinding.progress.setProgress(cashActionData.getCurrent());
        mBinding.tvProgress.setText(cashActionData.getCurrent() + "/" + cashActionData.getTarget());
    }

    /**
     * Sets the item and fragment manager before any lifecycle callback, so onViewCreated finds the
     * item in place.
     */
    public static CashBottomDialog create(FragmentManager fm, ExchangeItem exchangeEntity) {
        CashBottomDialog cashingDialog = new CashBottomDialog();
        cashingDialog.setExchangeEntity(exchangeEntity);
        cashingDialog.setFragmentManger(fm);
        return cashingDialog;
    }

    @Override
    public void onClick(View v) {
        // On success, the request screen opens only if this dialog sits under an
        // ExchangeCashFragment, so the result returns to that fragment. The dialog closes either
        // way.
        if (cashActionData.isSuccess()) {
            final Fragment fragment = getParentFragment();
            if (fragment instanceof ExchangeCashFragment) {
                ApplyExchangeActivity.startForResult(fragment, 1, exchangeEntity.getAmount(), exchangeEntity.getType(), 0, "");
            }
            dismissAllowingStateLoss();
        } else {
            // Share-type items lead to the invite dialog. Every other failing item sends the
            // player back to the game and finishes the hosting activity, without dismissing this
            // dialog first.
            if (exchangeEntity.getType().type.equals(NoteType.SHARE.type)) {
                InviteCashDialog.create(getFragmentManager()).show();
                dismissAllowingStateLoss();
            } else {
                PlayerStats.openGame(getActivity());
                getActivity().finish();
            }
        }
    }
}
