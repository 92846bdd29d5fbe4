/*
 * Offers the player an extra life either by watching a rewarded ad or by spending 200 coins.
 * `onClick` routes each tap by view id, logs analytics events, and calls the matching path. A
 * granted life is recorded only by `startAnim`, which sets `success` and dismisses the dialog, so
 * callers read `isSuccess` after it closes. Denials instead go to the optional `ResultListener`.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdSdkPrefixes;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogWordGetLifeBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;

public class WordGetLifeDialogJump extends BaseDialogFragment<DialogWordGetLifeBinding> implements View.OnClickListener {

    /**
     * Optional; it may be null. It is told only when a life is not granted.
     */
    private ResultListener listener;
    /**
     * False until `startAnim` runs. A caller that checks it after dismissal can tell a granted
     * life from a plain close.
     */
    private boolean success;

    public static WordGetLifeDialogJump create(FragmentManager fragmentManager){
        WordGetLifeDialogJump wordGetLifeDialog = new WordGetLifeDialogJump();
        wordGetLifeDialog.setFragmentManger(fragmentManager);

        return wordGetLifeDialog;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * With no network, the method shows a toast and leaves the controls untouched. Otherwise it
     * hides the label, shows the spinner and disables the button, so repeated taps cannot request
     * a second ad while one loads.
     */
    private void clickWatchVideo(View v) {

        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(getContext(), R.string.update_failed_tip, Toast.LENGTH_SHORT).show();
            return;
        }

        mBinding.tvOk.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.btnWatchVideo.setEnabled(false);

        // Writes the static `placeholderPrefix` before the ad request, so it must be set on this
        // line, ahead of `showRewardedAd`.
        AdSdkPrefixes.placeholderPrefix = "energy_buy";

        // The dialog's context is cast to `Activity`, so the host context must be an Activity or
        // the cast throws.
        AdManager.getInstance().showRewardedAd((Activity) getContext(), new AdShowListener() {
            @Override
            public void onShown() {
                mBinding.btnWatchVideo.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClosed() {
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                startAnim();
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "energy_buy_ads_success");
                ThinkingEvent.getInstance().sendEvent("energy_buy_ads_success");
            }

            @Override
            public void onError() {
                mBinding.btnWatchVideo.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);

                mBinding.btnWatchVideo.setOnClickListener(v -> dismissAllowingStateLoss());
                mBinding.tvOk.setText(R.string.t_message_ok);
                mBinding.tvOk.setCompoundDrawables(null, null, null, null);

                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "energy_buy_fai");

                if (listener != null){
                    listener.onLifeNotGranted();
                }
            }

            @Override
            public void onFailed() {
                mBinding.btnWatchVideo.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);

                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "energy_buy_ads_fail");

                if (listener != null){
                    listener.onLifeNotGranted();
                }
            }

            @Override
            public void onStart() {
                mBinding.btnWatchVideo.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick() {
            }
        });

    }

    /**
     * The balance check happens in `onClick`, so this method assumes at least 200 coins. The coins
     * are spent through the activity only if it implements `RewardCallback`. Either way,
     * `startAnim` then marks success and dismisses the dialog.
     */
    private void clickSpendCoin(View v){
        mBinding.spendCoin.setEnabled(false);

        FragmentActivity activity = getActivity();
        if (activity instanceof RewardCallback){
            ((RewardCallback) activity).spendCoin(200, "life_chance");
        }

        startAnim();
        ThinkingEvent.getInstance().sendEvent("energy_buy_coin_success");

    }
    private void startAnim() {
        success = true;
        dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are handled; any other view is ignored.
        int id = v.getId();

        if (id == R.id.btn_watch_video){
            clickWatchVideo(v);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "energy_buy_ads");

        }else if (id == R.id.spend_coin){
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "energy_buy_coin");


            // A balance of 150 shows the toast, logs a failure and notifies the listener; a
            // balance of exactly 200 passes and spends the coins.
            if (AppStorage.getCoinValue() < 200){
                Toast.makeText(getActivity(), R.string.not_enough_coins_n, Toast.LENGTH_SHORT).show();

                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "energy_buy_fai");

                if (listener != null){
                    listener.onLifeNotGranted();
                }

                return;
            }

            clickSpendCoin(v);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "energy_buy_coin_success");

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the scale effect to both buttons, and logs the window-show event each time the
        // view is created.
        ScaleEffects.applyScaleEffect(this, mBinding.btnWatchVideo, mBinding.spendCoin);

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "energy_window_show");
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_word_get_life;
    }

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

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public WordGetLifeDialogJump show() {
        this.show(mFragmentManager);
        return this;
    }

    /**
     * Implemented by the caller to react when neither the ad nor the coin path granted a life.
     */
    public interface ResultListener {
        void onLifeNotGranted();
    }
}
