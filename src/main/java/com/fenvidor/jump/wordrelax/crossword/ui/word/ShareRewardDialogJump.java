/*
 * Shows a full-screen reward dialog after a share task and claims the reward through a network
 * call when the player confirms. setData must be called before the view is created, because
 * onViewCreated formats the money and share count it stores. Confirm, close and the back key all
 * lead to clickConfirm, which locks the dialog, sends rewardMap with RxJava off the main thread
 * and dismisses on any outcome. lock and mSubscribe together decide whether a later close or back
 * press claims, is ignored or only dismisses. Callers read getRewardMoney and isRewardSuccess
 * after dismissal.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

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

import com.google.gson.JsonObject;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.ads.mopub.ui.RewardWithAdDialog;
import com.fenvidor.jump.wordrelax.crossword.config.ShareTaskConfig;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.FirstCashGuideModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogShareRewardBinding;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

import io.reactivex.disposables.Disposable;

public class ShareRewardDialogJump extends RewardWithAdDialog<DialogShareRewardBinding> implements View.OnClickListener {

    private float rewardMoney;
    private JsonObject rewardMap;
    private Disposable mSubscribe;
    /**
     * Set only when the server answers with code 200; stays false on any other code, a null
     * response or an error.
     */
    private boolean rewardSuccess;

    /**
     * True while a claim request is in flight; close and back presses are ignored then.
     */
    private boolean lock;

    /**
     * Share count given in setData; it scales the content text and names the analytics event sent
     * on success.
     */
    private int currentCount;

    public static ShareRewardDialogJump create(FragmentManager fragmentManager) {
        ShareRewardDialogJump shareDialog = new ShareRewardDialogJump();
        shareDialog.setFragmentManger(fragmentManager);
        return shareDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_share_reward;
    }

    public void setData(float money, int currentCount, JsonObject rewardMap) {
        this.rewardMoney = money;
        this.currentCount = currentCount;
        this.rewardMap = rewardMap;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Back is consumed while locked. If unlocked with no request made yet, back starts the
        // claim, which sets lock, so true is returned. Once a request has finished, lock is false
        // and the key is not consumed.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (lock) {
                    return true;
                } else {
                    if (mSubscribe == null) {
                        clickConfirm(mBinding.btnOk);
                    }
                    return lock;
                }
            }
            return false;
        });
        mBinding.tvContent.setText(getString(R.string.share_task_reward_content,
                "$" + NumberFormatUtils.formatFloat(ShareTaskConfig.getInstance().rollReward(1, 0) * currentCount)));
        mBinding.tvMoney.setText("$ " + NumberFormatUtils.formatFloat(rewardMoney));
        mBinding.imgClose.setVisibility(View.GONE);
        // Close button appears only after 2000 ms, so the player first sees the confirm button.
        mBinding.imgClose.postDelayed(() -> mBinding.imgClose.setVisibility(View.VISIBLE), 2000);
        ScaleEffects.applyScaleEffect(this, mBinding.btnOk, mBinding.imgClose);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_invite_show");
        FirstCashGuideModel guideModel = UserDataManager.getUserData().getFirstCashGuideModel();
        // Sends the cash-card event at most once per saved guide model: only if it was not sent
        // yet, a first invite click time exists, and no more than 24*60*60*1000 = 86,400,000 has
        // passed since it, which is one day when the clock counts milliseconds. The flag is set
        // before sending.
        if (!guideModel.isEventSend() && guideModel.getFirstInviteClickTime() > 0
                && TimeManager.getInstance().getCurrentTime() - guideModel.getFirstInviteClickTime() <= 24 * 60 * 60 * 1000) {
            guideModel.setEventSend(true);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_card_share_success");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕宽、高用
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        configWindow(window);
        window.setAttributes(lp);
        //设置背景
        window.setBackgroundDrawable(new ColorDrawable());
    }

    public float getRewardMoney() {
        return rewardMoney;
    }

    public boolean isRewardSuccess() {
        return rewardSuccess;
    }

    /**
     * Lock is set and the button disabled before subscribing, so repeated back or close presses
     * cannot start overlapping claims.
     */
    private void clickConfirm(View view) {
        lock = true;
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.btnOk.setEnabled(false);
        mBinding.btnOk.setVisibility(View.INVISIBLE);
        mSubscribe = ApiServiceFactory.getService()
                .putRewardCompleteV2(rewardMap)
                .map(response -> response != null && response.getCode() == 200)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                    if (result) {
                        rewardSuccess = true;
                        ThinkingEvent.getInstance().userAdd("share_success_time", currentCount);
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_friend_" + currentCount);
                    } else {
                        //奖励领取失败，可继续领取
                        mBinding.btnOk.setEnabled(true);
                    }
                    // The dialog closes on failure too; only rewardSuccess tells the caller which
                    // outcome happened.
                    dismissAllowingStateLoss();
                    lock = false;
                }, throwable -> {
                    //奖励领取失败，可继续领取
                    mBinding.btnOk.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                    dismissAllowingStateLoss();
                    lock = false;
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnOk) {
            clickConfirm(v);
        } else if (v.getId() == R.id.imgClose) {
            if (lock) {
                return;
            }
            // Closing before any request was made still claims the reward; once a request exists,
            // close only dismisses.
            if (mSubscribe == null) {
                clickConfirm(mBinding.btnOk);
            } else {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disposing drops a pending request result, so its callback does not touch the views of a
        // dismissed dialog.
        if (mSubscribe != null) {
            mSubscribe.dispose();
        }
    }
}
