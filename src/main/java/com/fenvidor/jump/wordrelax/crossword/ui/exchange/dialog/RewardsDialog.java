/*
 * Full-screen dialog that shows a reward amount and how many more are needed to reach it. create
 * puts the amount into the fragment arguments, and onViewCreated reads it back and subtracts the
 * coin value from AppStorage. The close image dismisses the dialog. The earn button only calls the
 * listener set through setOnClickListener and leaves closing to the caller.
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
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogRewardsBinding;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class RewardsDialog extends BaseDialogFragment<DialogRewardsBinding> {
    private static final String REWARDS = "rewards";
    private RewardsClickListener onClickListener;

    /**
     * The amount travels in the arguments Bundle rather than a field, and onViewCreated reads it
     * under the same key.
     */
    public static RewardsDialog create(FragmentManager fm, int rewards) {
        RewardsDialog rewardsDialog = new RewardsDialog();
        rewardsDialog.setFragmentManger(fm);
        Bundle bundle = new Bundle();
        bundle.putInt(REWARDS, rewards);
        rewardsDialog.setArguments(bundle);
        return rewardsDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_rewards;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDialogParams();
        final Bundle bundle = getArguments();
        // The pattern adds thousands separators, so 12500 is shown as "12,500".
        final DecimalFormat format = new DecimalFormat("#,###");
        format.setRoundingMode(RoundingMode.FLOOR);
        if (bundle != null) {
            int rewards = bundle.getInt(REWARDS);
            mBinding.tvRewards.setText(format.format(rewards));
            int coins = AppStorage.getCoinValue();
            // The needed amount is the reward minus the stored coins; with 5000 and 1200 it reads
            // "3,800".
            mBinding.tvNeedRewards.setText(getString(R.string.more_words, format.format(rewards - coins)));
        }
        mBinding.imgClose.setOnClickListener(v -> dismiss());
        mBinding.btnEarn.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
    }

    /**
     * Stretches the dialog window to fill the screen, removes the decor padding, and sets a
     * transparent background so only the layout's own drawing shows. Nothing happens when no
     * dialog exists yet.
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

    public void setOnClickListener(RewardsClickListener onClick) {
        this.onClickListener = onClick;
    }

    public interface RewardsClickListener {
        void onClick();
    }

    /**
     * Returns this concrete type so a caller can chain create(...).show().
     */
    @Override
    public RewardsDialog show() {
        show(mFragmentManager);
        return this;
    }
}
