/*
 * A button that lets the player watch a rewarded ad for extra flips. show sets the reward to 1 or
 * 2 from the flip count and resets the button. A click checks the network, logs a click event,
 * swaps the labels for a loading indicator and asks AdManager for a rewarded ad. The ad listener
 * restores the button on shown, start, error and failure; on close, it passes the stored reward
 * count to the RewardCallback set through setCardsRewardCallback.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyCardBtnViewBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;

public class LuckyCardBtn extends ConstraintLayout implements View.OnClickListener {
    private LuckyCardBtnViewBinding mBinding;
    /**
     * Set by show and read when the ad closes, so the reward reflects the most recent show call.
     */
    private int rewardCount;
    private RewardCallback cardsRewardCallback;
    public LuckyCardBtn(@NonNull Context context) {
        this(context, null);
    }

    public LuckyCardBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyCardBtn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LuckyCardBtnViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.btnImg.setOnClickListener(this);
    }

    private void loadAd() {
        // Offline clicks end here with a toast, leaving the button enabled and the labels shown.
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(getContext(), R.string.network_dialog_network_v2_title, Toast.LENGTH_SHORT).show();
            return;
        }

        StatisticalManager.getInstance().sendAllEvent(getContext().getApplicationContext(), "card_video_click");

        mBinding.btnTxt.setVisibility(INVISIBLE);
        mBinding.btnVideo.setVisibility(INVISIBLE);
        mBinding.btnCard.setVisibility(INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(VISIBLE);
        // The button stays disabled while the ad loads so that repeated taps cannot request
        // another ad. Every listener callback except onClosed and onClick re-enables it.
        mBinding.btnImg.setEnabled(false);
        // The cast throws ClassCastException if the view was inflated with a context that is not
        // an Activity.
        AdManager.getInstance().showRewardedAd((Activity) getContext(), new AdShowListener() {
            @Override
            public void onShown() {
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(VISIBLE);
                mBinding.btnVideo.setVisibility(VISIBLE);
                mBinding.btnCard.setVisibility(VISIBLE);
            }

            @Override
            public void onClosed() {
                // Without a callback, the reward is dropped and no success event is sent.
                if (cardsRewardCallback != null) {
                    cardsRewardCallback.onRewardCards(rewardCount); // cards reward
                    StatisticalManager.getInstance().sendAllEvent(getContext().getApplicationContext(), "card_video_success");
                }
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onError() {
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(VISIBLE);
                mBinding.btnVideo.setVisibility(VISIBLE);
                mBinding.btnCard.setVisibility(VISIBLE);
            }

            @Override
            public void onFailed() {
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(VISIBLE);
                mBinding.btnVideo.setVisibility(VISIBLE);
                mBinding.btnCard.setVisibility(VISIBLE);
            }

            @Override
            public void onStart() {
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(VISIBLE);
                mBinding.btnVideo.setVisibility(VISIBLE);
                mBinding.btnCard.setVisibility(VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        loadAd();
    }

    public void setCardsRewardCallback(RewardCallback rewardCallback) {
        this.cardsRewardCallback = rewardCallback;
    }

    public void show(int flipCount) {
        // A visible loading indicator means an ad request is in progress, so show leaves the
        // button and rewardCount unchanged.
        if (mBinding.avi.getVisibility() == VISIBLE)
            return;

        // For example, flipCount 3 gives x2 and a reward of 2, while flipCount 2 or less gives x1
        // and a reward of 1.
        if (flipCount > 2) {
            mBinding.btnTxt.setText("x2");
            rewardCount = 2;
        } else {
            mBinding.btnTxt.setText("x1");
            rewardCount = 1;
        }

        mBinding.avi.hide();
        mBinding.avi.setVisibility(GONE);

        mBinding.btnImg.setVisibility(VISIBLE);
        mBinding.btnImg.setEnabled(true);
        mBinding.btnTxt.setVisibility(VISIBLE);
        mBinding.btnCard.setVisibility(VISIBLE);
        mBinding.btnVideo.setVisibility(VISIBLE);

    }

    public interface RewardCallback {
        void onRewardCards(int rewardCount);
    }
}
