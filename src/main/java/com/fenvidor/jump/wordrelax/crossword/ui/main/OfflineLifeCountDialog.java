/*
 * Shows a full-screen popup that offers a number of game lives, either for offline time or as an
 * extra, which the player claims by watching a rewarded ad. The factory stores the count and
 * source type before the view exists, and onViewCreated later reads both to fill the labels and
 * log a show event. Tapping the action button runs loadAd, which checks the network, swaps the
 * label for a spinner and starts the ad. The ad callbacks restore the button, and only onClosed
 * adds the count to the saved life total and dismisses. Declining or closing dismisses without
 * changing the total.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdSdkPrefixes;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogOfflineLifeCountBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;

public class OfflineLifeCountDialog extends BaseDialogFragment<DialogOfflineLifeCountBinding> implements View.OnClickListener {

    /**
     * Lives added to the saved total when the rewarded ad closes; also shown as "+N" in the count
     * label.
     */
    private int offlineCount;

    public static final String FROM_TYPE_OFFLINE = "offline";
    public static final String FROM_TYPE_EXTRA = "extra";
    /**
     * Source tag, expected to be FROM_TYPE_OFFLINE or FROM_TYPE_EXTRA; it picks the body text and
     * prefixes every analytics event name, so "offline" yields names such as
     * "offline_engery_show".
     */
    private String type;
    /**
     * Both fields are set before showing so they are in place when onViewCreated runs; the
     * fragment manager is kept so the no-argument show() can use it.
     */
    public static OfflineLifeCountDialog create(FragmentManager fm , int offlineCount, String fromType) {
        OfflineLifeCountDialog dialog = new OfflineLifeCountDialog();
        dialog.setOfflineCount(offlineCount, fromType);
        dialog.setFragmentManger(fm);
        return dialog;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Only this null check uses the parameter; the window below comes from getDialog().
        if (dialog == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getDialog().getWindow();
        //取消内边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        // Full-screen window with zero decor padding and a transparent background, so only the
        // layout's own views are drawn and they fill the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        //设置透明背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_offline_life_count;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The close icon dismisses without logging an event, unlike the no-thanks text below,
        // which logs "_get" first.
        if (id == R.id.img_close) {
            dismissAllowingStateLoss();
        }else if (id == R.id.tv_no_thanks) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),type + "_engery_get");
            dismissAllowingStateLoss();
        } else if  (id == R.id.action) {
            loadAd();
        }
    }

    private void loadAd() {
        // Without a network a toast is shown and nothing else changes, so the button stays enabled
        // for a retry.
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),type + "_engery_double");
        // Swap the label for the spinner and disable the button so a second tap cannot start
        // another ad; every callback below except onClick undoes these steps.
        mBinding.tvGet.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.action.setEnabled(false);
        AdSdkPrefixes.placeholderPrefix = "";
        // The cast needs the dialog's context to be an Activity.
        AdManager.getInstance().showRewardedAd((Activity) getContext(), new AdShowListener() {

            @Override
            public void onShown() {
                mBinding.action.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvGet.setVisibility(View.VISIBLE); //显示文本
            }

            @Override
            public void onClosed() {
                mBinding.action.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvGet.setVisibility(View.VISIBLE);
                mBinding.tvGet.setText(R.string.congraz);
                mBinding.tvGet.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                UserDataManager.getUserData().setGameLifeCount(UserDataManager.getUserData().getGameLifeCount() + offlineCount);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),type + "_engery_video_success");
                mBinding.tvLifeCount.postDelayed(() -> {
                    dismissAllowingStateLoss();
                }, 200);
            }

            @Override
            public void onError() {
                mBinding.action.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvGet.setVisibility(View.VISIBLE);

                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),type + "_engery_rv_loadfailed");
            }

            @Override
            public void onFailed() {
                mBinding.action.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvGet.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),type + "_engery_rv_loadfailed");
            }

            @Override
            public void onStart() {
                mBinding.action.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvGet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick() {

            }
        });
    }

    /**
     * Sets both fields together; calling it after the view exists does not refresh the labels,
     * since they are read only in onViewCreated.
     */
    public void setOfflineCount(int offlineCount, String fromType) {
        this.offlineCount = offlineCount;
        this.type = fromType;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScaleEffects.applyScaleEffect(this, mBinding.imgClose,mBinding.tvNoThanks,mBinding.action);
        // An offlineCount of 5 shows "+5".
        mBinding.tvLifeCount.setText("+" + offlineCount);
        // Any type other than FROM_TYPE_OFFLINE, including null, gets the extra-life text.
        if(FROM_TYPE_OFFLINE.equals(type)){
            mBinding.tvContent.setText(R.string.get_offline_life);
        }else{
            mBinding.tvContent.setText(R.string.get_extra_life);
        }
        // setFlags replaces all existing paint flags with the underline flag, so the next line
        // turns antialiasing back on.
        mBinding.tvNoThanks.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvNoThanks.getPaint().setAntiAlias(true);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),type + "_engery_show");
    }

    @Override
    public OfflineLifeCountDialog show() {
        show(mFragmentManager);
        return this;
    }
}
