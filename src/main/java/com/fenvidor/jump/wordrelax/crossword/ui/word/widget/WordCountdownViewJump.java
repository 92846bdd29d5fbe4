/*
 * Shows a countdown as six single-character text views. setTime converts milliseconds to whole
 * seconds, splits them into hours, minutes and seconds, pads each to two characters and writes one
 * character into each view. A running countDownTimer is cancelled when the view leaves the window.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.os.CountDownTimer;
import android.widget.FrameLayout;

import com.fenvidor.jump.wordrelax.crossword.databinding.WordCountDownViewBinding;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;
import com.fenvidor.jump.wordrelax.crossword.util.StringCharUtils;

public class WordCountdownViewJump extends FrameLayout {

    private WordCountDownViewBinding binding;
    /**
     * Stays null until a timer is assigned, which is why the detach code checks for null before
     * cancelling.
     */
    private CountDownTimer countDownTimer;

    /**
     * Integer division drops any leftover milliseconds, so 1,999 ms shows as one second. The pairs
     * time1–time2, time3–time4 and time5–time6 take the two characters of hours, minutes and
     * seconds.
     */
    private void setTime(long time) {
        long totalSeconds = time / 1000L;
        int hours = DateUtils.hoursOf(totalSeconds);
        int minutes = DateUtils.minutesOf(totalSeconds);
        int seconds = DateUtils.secondsOf(totalSeconds);
        String hoursStr = DateUtils.padTwo(hours + "");
        String minutesStr = DateUtils.padTwo(minutes + "");
        String secondsStr = DateUtils.padTwo(seconds + "");
        binding.time1.setText(StringCharUtils.charAt(hoursStr, 0));
        binding.time2.setText(StringCharUtils.charAt(hoursStr, 1));
        binding.time3.setText(StringCharUtils.charAt(minutesStr, 0));
        binding.time4.setText(StringCharUtils.charAt(minutesStr, 1));
        binding.time5.setText(StringCharUtils.charAt(secondsStr, 0));
        binding.time6.setText(StringCharUtils.charAt(secondsStr, 1));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // An Android CountDownTimer keeps firing after its view is gone, so it is cancelled here
        // to stop ticks updating a detached view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    protected WordCountdownViewJump() {
        super(null);
    }
}
