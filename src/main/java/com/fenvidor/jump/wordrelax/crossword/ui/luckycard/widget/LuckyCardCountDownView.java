/*
 * Shows the time left in the six-hour lucky-card freeze as six digit cells and offers a rewarded
 * ad that halves it. start stores a finish listener and calls refresh. refresh re-reads
 * LuckyCardState, shows the halve button while halfCount is under 5, and restarts a one-second
 * CountDownTimer for the remaining time. When the ad closes, halveFreeze moves freezeTime earlier
 * and refresh recomputes the countdown; the timer is cancelled when the view detaches.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.base.OnFinishListener;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyCardCountDownViewBinding;
import com.fenvidor.jump.wordrelax.crossword.service.AppJobService;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.model.LuckyCardState;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.util.StringCharUtils;

public class LuckyCardCountDownView extends ConstraintLayout {
    private LuckyCardCountDownViewBinding mBinding;
    /**
     * Set only in refresh. loadAd's onClosed relies on it, which works because the click listener
     * that starts loadAd is also attached in refresh.
     */
    private LuckyCardState mLuckyCardData;
    private CountDownTimer mCountDownTimer;
    private OnFinishListener mCountDownListener;

    public LuckyCardCountDownView(@NonNull Context context) {
        this(context, null);
    }

    public LuckyCardCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyCardCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LuckyCardCountDownViewBinding.inflate(LayoutInflater.from(context), this, true);
        setClickable(true);
    }

    private void loadAd() {
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(getContext(), R.string.network_dialog_network_v2_title, Toast.LENGTH_SHORT).show();
            return;
        }

        StatisticalManager.getInstance().sendAllEvent(getContext().getApplicationContext(), "card_half_video_click");
        mBinding.btnTxt.setVisibility(INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(VISIBLE);
        // The button stays disabled until a listener callback runs. onClosed re-enables it and
        // then calls refresh, which may hide it after the fifth halving.
        mBinding.btnImg.setEnabled(false);
        AdManager.getInstance().showRewardedAd((Activity) getContext(), new AdShowListener() {
            @Override
            public void onShown() {
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(VISIBLE);
            }

            @Override
            public void onClosed() {
                // Changes the shared state object fetched from UserDataManager, and refresh then
                // reads the new freezeTime.
                mLuckyCardData.halveFreeze();
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(VISIBLE);
                refresh();
                StatisticalManager.getInstance().sendAllEvent(getContext().getApplicationContext(), "card_half_video_success");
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
            }

            @Override
            public void onFailed() {
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(VISIBLE);
            }

            @Override
            public void onStart() {
                mBinding.btnImg.setEnabled(true);
                mBinding.avi.setVisibility(GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(VISIBLE);
            }
        });
    }


    private void refresh() {
        mLuckyCardData = UserDataManager.getUserData().getLuckyCardData();
        long freezeTime = mLuckyCardData.freezeTime;
        long now = TimeManager.getInstance().getCurrentTime();
        if (mLuckyCardData.canUseHalfFreeze()) {
            mBinding.btnImg.setVisibility(VISIBLE);
            mBinding.btnTxt.setVisibility(VISIBLE);
            mBinding.btnImg.setOnClickListener(v -> loadAd());
        } else {
            mBinding.btnImg.setVisibility(GONE);
            mBinding.btnTxt.setVisibility(GONE);
            // The loading indicator is hidden as well, so a finished halving that hides the button
            // leaves no spinner.
            mBinding.avi.setVisibility(GONE);
        }
        // 6 小时冷却的剩余毫秒数
        long leftTimeInMs = 21600000L - (now - freezeTime);
        // The old timer is cancelled before being replaced so that, after a halving, two timers do
        // not both write the digits and call the listener.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // With no time left, no timer starts, the digits keep their last text and the finish
        // listener is not called from here. For example, a freezeTime 2 hours ago leaves
        // 14,400,000 ms and starts a timer.
        if (leftTimeInMs > 0) {
            AppJobService.scheduleJob(0, leftTimeInMs);
            setTime(leftTimeInMs);

            mCountDownTimer = new CountDownTimer(leftTimeInMs, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setTime(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    if (mCountDownListener != null)
                        mCountDownListener.onFinish();
                }
            };
            mCountDownTimer.start();
        }
    }

    private void setTime(long leftTime) {
        // Milliseconds become whole seconds before splitting; for example, 5,025,999 ms becomes
        // 5025 s. DateUtils then gives hours, minutes and seconds, each padded to two characters,
        // and their first and second characters fill time1 to time6 in hh mm ss order.
        leftTime = leftTime / 1000;
        int hours = DateUtils.hoursOf(leftTime);
        int minutes = DateUtils.minutesOf(leftTime);
        int seconds = DateUtils.secondsOf(leftTime);

        String hourText = DateUtils.padTwo(hours + "");
        String minuteText = DateUtils.padTwo(minutes + "");
        String secondText = DateUtils.padTwo(seconds + "");
        mBinding.time1.setText(StringCharUtils.charAt(hourText, 0));
        mBinding.time2.setText(StringCharUtils.charAt(hourText, 1));
        mBinding.time3.setText(StringCharUtils.charAt(minuteText, 0));
        mBinding.time4.setText(StringCharUtils.charAt(minuteText, 1));
        mBinding.time5.setText(StringCharUtils.charAt(secondText, 0));
        mBinding.time6.setText(StringCharUtils.charAt(secondText, 1));
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops both the ticks and the finish callback after detachment. Reattaching
        // does not restart the timer, so start must be called again.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Replaces any earlier listener. The digits and the halve button are set only once this runs.
     */
    public void start(OnFinishListener countDownListener) {
        mCountDownListener = countDownListener;
        refresh();
    }
}
