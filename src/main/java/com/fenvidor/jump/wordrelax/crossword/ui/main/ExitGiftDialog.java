/*
 * Full-screen exit dialog offering a random gift that is unlocked by watching a rewarded ad.
 * onViewCreated draws a coin or cash reward from RewardHelper and shows its amount. While isReward
 * is false, a click on the main button logs an event, checks the network and asks AdManager for a
 * rewarded ad. The ad callbacks restore the button, and on close or error they set isReward and
 * relabel the button, so the next click dismisses. The back key is consumed, and getReward and
 * isReward let the holder read the outcome.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.ExitGiftDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.ui.word.RewardHelper;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;

public class ExitGiftDialog extends BaseDialogFragment<ExitGiftDialogBinding> implements View.OnClickListener {
    /**
     * Only builds the dialog and records the manager on it; nothing is shown yet.
     */
    public static ExitGiftDialog create(FragmentManager manager) {
        ExitGiftDialog fragment = new ExitGiftDialog();
        fragment.setFragmentManger(manager);
        return fragment;
    }

    @Override
    public int setRootView() {
        return R.layout.exit_gift_dialog;
    }


    /**
     * False until the ad closes or errors; it decides whether a button click starts the ad or
     * dismisses the dialog.
     */
    private boolean isReward;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.imgClose.setOnClickListener(v -> {
            this.dismiss();
        });
        mBinding.btnImg.setOnClickListener(this);
        // A fresh reward is drawn every time the view is created.
        reward = RewardHelper.createRandomReward();

        // 4098: 金币奖励, 4097: 现金奖励
        if (reward.getType()== 4098){
            // A reward type other than the two checked leaves the text as set in the layout.
            mBinding.moneyTxt.setText(""+reward.getCoin());
        }else if (reward.getType()==4097){
            mBinding.moneyTxt.setText("$"+ NumberFormatUtils.formatNumber(reward.getMoney()));
        }

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed and does not close the dialog; the close icon and, once the
                // gift is unlocked, the main button call dismiss.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"quit_lucky_gift_window_show");
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = getDialog().getWindow();
            // Same full-screen, transparent window setup as the cash-out tips dialog: zero padding
            // and MATCH_PARENT in both directions.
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

    /**
     * Set in onViewCreated and null before then.
     */
    private RewardItem reward;

    /**
     * This getter and isReward let the holder read which gift was drawn and whether it was
     * unlocked.
     */
    public RewardItem getReward() {
        return reward;
    }

    public boolean isReward() {
        return isReward;
    }

    private void loadAd(){
        // With no network, a toast is shown and the button stays enabled with isReward still
        // false, so the next click tries again.
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())){
            Toast.makeText(getContext(),R.string.network_unavailable,Toast.LENGTH_SHORT).show();
            return;
        }
        ThinkingEvent.getInstance().sendEvent("word_reward_double_click");
        // The label is hidden and the spinner shown while the button is disabled, so repeated
        // clicks cannot start a second ad request.
        mBinding.tvOk.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.btnImg.setEnabled(false);
        // getContext() must be an Activity here because the rewarded ad is shown on it.
        AdManager.getInstance().showRewardedAd((Activity) getContext(), new AdShowListener() {
            @Override
            public void onShown() {
                // When the ad appears, the button and label are restored and the spinner is
                // hidden; isReward stays false.
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClosed() {
                // Closing the ad unlocks the gift: the label becomes continue_game with its
                // compound drawables removed, and a success event is logged. Example: the first
                // click starts the ad, onClosed sets isReward to true, and the second click
                // reaches dismiss().
                isReward = true;
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
                mBinding.tvOk.setText(R.string.continue_game);
                mBinding.tvOk.setCompoundDrawables(null,null,null,null);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"quit_lucky_gift_window_video_success");
            }

            @Override
            public void onError() {
                // An ad error is handled like a completed view: isReward becomes true and the
                // button switches to continue, but no success event is sent.
                isReward = true;
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
                mBinding.tvOk.setText(R.string.continue_game);
                mBinding.tvOk.setCompoundDrawables(null,null,null,null);
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onFailed() {
                // onFailed and onStart only undo the loading state; isReward stays false, so the
                // next click requests an ad again.
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The click event and the ad request happen only before the gift is unlocked; after that
        // the same button closes the dialog.
        if (!isReward){

            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"quit_lucky_gift_window_button_click");
            loadAd();
        }else{
            this.dismiss();
        }
    }
}
