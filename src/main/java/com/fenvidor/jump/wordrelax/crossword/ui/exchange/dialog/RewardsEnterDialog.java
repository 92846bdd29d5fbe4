/*
 * Full-screen dialog offering to redeem a given number of coins. create stores the coin count in
 * the fragment arguments, and onViewCreated formats it once and uses it both as the amount and
 * inside the content text. The redeem button closes the dialog and then calls the listener set
 * through setOnClickListener, while the close image only dismisses.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogRewardsEnterBinding;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class RewardsEnterDialog extends BaseDialogFragment<DialogRewardsEnterBinding> {
    private static final String COINS = "coins";
    private RewardsEnterClickListener onClickListener;

    /**
     * The coin count travels in the arguments Bundle under the COINS key that onViewCreated reads.
     */
    public static RewardsEnterDialog create(FragmentManager fm, int coins) {
        RewardsEnterDialog rewardsEnterDialog = new RewardsEnterDialog();
        rewardsEnterDialog.setFragmentManger(fm);
        Bundle args = new Bundle();
        args.putInt(COINS, coins);
        rewardsEnterDialog.setArguments(args);
        return rewardsEnterDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_rewards_enter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDialogParams();
        Bundle bundle = getArguments();
        if (bundle != null) {
            int coin = bundle.getInt(COINS);
            // A single formatted string keeps the amount label and the sentence in the content
            // text showing the same text.
            String coinStr = NumberFormatUtils.formatGrouped(coin);
            mBinding.tvCoin.setText(coinStr);
            mBinding.tvContent.setText(getString(R.string.redeem_rewards_content, coinStr));
        }
        // Unlike the earn button in RewardsDialog, this one dismisses first and then notifies the
        // listener.
        mBinding.btnRedeem.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });

        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * Fills the screen with a zero-padding window and a transparent background, and is skipped
     * when no dialog is attached.
     */
    protected void setDialogParams() {
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void setOnClickListener(RewardsEnterClickListener onClick) {
        this.onClickListener = onClick;
    }

    public interface RewardsEnterClickListener {
        void onClick();
    }

    /**
     * Returns this concrete type so the call can be chained after create.
     */
    @Override
    public RewardsEnterDialog show() {
        show(mFragmentManager);
        return this;
    }
}
