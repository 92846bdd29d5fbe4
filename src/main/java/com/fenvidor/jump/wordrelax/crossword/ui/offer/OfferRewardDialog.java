/*
 * Shows a full-screen dialog with a reward amount and lets the user claim it by spending that
 * amount through an OfferController. create supplies the fragment manager, amount and controller.
 * onViewCreated then checks whether the offer is already completed, shows the grouped amount and
 * delays the close button. Tapping the action either dismisses, when the reward is already
 * settled, or spends the currency and locks the dialog until the controller's callback arrives.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.offer;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ads.mopub.ui.RewardWithAdDialog;
import com.fenvidor.jump.wordrelax.crossword.databinding.OfferRewardDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class OfferRewardDialog extends RewardWithAdDialog<OfferRewardDialogBinding> implements View.OnClickListener {
    /**
     * Set when the controller reports success, or when the offer was already completed at view
     * creation; once true, the action button only dismisses.
     */
    private boolean rewardSuccess;
    protected int mReward;
    private OfferController offerController;
    /**
     * True while a spend is in flight; it blocks dismiss() so the close button cannot close the
     * dialog before the callback.
     */
    private boolean running;

    private void clickReward(View view) {
        if (rewardSuccess) {
            dismissAllowingStateLoss();
            return;
        }
        spendReward();
    }


    public static OfferRewardDialog create(FragmentManager fragmentManager, int reward,OfferController offerController) {
        OfferRewardDialog dialog = new OfferRewardDialog();
        dialog.setFragmentManger(fragmentManager);
        dialog.setReward(reward,offerController);
        return dialog;
    }

    /**
     * Hides the OK button, shows the progress indicator and disables the action, so a second tap
     * cannot start another spend of the same amount. Both callbacks clear running and restore the
     * views before dismissing; only success marks the reward.
     */
    private void spendReward() {
        running = true;
        mBinding.btnOk.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.action.setEnabled(false);
        offerController.spendCurrency(mReward, new OfferController.RewardCallback() {
            @Override
            public void onSuccess() {
                rewardSuccess = true;
                running = false;
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnOk.setVisibility(View.VISIBLE);
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailure() {
                running = false;
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnOk.setVisibility(View.VISIBLE);
                // Failure is reported only by a short toast; rewardSuccess stays false, so
                // isRewardSuccess tells callers the claim did not go through.
                Toast.makeText(MoneyApplication.getAppContext(), "reward fail", Toast.LENGTH_SHORT).show();
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Only the close button reaches this override; dismissAllowingStateLoss, used by the spend
        // callbacks, does not pass through it.
        if (running) {
            return;
        }
        super.dismiss();
    }

    public boolean isRewardSuccess() {
        return rewardSuccess;
    }

    @Override
    public void onClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public int setRootView() {
        return R.layout.offer_reward_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Controller and amount are plain fields set by create, so a dialog built without create,
        // or recreated by the framework through its no-argument constructor, has no controller and
        // closes at once.
        if (offerController == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (offerController.isOfferCompleted()){
            rewardSuccess = true;
        }
        mBinding.tvCoin.setText(NumberFormatUtils.formatGrouped(mReward));
        mBinding.action.setOnClickListener(view1 -> clickReward(view1));
        mBinding.imgClose.setVisibility(View.GONE);
        // The close button stays hidden for 2000 ms, and its tap goes through the guarded
        // dismiss().
        mBinding.imgClose.postDelayed(() -> mBinding.imgClose.setVisibility(View.VISIBLE),2000);
        mBinding.imgClose.setOnClickListener(view1 -> dismiss());
    }


    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both dimensions are MATCH_PARENT with zero decor padding, so the dialog covers the
            // whole screen.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(lp);
            // 设置背景色为透明
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void setReward(int mReward,OfferController offerController) {
        this.mReward = mReward;
        this.offerController = offerController;
    }
}
