/*
 * Shows the time left until the start of tomorrow as six digit views (HH MM SS). It also finishes
 * the hosting activity when the close image is tapped. The countdown starts only when
 * setCountDownListener is called, and the listener's onFinish runs when the timer reaches zero.
 * Each restart cancels the previous timer first, and detaching from the window cancels it as well.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.base.OnFinishListener;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyCountDownBinding;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;
import com.fenvidor.jump.wordrelax.crossword.util.StringCharUtils;

public class DailyCountDownView extends FrameLayout {
    private DailyCountDownBinding binding;
    private CountDownTimer countDownTimer;
    private OnFinishListener countDownListener;

    public DailyCountDownView(@NonNull Context context) {
        this(context, null);
    }

    public DailyCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DailyCountDownBinding.inflate(LayoutInflater.from(context), this, true);
        // Finishes the screen only when the view's context is an AppCompatActivity; with any other
        // context the tap does nothing.
        binding.imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) context).finish();
                }
            }
        });
        // Being clickable makes the view consume touches, so taps do not fall through to views
        // underneath.
        setClickable(true);
    }


    /**
     * Turns milliseconds into whole seconds by integer division, so 3,723,500 ms becomes 3723 s.
     * DateUtils then splits these into hours, minutes and seconds. Only the first two characters
     * of each padded part are shown, so each part must fit in two digits.
     */
    private void setTime(long p) {
        long v = p / 1000;
        int h = DateUtils.hoursOf(v);
        int m = DateUtils.minutesOf(v);
        int s = DateUtils.secondsOf(v);
        String sh = DateUtils.padTwo(h + "");
        String sm = DateUtils.padTwo(m + "");
        String ss = DateUtils.padTwo(s + "");
        binding.time1.setText(StringCharUtils.charAt(sh, 0));
        binding.time2.setText(StringCharUtils.charAt(sh, 1));
        binding.time3.setText(StringCharUtils.charAt(sm, 0));
        binding.time4.setText(StringCharUtils.charAt(sm, 1));
        binding.time5.setText(StringCharUtils.charAt(ss, 0));
        binding.time6.setText(StringCharUtils.charAt(ss, 1));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops ticks from updating a view that is off screen and keeps
        // onFinish from firing afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Setting the listener also starts or restarts the countdown from the current time. Calling
     * this again begins a new countdown.
     */
    public void setCountDownListener(OnFinishListener countDownListener) {
        this.countDownListener = countDownListener;
        startCountDown();
    }

    private void startCountDown() {
        // 获取当前时间
        long millis = TimeManager.getInstance().getCurrentTime();
        // 获取明天的开始时间
        long tomorrowStart = DateUtils.tomorrowStart();
        // 计算倒计时的结束时间（从现在到明天开始时间的毫秒数）
        long countdownEndTime = tomorrowStart - millis;
        // The old timer must be cancelled, otherwise two timers would both update the digits and
        // both call onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // If the difference is zero or negative, no timer starts. The digits keep the layout's
        // text and the listener is never called.
        if (countdownEndTime > 0) {
            // Shows the starting value at once instead of waiting for the timer's first tick,
            // which arrives through the message queue.
            setTime(countdownEndTime);
            countDownTimer = new CountDownTimer(countdownEndTime, 1000) {
                @Override
                public void onTick(long p) {
                    setTime(p);
                }

                @Override
                public void onFinish() {
                    if (countDownListener != null) {
                        countDownListener.onFinish();
                    }
                }

            };
            countDownTimer.start();
        }
    }

}
