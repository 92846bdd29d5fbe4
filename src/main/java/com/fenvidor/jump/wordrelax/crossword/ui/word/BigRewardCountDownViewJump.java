/*
 * Shows a tappable reward box that slides across the screen during play and passes taps to a
 * GameStateListener. Each TickEvent from the EventBus runs the ticker. Before the view is armed,
 * the ticker adds play time while in game and shows the box when an unused treasure is flagged or
 * three minutes of play are reached. Once armed, the box comes back either more than 10 seconds
 * after a start time is stamped, or when onErrorCounted reaches the configured count. The status
 * codes and CountDownState are shared by the ticker, show, the tap handler and setOpen.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutBigRewardCountDownBinding;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.PauseEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.ResumeEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.TickEvent;
import com.fenvidor.jump.wordrelax.crossword.util.AnimatorUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;
import com.fenvidor.jump.wordrelax.crossword.util.SvgaUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 宝箱
 */
public class BigRewardCountDownViewJump extends FrameLayout {

    /**
     * Stays false until the first play-time show arms it. The constructor sets it true when the
     * stored first-show time falls on today's date, so a view created later that day skips the
     * play-time wait.
     */
    private boolean armed;
    private GameStateListener treasureListener;

    private LayoutBigRewardCountDownBinding binding;
    /**
     * Holds the timing and counting state read by canShow, the ticker and show. Its reset() clears
     * only startTime and errorCount, so lastShowTime, lockStartTime and openCount carry over from
     * one show to the next.
     */
    private CountDownState counter;
    private ObjectAnimator slideInAnim;
    private ObjectAnimator slideLoopAnim;
    private ObjectAnimator bobAnim;
    /**
     * 4097 显示中，4098 已点击，4099 已开启，4100 锁定
     */
    public int status;
    /**
     * Set by PauseEvent and cleared by ResumeEvent. While it is true, the armed part of the ticker
     * does nothing, but the unarmed play-time part still runs.
     */
    private boolean paused;
    /**
     * Play time in milliseconds before arming. Each tick adds 1000 while the listener reports
     * being in game, so 180 such ticks reach getFirstTime's 180000 ms.
     */
    private long playTime;

    public BigRewardCountDownViewJump(@NonNull Context context) {
        this(context,null);
    }

    public BigRewardCountDownViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public BigRewardCountDownViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout as a child of this view, and routes a tap anywhere on the view to
        // onTreasureClicked.
        binding = LayoutBigRewardCountDownBinding.inflate(LayoutInflater.from(getContext()),this,true);
        setOnClickListener(this::onTreasureClicked);

        counter = new CountDownState();
        long uavFirstTime = AppStorage.getUavFirstTime();
        // Compares the stored first-show time with TimeManager's clock, not the system clock, to
        // decide whether to start armed.
        if (DateUtils.isSameDay(TimeManager.getInstance().getCurrentTime(),uavFirstTime)){
            armed = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tick, pause and resume events reach this view only between this register call and the
        // unregister call in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancels all three animators so none keeps moving a detached view. If the box was
        // visible, refreshMusic is called, as on every path that hides the box.
        AnimatorUtils.cancelAnimator(slideInAnim);
        AnimatorUtils.cancelAnimator(slideLoopAnim);
        AnimatorUtils.cancelAnimator(bobAnim);
        EventBus.getDefault().unregister(this);
        if (getVisibility() == VISIBLE) {
            SoundManager.getInstance(MoneyApplication.getAppContext()).refreshMusic();
        }
    }

    /**
     * 每次计时事件执行一次检查
     */
    @Subscribe
    public void onEvent(TickEvent event) {
        ticker.run();
    }

    /**
     * 暂停无人机计时
     */
    @Subscribe
    public void onEvent(PauseEvent event) {
        paused = true;
    }

    /**
     * 恢复无人机计时
     */
    @Subscribe
    public void onEvent(ResumeEvent event) {
        // On resume, the reappearance countdown restarts from now when a show is allowed, so
        // paused time does not count toward checkReshow's 10-second delay.
        paused = false;
        if (canShow() && treasureListener.isGameAttach()){
            counter.startTime = TimeManager.getInstance().getCurrentTime();
        }
    }

    public void setTreasureClickListener(GameStateListener treasureListener) {
        this.treasureListener = treasureListener;
    }

    /**
     * Receives the result after a tap. True sets status 4099 and clears openCount. False
     * increments openCount, and at 2 it records lockStartTime and sets status 4100. For example,
     * false then false locks, while false, true, false leaves openCount at 1 with no lock.
     */
    public void setOpen(boolean isOpen){
        if (isOpen)
        {
            status = 4099;
            counter.openCount = 0;
        }else {
            counter.openCount += 1;
            if (counter.openCount >= 2) {
                counter.lockStartTime = TimeManager.getInstance().getCurrentTime();
                status = 4100;
            }
        }
    }

    public class CountDownState {
        /**
         * 开始计时的时间
         */
        public long startTime = -1;
        /**
         * 上次显示的时间
         */
        public long lastShowTime;
        /**
         * 错误的次数
         */
        public int errorCount;
        /**
         * 开始锁的时间
         */
        public long lockStartTime;
        /**
         * 未开启的次数
         */
        public int openCount;

        /**
         * With startTime back at -1, the next eligible armed tick only stamps a new start time, so
         * checkReshow cannot fire on that same tick.
         */
        public void reset(){
            startTime = -1;
            errorCount = 0;
        }

    }

    /**
     * Order of checks: enabled, the arming branch, pause, lock expiry, canShow, game attached, the
     * start-time stamp, then checkReshow.
     */
    private Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!isEnabled()) {
                return;
            }

            // Unarmed path: the box shows when the game is attached, the box is hidden, and either
            // an unused treasure is flagged or playTime has reached 180000 ms. Only the play-time
            // condition arms the view and saves today's time, so a show caused by the flag alone
            // leaves the view unarmed.
            if (!armed){
                if (treasureListener.isInGame()){
                    playTime += 1000;
                }
                UserDataModel model = UserDataManager.getUserData();
                if (treasureListener != null && treasureListener.isGameAttach() && getVisibility() != VISIBLE
                        && (model.hasUnusedTreasure() || playTime >= getFirstTime())) {
                    if (playTime >= getFirstTime()) {
                        armed = true;
                        AppStorage.saveUavFirstTime();
                    }
                    show();
                    // The flag stays set until a tap or the end of the slide clears it. While it
                    // is set, an unarmed tick may show the box again.
                    if (!model.hasUnusedTreasure()) {
                        UserDataManager.getUserData().setHasUnusedTreasure(true);
                    }
                }
                return;
            }
            if (paused){
                return;
            } else {
                // The lock expires once more than getLockTime() ms have passed since
                // lockStartTime. For example, a freeze setting of 5 means more than 300000 ms.
                // resetLock also clears errorCount and sets status to 0.
                if (status == 4100 && TimeManager.getInstance().getCurrentTime() - counter.lockStartTime > getLockTime()) {
                    resetLock();
                }

                if (!canShow()) {
                    return;
                }

                if (!treasureListener.isGameAttach()) {
                    return;
                }

                // The first eligible tick only stamps startTime; the actual show comes from
                // checkReshow on a later tick.
                if (counter.startTime == -1) {
                    counter.startTime = TimeManager.getInstance().getCurrentTime();
                    return;
                }
                checkReshow();
            }
        }
    };

    /**
     * 检查是否可以重新显示无人机
     */
    private void checkReshow() {
        /*--------
         * 如果不能显示直接返回
         --------*/
        if (!canShow()) {
            return;
        }

        if (counter.startTime == -1) {
            return;
        }

        // The box shows only when strictly more than 10000 ms have passed since startTime, and
        // canShow was checked just before.
        if (TimeManager.getInstance().getCurrentTime() - counter.startTime > 10000) {
            show();
        }
    }

    /**
     * 重置锁
     */
    private void resetLock() {
        // Sets status to 0, which is none of the four documented codes, so neither the lock-expiry
        // check nor onErrorCounted treats the box as locked.
        counter.lockStartTime = 0;
        counter.errorCount = 0;
        status = 0;
    }

    /**
     * 错误计数，达到指定次数时显示无人机
     */
    public void onErrorCounted() {
        // Ignored while locked, while visible, or before arming. It does not go through canShow,
        // so the level, interval and lock-time checks do not apply here. With a configured count
        // of 3, the third error shows the box, and show resets errorCount to 0. The test is
        // equality, so a count already past the target never triggers.
        if (status == 4100)
        {
            return;
        }

        if (getVisibility() == VISIBLE) {
            return;
        }

        if (!armed){
            return;
        }

        counter.errorCount++;
        if (counter.errorCount == getErrorCount()){
            show();
        }

    }

    /**
     * 检测是否可以显示
     */
    private boolean canShow() {
        // All five conditions must hold: the box is hidden, the view is armed, the level index is
        // at least 6, at least 300000 ms have passed since lastShowTime, and the lock time has
        // elapsed since lockStartTime. For example, if the box left at time T, it cannot reappear
        // through canShow before T+300000.
        if (getVisibility() == VISIBLE) {
            return false;
        }
        if (!armed){
            return false;
        }

        if (PlayerStats.getLevelIndex() < 6) {
            return false;
        }
        if (TimeManager.getInstance().getCurrentTime() - counter.lastShowTime < getInterval()) {
            return false;
        }

        if (TimeManager.getInstance().getCurrentTime() - counter.lockStartTime < getLockTime()) {
            return false;
        }

        return true;
    }

    /**
     * 显示无人机
     */
    private void show() {
        // Clears the lock, sets status 4097, and cancels any running animators before creating new
        // ones, so a repeated show never runs two sets at once.
        counter.lockStartTime = 0;
        status = 4097;
        AnimatorUtils.cancelAnimator(slideInAnim);
        AnimatorUtils.cancelAnimator(slideLoopAnim);
        AnimatorUtils.cancelAnimator(bobAnim);
        counter.lastShowTime = TimeManager.getInstance().getCurrentTime();
        counter.reset();
        setVisibility(VISIBLE);
        SoundManager.getInstance(MoneyApplication.getAppContext()).playLoopMusic();
        Glide.with(binding.ivAnim).load(Integer.valueOf(R.drawable.box)).into(binding.ivAnim);
        UserDataModel model = UserDataManager.getUserData();
        // The click-guide animation plays only while the user data's first-guide flag is false,
        // and the flag is set right away. Later shows clear the hand image.
        if (!model.isFirstDroneGuide()) {
            SvgaUtils.loadSvgaAnimation("handle_click.svga", binding.ivHandle);
            model.setFirstDroneGuide(true);
        } else {
            binding.ivHandle.setImageDrawable(null);
        }
        // Slides in from fully off the right edge to flush with it in 600 ms. Then, after a 600 ms
        // delay, it slides to x=0 over 8000 ms and back once. For example, with a 1080 px screen
        // and a 200 px view, x goes 1280 → 880, then 880 → 0 → 880.
        int startX = DeviceUtils.getScreenWidth();
        float middleY = DeviceUtils.getScreenHeight() * 0.1f;
        slideInAnim = ObjectAnimator.ofFloat(BigRewardCountDownViewJump.this, X, (float)startX + (float)getWidth(),startX - (float)getWidth());
        slideInAnim.setDuration(600);
        slideInAnim.start();


        slideLoopAnim = ObjectAnimator.ofFloat(BigRewardCountDownViewJump.this, X, startX - (float)getWidth(), 0);
        slideLoopAnim.setDuration(8000);
        slideLoopAnim.setStartDelay(600);
        slideLoopAnim.setRepeatMode(ValueAnimator.REVERSE);
        slideLoopAnim.setRepeatCount(1);

        slideLoopAnim.start();

        // Y bobs between 10% of the screen height and 10dp below that, in 41 runs of 400 ms each,
        // starting after the same 600 ms delay.
        bobAnim = ObjectAnimator.ofFloat(BigRewardCountDownViewJump.this, Y, (float) middleY, middleY + DeviceUtils.dpToPx(10));
        bobAnim.setDuration(400);
        bobAnim.setStartDelay(600);
        bobAnim.setRepeatCount(40);
        bobAnim.setRepeatMode(ValueAnimator.REVERSE);
        bobAnim.start();
        // When the slide loop ends, the box is hidden, the unused-treasure flag and image are
        // cleared, and the interval restarts from now. If status is still 4097, meaning no tap, a
        // lock starts.
        slideLoopAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
                UserDataManager.getUserData().setHasUnusedTreasure(false);
                binding.ivAnim.setImageDrawable(null);
                SoundManager.getInstance(MoneyApplication.getAppContext()).refreshMusic();
                counter.lastShowTime = TimeManager.getInstance().getCurrentTime();
                counter.reset();
                /*--------
                 * 未被点击就结束时开始锁
                 --------*/
                if (status == 4097) {
                    counter.lockStartTime = TimeManager.getInstance().getCurrentTime();
                    status = 4100;
                }
            }
        });
        /*--------
         * 发送无人机事件
         --------*/
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "daily_box_show");
        ThinkingEvent.getInstance().sendEvent("drone_show");
    }

    /**
     * 开启无人机
     */
    private void onTreasureClicked(View view) {
        // Status is set to 4098 before the animators are cancelled, so if cancelling fires the
        // slide-end listener, it does not start a lock.
        status = 4098;
        UserDataManager.getUserData().setHasUnusedTreasure(false);
        AnimatorUtils.cancelAnimator(slideInAnim);
        AnimatorUtils.cancelAnimator(slideLoopAnim);
        AnimatorUtils.cancelAnimator(bobAnim);
        setVisibility(GONE);
        if (treasureListener != null) {
            treasureListener.onTreasureClick();
        }
        SoundManager.getInstance(MoneyApplication.getAppContext()).refreshMusic();
    }

    /**
     * 获取出现时间
     */
    private long getFirstTime() {
        // Play time required before the first show: 3 minutes, or 180000 ms.
        return 3 * 60 * 1000L;
    }

    /**
     * 获取间隔时间
     */
    private long getInterval() {
        // Minimum gap between the end of one show and the next show through canShow: 5 minutes, or
        // 300000 ms.
        return 5 * 60 * 1000L;
    }

    /**
     * 获取第几次错误时出现
     */
    private int getErrorCount() {
        // Reads the error target from AppPrefs and casts it to int.
        return (int) AppPrefs.getAirplaneErrorCount();
    }

    /**
     * 获取锁时间
     */
    private long getLockTime() {
        // Converts the stored minutes to milliseconds, for example 5 → 300000.
        return AppPrefs.getAirplaneFreezeTime() * 60 * 1000L;
    }
}
