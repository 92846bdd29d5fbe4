/*
 * Shows a level-reward overlay with an option to double the reward. The caller first sets the
 * amounts with setRewardData, then calls show. show fades the view in, fills in the amount and
 * resets the button to the watch-video state. watchDoubleRewardVideo plays a rewarded ad; when the
 * ad closes, finishDoubleReward turns the button into a continue button and animates the amounts
 * doubling. When that animation ends it sets rewarded, and from then on the getters report doubled
 * values. hide fades out and then calls dismiss, which may post an AdUnit event and then notifies
 * the listener.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdUnit;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogWordRewardBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.util.AmountFormatter;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 奖励对话框, 显示过关奖励金币与WORD的奖励金额
 */
public class WordRewardViewJump  extends FrameLayout implements View.OnClickListener  {

    private float rewardMoney;
    private int rewardCoin;
    private GameModel rewardDialog;
    /**
     * Reset to false by show and set to true when a doubling animation ends. Both getters and
     * dismiss read it.
     */
    protected boolean rewarded;
    /**
     * Set to true by show and to false at the start of hide, before the fade-out finishes.
     */
    private boolean showing;
    private DialogWordRewardBinding binding;
    private DismissListener dismissListener;

    public WordRewardViewJump(@NonNull Context context) {
        this(context, null);
    }

    public WordRewardViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordRewardViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DialogWordRewardBinding.inflate(LayoutInflater.from(context), this, true);
        setClickable(true);
    }

    /**
     * Call before show. With a null GameModel the view hides itself as soon as it is shown.
     */
    public void setRewardData(int rewardCoin, float rewardMoney, GameModel rewardDialog) {
        this.rewardCoin = rewardCoin;
        this.rewardMoney = rewardMoney;
        this.rewardDialog = rewardDialog;
    }

    /**
     * Checks the network before the Thinking event is sent, so offline taps are logged only to
     * StatisticalManager and get a toast. The button is disabled and a spinner shown until an ad
     * callback restores them. getContext() has to be an Activity because of the cast.
     */
    private void watchDoubleRewardVideo() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "word_reward_double_click");
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(getContext(), R.string.bad_self_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        ThinkingEvent.getInstance().sendEvent("word_reward_double_click");
        binding.btnTxt.setVisibility(INVISIBLE);
        binding.avi.show();
        binding.avi.setVisibility(VISIBLE);
        binding.btnImg.setEnabled(false);
        AdManager.getInstance().showRewardedAd((Activity) getContext(), new AdShowListener() {
            @Override
            public void onStart() {
                binding.btnImg.setEnabled(true);
                binding.avi.setVisibility(GONE);
                binding.avi.hide();
                binding.btnTxt.setVisibility(VISIBLE);
            }

            @Override
            public void onShown() {
                binding.btnImg.setEnabled(true);
                binding.avi.setVisibility(GONE);
                binding.avi.hide();
                binding.btnTxt.setVisibility(VISIBLE);
            }

            @Override
            public void onFailed() {
                binding.btnImg.setEnabled(true);
                binding.avi.setVisibility(GONE);
                binding.avi.hide();
                binding.btnTxt.setVisibility(VISIBLE);
            }

            @Override
            public void onClosed() {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "word_reward_video_success");
                finishDoubleReward();
                ThinkingEvent.getInstance().sendEvent("word_reward_double_success");
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onError() {
                // After an error the button becomes a continue button that hides the overlay, so
                // the user is not offered another ad attempt.
                binding.btnImg.setEnabled(true);
                binding.avi.setVisibility(GONE);
                binding.avi.hide();
                binding.btnTxt.setVisibility(VISIBLE);
                binding.btnImg.setOnClickListener(v -> hide());
                binding.btnTxt.setText(R.string.word_lets_continue);
                binding.btnTxt.setCompoundDrawables(null, null, null, null);
            }
        });
    }

    /**
     * Replaces the button's click listener so further taps hide the overlay. It runs the money
     * animation when money is above 0 and the coin animation when coins are above 0. Only the coin
     * animation hides the view by itself, so a money-only reward waits for the user to tap
     * continue.
     */
    private void finishDoubleReward() {
        binding.btnImg.setEnabled(true);
        binding.btnImg.setOnClickListener(v -> {
            hide();
        });
        binding.btnTxt.setText(R.string.word_lets_continue);
        binding.avi.setVisibility(GONE);
        binding.avi.hide();
        binding.btnTxt.setVisibility(VISIBLE);
        binding.btnTxt.setCompoundDrawables(null, null, null, null);
        if (rewardMoney > 0) {
            animateMoneyReward();
        }

        if (rewardCoin > 0) {
            animateCoinReward();
        }
    }

    /**
     * Counts from rewardCoin up to twice that over 1 s, after a 500 ms delay. Example: 50 counts
     * up to "+100" and the view hides 200 ms after the count ends.
     */
    private void animateCoinReward() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(rewardCoin, rewardCoin * 2).setDuration(1000);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // When money is non-zero, moneyTxt is showing the money animation, so the coin count
            // is not written over it.
            if (rewardMoney == 0) {
                binding.moneyTxt.setText("+"+ NumberFormatUtils.formatGrouped(value));
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rewarded = true;
                binding.getRoot().postDelayed(() -> {
                    hide();
                }, 200);
            }
        });
        valueAnimator.setStartDelay(500);
        valueAnimator.start();
    }

    /**
     * WORD的奖励是翻倍动画
     */
    private void animateMoneyReward() {
        // Counts the money up to double, rounding each frame to two decimals. Example: 1.25 ends
        // at "+2.5" or "+2.50", depending on formatFloat.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(rewardMoney, rewardMoney * 2).setDuration(1000);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            value= (float) AmountFormatter.roundTo(value, 2);
            binding.moneyTxt.setText("+"+NumberFormatUtils.formatFloat(value));
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rewarded = true;
            }
        });
        valueAnimator.setStartDelay(500);
        valueAnimator.start();
    }

    public void hide() {
        showing = false;
        animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.INVISIBLE);
                dismiss();
            }
        }).start();
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        // Posts AdUnit only when the reward was not doubled, a model is set, and the chapter is
        // not complete. The listener is notified in every case.
        if (!rewarded && rewardDialog != null && !rewardDialog.isChapterComplete()) {
            EventBus.getDefault().post(new AdUnit());
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void show() {
        showing = true;
        rewarded = false;
        setAlpha(0);
        setVisibility(VISIBLE);
        refreshRewardDisplay();
        animate().alpha(1f).setListener(null).start();

        // Puts the button back to the watch-extra-reward text with a play icon, because a previous
        // round may have left it showing "continue" with no icon.
        binding.btnTxt.setVisibility(VISIBLE);
        binding.btnTxt.setText(R.string.word_watch_extra_reward);
        binding.btnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.video_play_icon, 0, 0, 0);
        binding.btnImg.setEnabled(true);
        binding.avi.setVisibility(GONE);
        binding.avi.hide();
    }

    /**
     * Both getters return the base amount until a doubling animation has ended, including while it
     * is still counting up.
     */
    public int getRewardCoin() {
        if (rewarded) return 2 * rewardCoin;
        return rewardCoin;
    }

    public float getRewardMoney() {
        if (rewarded) return 2 * rewardMoney;
        return rewardMoney;
    }

    /**
     * Routes clicks by view id: the watch id starts the ad flow and the get id just hides the
     * overlay.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_reward_watch_continue) {
            watchDoubleRewardVideo();
        } else if (viewId == R.id.iv_reward_get_continue) {
            hide();
        }
    }

    /**
     * The coin row is always hidden. moneyTxt shows the coin total when money is zero; otherwise
     * it shows the money, with a target icon chosen by AppStorage.hasServerShield(). No "+" prefix
     * is added here, unlike in the doubling animations.
     */
    public void refreshRewardDisplay() {
        if (rewardDialog == null) {
            hide();
            return;
        }
        binding.coinImg.setVisibility(GONE);
        binding.coinTxt.setVisibility(GONE);
        if (rewardMoney == 0) {
            binding.ivTarget.setImageResource(R.drawable.coin);
            binding.moneyTxt.setText(NumberFormatUtils.formatGrouped(rewardCoin));
        } else {
            binding.moneyTxt.setText(NumberFormatUtils.formatNumber(rewardMoney));
            binding.ivTarget.setImageResource(AppStorage.hasServerShield() ? R.drawable.target_wx : R.drawable.target_alipay);
        }
        ScaleEffects.applyScaleEffect(this,binding.btnImg);
    }


    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
