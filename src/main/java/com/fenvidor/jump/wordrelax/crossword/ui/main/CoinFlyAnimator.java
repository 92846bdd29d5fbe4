/*
 * Animates a cash reward as ten coin views that burst from near the container's centre into a
 * downward fan and then curve onto the cash icon, while the balance text counts up as each coin
 * lands. Each landing pulses the icon and restarts a short count from the value currently shown,
 * so the number climbs in steps. Only a count that finishes without being cancelled writes the new
 * balance to AppStorage, runs the one-time guides and notifies the caller's listener. The balance
 * field and the three animators are shared state, and a new flight is refused while any of the
 * animators runs.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.AmountFormatter;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.main.flags.EmptyHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.share.ShareRewards;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class CoinFlyAnimator {

    private ImageView coinIcon;
    private Random random = new Random();
    private boolean isGold;
    private TextView cashText;
    /**
     * Balance loaded from AppStorage; each count adds accumulatedCash to it, and a completed count
     * replaces it with the rounded total.
     */
    private float cashValue;
    /**
     * Sum of the per-coin shares that have landed in the current flight; set back to zero when a
     * flight starts.
     */
    private float accumulatedCash;
    private ValueAnimator countAnimator;
    private AnimatorSet scaleAnimator;
    private AnimatorSet flyAnimators;
    private ViewGroup container;

    public CoinFlyAnimator(ViewGroup container) {
        this.container = container;
        this.cashValue = AppStorage.getMoneyValue();
        // Views must be bound first: the scale animator targets coinIcon and showCash writes to
        // cashText.
        bindViews();
        initScaleAnimator();
        showCash(cashValue);
    }

    /**
     * Built once and reused: each axis goes 1.0 to 1.35 and back, repeated once at 50 ms per run,
     * so one pulse lasts about 100 ms.
     */
    private void initScaleAnimator() {
        scaleAnimator = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(coinIcon,
                "scaleX", 1.0f, 1.35f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(coinIcon,
                "scaleY", 1.0f, 1.35f, 1.0f);
        scaleXAnimator.setRepeatCount(1);
        scaleYAnimator.setRepeatCount(1);
        scaleAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.setDuration(50);
    }

    private void bindViews() {
        cashText = container.findViewById(R.id.tv_money);
        coinIcon = container.findViewById(R.id.cash);
        refreshIcon();
    }

    /**
     * playCashFly drops a call outright while this is true, so that call's amount is never added
     * and its listener is never invoked.
     */
    private boolean isAnimating() {
        if (flyAnimators != null && flyAnimators.isRunning()) {
            return true;
        } else if (scaleAnimator != null && scaleAnimator.isRunning()) {
            return true;
        } else if (countAnimator != null && countAnimator.isRunning()) {
            return true;
        }

        return false;
    }

    /**
     * isGold is read again on each call and also picks the drawable for coins created by later
     * flights.
     */
    public void refreshIcon() {
        isGold = AppStorage.hasServerShield();
        coinIcon.setImageResource(isGold ? R.mipmap.coin_g : R.mipmap.coin_s);
    }

    /**
     * With a null reason no analytics events are sent, but the animation still runs. The delta is
     * split evenly, e.g. delta 1.0 gives 0.1 per coin, and the listener fires once, after the last
     * uncancelled count.
     */
    public void playCashFly(float delta, String reason, AnimatorListenerAdapter listener) {
        if (isAnimating()) {
            return;
        }

        if (reason != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("Cash_get_type", reason);
            data.put("Cash_get_all_", delta);
            data.put("ratio",AppStorage.getDollarRewardMultiple());
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(),"get_cash",data);
            Map<String,Object> data1 = new HashMap<>();
            data1.put("dollar_get_type",reason);
            ThinkingEvent.getInstance().sendEvent("dollar_get",data1);
        }
        flyAnimators = new AnimatorSet();
        float perCash;
        accumulatedCash = 0;
        ArrayList<Integer> durations = new ArrayList<>();
        // Ten durations, 500, 550 ... 950 ms; each coin draws one at random and removes it, so no
        // two coins share a duration and their arrivals are staggered.
        int count = 10;
        perCash = delta / count;
        for (int index = 0; index < count; ++index) {
            durations.add(500 + index * 50);
        }

        // Coins are 20 dp wide and 0.643 times as tall, e.g. 60 by 38 px at density 3.
        int size = dpToPx(20);
        float scale = 0.643f;
        // Computed once per flight from the icon's current layout; an icon not yet laid out reads
        // as position and size zero.
        Point target = computeTargetPoint(size);
        for (int index = 0; index < count; ++index) {
            View view = new View(container.getContext());
            container.addView(view, new ViewGroup.LayoutParams(size, (int) (scale * size)));
            view.setBackgroundResource(isGold ? R.mipmap.coin_g_icon : R.mipmap.coin_s_icon);
            // The coin's share rides on its tag and is read back when that coin lands.
            view.setTag(perCash);
            // Random start rotation in 30-degree steps, 0 to 270 degrees.
            view.setRotation(random.nextInt(10) * 30);

            float cx = container.getWidth() * 0.5f;
            float cy = container.getHeight() * 0.4f;
            // Burst radius is 20% to 29% of the container's smaller side, chosen per coin.
            float radius = (0.2f + 0.01f * random.nextInt(10)) * Math.min(container.getWidth(), container.getHeight());
            // Angles run 195, 210 ... 330 degrees. All have a negative sine, so toY = cy - r*sin
            // puts every burst point below the start, fanning from lower left (cos 195 about
            // -0.97) to lower right (cos 330 about 0.87).
            double angle = Math.toRadians(180 + 15 + index * 15);

            Path path = new Path();
            float toX = cx + (float) (radius * Math.cos(angle));
            float halfWidth = 0.5f * size;
            // View.X and View.Y place the top-left corner, so half the width is subtracted from
            // the burst point.
            toX = toX - halfWidth;
            float toY = cy - (float) (radius * Math.sin(angle));
            toY = toY - halfWidth;
            path.moveTo(cx, cy);
            path.lineTo(toX, toY);
            // The control point pushes the curve outward: x is halved left of centre or scaled by
            // 1.5 otherwise, and y is always scaled by 1.5.
            float controlX = toX <= cx ? toX * 0.5f : toX * 1.5f;
            float controlY = toY * 1.5f;
            path.quadTo(controlX, controlY, target.x, target.y);
            ObjectAnimator frontAnimator = ObjectAnimator.ofFloat(view, View.X, View.Y, path);
            frontAnimator.setInterpolator(new AccelerateInterpolator());
            int durationIndex = 0;
            // durations starts with exactly count entries, so it is never empty here; the guard
            // only keeps nextInt from getting zero.
            if (durations.size() > 0) {
                durationIndex = random.nextInt(durations.size());
            }
            frontAnimator.setDuration(durations.get(durationIndex));
            durations.remove(durationIndex);
            frontAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    container.removeView(view);
                    if (scaleAnimator != null && !scaleAnimator.isRunning()) {
                        scaleAnimator.start();
                    }
                    float startValue;
                    // Starting from the running count's current value keeps the number from
                    // jumping back; e.g. with baseline 5.0 and shares of 0.1, the second landing
                    // counts from wherever the first count is up to 5.2.
                    if (countAnimator != null && countAnimator.isRunning()) {
                        startValue = (float) countAnimator.getAnimatedValue();
                        countAnimator.cancel();
                    } else {
                        startValue = cashValue;
                    }
                    accumulatedCash += (float) view.getTag();
                    animateCashValue(startValue, cashValue + accumulatedCash, listener);
                }
            });
            // Each playTogether call adds to the set, so all coin animators start together when
            // the set starts.
            flyAnimators.playTogether(frontAnimator);
        }
        flyAnimators.start();
    }

    /**
     * Adds the icon's parent offset (one level only), then half the icon's leftover width and
     * height so a size-wide coin is centred; e.g. an icon 60 px wide at x 100 with size 20 gives
     * 120 plus the parent's x.
     */
    private Point computeTargetPoint(int size) {
        float pX = 0, pY = 0;
        ViewParent parent = coinIcon.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup p = (ViewGroup) parent;
            pX = p.getX();
            pY = p.getY();
        }
        float targetX = pX + (coinIcon.getX() + 0.5f * (coinIcon.getWidth() - size));
        float targetY = pY + (coinIcon.getY() + 0.5f * (coinIcon.getHeight() - size));
        return new Point((int) targetX, (int) targetY);
    }

    private void animateCashValue(float start,
                                  float end,
                                  AnimatorListenerAdapter cashListener) {
        countAnimator = ValueAnimator.ofFloat(start, end).setDuration(400);
        countAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            showCash(value);
        });
        countAnimator.addListener(new AnimatorListenerAdapter() {

            // Android calls onAnimationEnd after onAnimationCancel as well, so this flag stops a
            // superseded count from committing the balance or calling back.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!cancelled) {
                    // Persisted rounded to four decimal places.
                    cashValue = (float) AmountFormatter.round(end, 4);
                    AppStorage.setMoneyValue(cashValue);
                    // At most one guide per completion, each clearing its flag: the exchange
                    // screen when the shield and first-time flags are set, otherwise the invite
                    // dialog, which needs the container's context to be a FragmentActivity.
                    if (AppStorage.hasServerShield() && AppStorage.isFirstMoneyGetGuide()) {
                        ExchangeActivity.start(container.getContext());
                        AppStorage.setFirstMoneyGetGuide(false);
                    } else if (ShareRewards.isShareEnabled() && AppStorage.isErrorDailyCashShareGuide()) {
                        InviteDialog.create(((FragmentActivity) container.getContext()).getSupportFragmentManager()).show();
                        AppStorage.setErrorDailyCashShareGuide(false);
                    }
                    // Reloads the just-saved balance before the caller's listener and the
                    // EmptyHolder event run.
                    reset();
                    if (cashListener != null) {
                        cashListener.onAnimationEnd(animation);
                    }
                    EventBus.getDefault().post(new EmptyHolder());
                }
            }
        });
        countAnimator.start();
    }

    private void showCash(float value) {
        cashText.setText(NumberFormatUtils.formatPrice(value));
    }

    public int dpToPx(int dp) {
        // System metrics are used rather than the container's context; e.g. 20 dp at density 2.75
        // rounds to 55 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public void reset() {
        cashValue = AppStorage.getMoneyValue();
        showCash(cashValue);
    }
}
