/*
 * Full-screen reward dialog. On view creation it rolls a money reward, optionally with coins, from
 * the step config, and may override the amount for early chapters based on stored user flags, then
 * plays a scale-in and SVGA animation. The button first requests a rewarded ad; a 15-second
 * timeout and each outcome callback switch the dialog into a rewarded state, after which the next
 * tap dismisses. Callers read getReward and isReward. Both timers are disposed on dismiss.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdSdkPrefixes;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.WordRewardDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.reward.RewardConfig;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;
import com.fenvidor.jump.wordrelax.crossword.util.SvgaUtils;

import io.reactivex.disposables.Disposable;

import java.util.Random;

public class WordRewardDialogJump extends BaseDialogFragment<WordRewardDialogBinding> implements View.OnClickListener {

    /**
     * Pending 500 ms entrance-animation timer started in onViewCreated.
     */
    private Disposable delay;
    /**
     * Chapter and checkpoint are set only through create; onViewCreated uses them to decide
     * whether the rolled amount is recorded or overridden.
     */
    private int mChapterId;
    private int mCheckPoint;
    private RewardItem mReward;
    private GameModel mGameModel;
    /**
     * Once true, the button dismisses instead of loading an ad; set by onClosed, onError,
     * onFailed, the timeout, or up front when no ad is ready and preloading is on.
     */
    private boolean isReward;
    /**
     * True only when the 15 s timeout fired before onStart or an outcome callback; those callbacks
     * reset it to false.
     */
    private boolean isAdNoCallback;
    /**
     * Timeout for the current ad request, cancelled by onStart, the outcome callbacks and
     * onDismiss.
     */
    private Disposable mAdDisposable;

    /**
     * Values go into plain fields rather than fragment arguments, and the manager is kept for the
     * no-argument show().
     */
    public static WordRewardDialogJump create(FragmentManager fragmentManager, int chapterId, int checkPoint) {
        WordRewardDialogJump dialog = new WordRewardDialogJump();
        dialog.mChapterId = chapterId;
        dialog.mCheckPoint = checkPoint;
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    /**
     * Marks the second or third reward as used, then replaces the amount with firstMoney raised by
     * 10 to 19 percent when ConfigUtils.isBelowThreshold holds, else zero; for firstMoney 1.0 and
     * rand 15 the money becomes 1.15. The flag is set in both cases, so onViewCreated will not
     * take that branch again for the same user data.
     */
    private void handleMoney(RewardItem reward, boolean isSecondCheckPoint, UserDataModel userData) {
        int rand = new Random().nextInt(10) + 10;
        float rate = rand * 0.01f;

        if (isSecondCheckPoint) {
            userData.secondRewarded = true;
        } else {
            userData.thirdRewarded = true;
        }

        if (ConfigUtils.isBelowThreshold()) {
            reward.money = (1 + rate) * userData.firstMoney;
        } else {
            reward.money = 0;
        }
    }

    /**
     * Without a network it only shows a toast and changes no state, so the user can tap again.
     * Otherwise it arms a 15 s timeout, shows the spinner with the button disabled to block repeat
     * taps, sets the shared static placement prefix and requests the ad; the host context must be
     * an Activity for the cast.
     */
    private void loadAd() {
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(getContext(), R.string.network_is_not_connect_check, Toast.LENGTH_SHORT).show();
            return;
        }
        // 启动超时计时器
        mAdDisposable = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                // Both flags go true, so isReward() reports success and the next tap dismisses
                // even though the ad never responded.
                WordRewardDialogJump.this.isAdNoCallback = true;
                WordRewardDialogJump.this.isReward = true;
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(View.VISIBLE);
                mBinding.btnTxt.setText(R.string.txt_free);
                mBinding.btnTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }, 15 * 1000L);
        mBinding.btnTxt.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.btnImg.setEnabled(false);
        AdSdkPrefixes.placeholderPrefix = "cash_reward";

        AdManager.getInstance().showRewardedAd((Activity) getContext(), new AdShowListener() {
            @Override
            public void onStart() {
                // The ad has started, so the timeout is cancelled and isAdNoCallback is cleared;
                // isReward is left unchanged until an outcome callback.
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(View.VISIBLE);
                DisposableUtils.disposeQuietly(mAdDisposable);
                isAdNoCallback = false;
            }

            @Override
            public void onShown() {
                // Only restores the button; unlike onStart it does not cancel the timeout.
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClosed() {
                // Closing the ad counts as success: cancel the timeout, log the success event, and
                // switch the button to its dismiss state.
                DisposableUtils.disposeQuietly(mAdDisposable);
                isAdNoCallback = false;
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_reward_video_success");
                isReward = true;
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(View.VISIBLE);
                mBinding.btnTxt.setText(R.string.txt_free);
                mBinding.btnTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void onError() {
                // An error also grants the reward; only the logged event differs from onClosed.
                DisposableUtils.disposeQuietly(mAdDisposable);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_reward_video_fail");
                isAdNoCallback = false;
                isReward = true;
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(View.VISIBLE);
                mBinding.btnTxt.setText(R.string.txt_free);
                mBinding.btnTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void onFailed() {
                // Same outcome as onError, including the same fail event.
                DisposableUtils.disposeQuietly(mAdDisposable);
                isAdNoCallback = false;
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_reward_video_fail");
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(View.VISIBLE);
                mBinding.btnTxt.setText(R.string.txt_free);
                mBinding.btnTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                isReward = true;
            }
        });
    }

    public RewardItem getReward() {
        return mReward;
    }

    /**
     * True after any outcome callback, the timeout, or the no-ad-ready shortcut in onViewCreated.
     */
    public boolean isReward() {
        return isReward || isAdNoCallback;
    }

    @Override
    public int setRootView() {
        return R.layout.word_reward_dialog;
    }

    @Override
    public void onClick(View v) {
        // Until isReward is set, each tap logs a click and requests an ad; after that, the tap
        // dismisses.
        if (v.getId() == R.id.btn_img) {
            if (isReward) {
                dismiss();
            } else {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_reward_click");
                loadAd();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Disposing both timers keeps their callbacks from touching the binding after the dialog
        // is gone.
        super.onDismiss(dialog);
        DisposableUtils.disposeQuietly(delay);
        DisposableUtils.disposeQuietly(mAdDisposable);
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Stretches the window to match parent with no decor padding, and a colorless
        // ColorDrawable leaves the window background transparent.
        if (null != dialog) {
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

    @Override
    public WordRewardDialogJump show() {
        // Relies on the manager stored by create.
        show(mFragmentManager);
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws one step config, then its money roll and coin count. Zero in either gives a
        // money-only reward of type 4097; otherwise type 4099 carries the coins and the coin views
        // are shown.
        RewardConfig rewardConfig = AppPrefs.getWordRewardConfig().pickStep();
        float rewardMoney = rewardConfig.rollReward();
        int coinCount = rewardConfig.pickDelay();
        int showGoldCoin = 0;
        if (rewardMoney == 0 || coinCount == 0) {
            mReward = new RewardItem(4097, rewardMoney);
        } else {
            showGoldCoin = 1;
            mReward = new RewardItem(4099, rewardMoney, coinCount);
        }

        UserDataModel userData = UserDataManager.getUserData();
        float currentMoney = AppStorage.getMoneyValue();
        int showNoAd = 0, showSmallAd = 0, showBigAd = 0;
        // At most one branch fires, checked in order. The first checkpoint with no firstMoney yet
        // records this roll as firstMoney; a zero roll leaves it 0, so this can repeat. Chapter 1
        // past checkpoint 1 with firstMoney set, or chapter 2, each once per its flag and only
        // while money is below scaleByFactor(20), override the amount through handleMoney.
        if (mCheckPoint == 1 && userData.firstMoney == 0) {
            showNoAd = 1;
        } else if (mChapterId == 1 && userData.firstMoney != 0 && mCheckPoint > 1 && !userData.secondRewarded && currentMoney < ConfigUtils.scaleByFactor(20)) {
            showSmallAd = 1;
        } else if (mChapterId == 2 && !userData.thirdRewarded && currentMoney < ConfigUtils.scaleByFactor(20)) {
            showBigAd = 1;
        }
        if (showNoAd != 0) {
            userData.firstMoney = rewardMoney;
        } else if (showSmallAd != 0) {
            handleMoney(mReward, true, userData);
        } else if (showBigAd != 0) {
            handleMoney(mReward, false, userData);
        }

        if (showGoldCoin != 0) {
            mBinding.coinImg.setVisibility(View.VISIBLE);
            mBinding.coinTxt.setVisibility(View.VISIBLE);
            mBinding.coinTxt.setText("+" + NumberFormatUtils.formatGrouped(coinCount));
        }

        // Set after the branches above, so the label shows any amount handleMoney wrote.
        mBinding.moneyTxt.setText(NumberFormatUtils.formatNumber(mReward.getMoney()));
        mBinding.btnImg.setOnClickListener(this);

        // After 500 ms the reward container scales from 0 to 1 about its centre. The pivot is read
        // here rather than in onViewCreated, where the width and height may still be 0 before
        // layout.
        delay = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                mBinding.svg.setVisibility(View.INVISIBLE);
                mBinding.rewardContainer.setPivotX(mBinding.rewardContainer.getWidth() / 2);
                mBinding.rewardContainer.setPivotY(mBinding.rewardContainer.getHeight() / 2);

                ValueAnimator va = ValueAnimator.ofFloat(0, 1);
                va.addUpdateListener(animation -> {
                    Float value = (Float) animation.getAnimatedValue();
                    mBinding.rewardContainer.setScaleX(value);
                    mBinding.rewardContainer.setScaleY(value);
                });
                va.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // 150 ms after the scale-in ends, plays the money or diamond SVGA
                        // depending on the shield flag, plus a one-shot sound.
                        mBinding.getRoot().postDelayed(() -> {
                            if (AppStorage.hasServerShield()) {
                                SvgaUtils.loadSvgaAnimation("reward_money.svga", mBinding.moneySvg);
                            } else {
                                SvgaUtils.loadSvgaAnimation("reward_diamond.svga", mBinding.moneySvg);
                            }
                            SoundManager.getInstance(MoneyApplication.getAppContext()).playMusicOnce();
                        }, 150);
                    }
                });
                va.start();
            }
        }, 500);

        // The target icon follows the same shield flag as the SVGA choice.
        mBinding.ivTarget.setImageResource(AppStorage.hasServerShield() ? R.drawable.ic_dollar : R.drawable.ic_coins);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_reward_show");
        // When no rewarded ad is ready and the preload setting is 1, the dialog starts in the
        // rewarded state, so the first tap dismisses without an ad.
        if (!AdManager.getInstance().isRewardedReady() && AppPrefs.getRewardAdPreload() == 1) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_reward_getbutton_click");
            isReward = true;
            mBinding.btnTxt.setText(R.string.txt_free);
            mBinding.btnTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        ThinkingEvent.getInstance().sendEvent("cash_reward_show");
    }
}
