/*
 * Animates the on-screen coin balance. A collect call draws twelve small coin views that fly along
 * a path into the coin icon, and each landing bumps the icon and restarts a 400 ms count of the
 * text toward the new total. The balance is split between coinCount, the committed value, and
 * collectedCoins, the coins that have landed but are not yet committed. Every count run starts
 * from the value the running countAnimator shows and cancels that run, so only a run that finishes
 * uncanceled writes the total to AppStorage and calls the caller's listener. Spending uses the
 * same count path without a flight.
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
import android.widget.TextView;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.main.flags.EmptyHolder;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ViewLocationUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class CoinRewardAnimator {
    /**
     * Committed balance; a count run that ends uncanceled sets it to its end value, so it then
     * already includes the coins that run counted.
     */
    private int coinCount;
    /**
     * Latest count run; other methods read its animated value so the next run starts from what the
     * text shows.
     */
    private ValueAnimator countAnimator;
    private AnimatorSet bounceAnimators;
    private AnimatorSet flyAnimators;
    private TextView coinText;
    private View coinIcon;
    private ViewGroup container;
    /**
     * Picks the order of the flight durations and, for bursts, each coin's radius.
     */
    private Random random = new Random();
    /**
     * Value of coins that have landed during the current flight; folded into coinCount when a
     * count run ends uncanceled or when the next collect call starts.
     */
    private int collectedCoins;

    /**
     * The container must hold the title's tvCoin and coin; the count starts from AppStorage.
     */
    public CoinRewardAnimator(ViewGroup targetContainer) {
        coinCount = AppStorage.getCoinValue();
        container = targetContainer;
        // findViews must run first, because the bounce setup and setCoinText use coinIcon and
        // coinText.
        findViews();
        setupBounceAnimation();
        setCoinText(coinCount);
    }

    private void setCoinText(int coins) {
        coinText.setText(NumberFormatUtils.formatGrouped(coins));
    }

    /**
     * Builds the bump played on each landing: both scale animators go 1 → 1.35 → 1 and repeat
     * once, and the set's 50 ms duration applies to each child, so one bump takes 100 ms.
     */
    private void setupBounceAnimation() {
        bounceAnimators = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(coinIcon, "scaleX", 1f, 1.35f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(coinIcon, "scaleY", 1f, 1.35f, 1f);
        scaleX.setRepeatCount(1);
        scaleY.setRepeatCount(1);
        bounceAnimators.playTogether(scaleX, scaleY);
        bounceAnimators.setInterpolator(new AccelerateDecelerateInterpolator());
        bounceAnimators.setDuration(50);
    }

    private void findViews() {
        coinText = container.findViewById(R.id.tvCoin);
        coinIcon = container.findViewById(R.id.coin);
    }

    /**
     * The spend is taken from the count at once and stored when a count run ends uncanceled; the
     * event is sent at once with the requested amount.
     */
    public void decreaseCoins(int amount, String reason, final AnimatorListenerAdapter listener) {
        // Starts from the value the text shows if a count run is still going, so the display does
        // not jump; canceling that run keeps it from storing its own end value.
        int currentCount = coinCount;
        if (countAnimator != null && countAnimator.isRunning()) {
            currentCount = (int) countAnimator.getAnimatedValue();
            countAnimator.cancel();
        }
        coinCount -= amount;
        // The target adds collectedCoins so coins already landed from a flight stay in the shown
        // total, e.g. coinCount 500, collectedCoins 30, amount 100 → counts to 430.
        animateCountTo(currentCount, coinCount + collectedCoins, listener);
        Map<String, Object> params = new HashMap<>();
        params.put("Coin_decrease_type", reason);
        params.put("All_", amount);
        StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "Decrease_coin", params);
    }

    /**
     * Returns the top-left position where a coin view of iconSize sits centered on the icon, in
     * the coordinates of the icon's parent's parent: parent x/y plus icon x/y plus half the size
     * difference. Example: parent at (100, 40), icon at (10, 5) and 60 px wide, iconSize 40 → x =
     * 100 + 10 + 10 = 120.
     */
    private Point computeCenterPoint(int iconSize) {
        float originX = 0.0F;
        float originY = 0.0F;
        ViewParent parent = coinIcon.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) parent;
            originX = parentGroup.getX();
            originY = parentGroup.getY();
        }

        float centerX = originX + coinIcon.getX() + ((float) coinIcon.getWidth() - (float) iconSize) * 0.5F;
        float centerY = originY + coinIcon.getY() + ((float) coinIcon.getHeight() - (float) iconSize) * 0.5F;
        return new Point((int) centerX, (int) centerY);
    }

    /**
     * Flies the amount from sourceView into the coin icon as twelve coins on cubic curves; the
     * balance changes only as coins land.
     */
    public void collectCoinsFrom(int amount, String reason, final AnimatorListenerAdapter listener, final View sourceView) {
        if (reason != null) {
            Map<String, Object> params2 = new HashMap<>();
            params2.put("Coin_get_type", reason);
            params2.put("Coin_get_all_", amount);
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "get_coin", params2);
            ThinkingEvent.getInstance().sendEvent("coin_get");
        }
        // Recorded on every call, even when reason is null and no get_coin event is sent.
        ThinkingEvent.getInstance().userAdd("total_coin", amount);
        flyAnimators = new AnimatorSet();
        // Commits coins left over from an earlier flight whose count has not finished uncanceled,
        // so this flight's tally starts from zero.
        coinCount += collectedCoins;
        collectedCoins = 0;
        ArrayList delays = new ArrayList();
        final int coinViewCount = 12;
        // Integer share per coin; for amounts below 12 it is 0 and the whole amount rides on the
        // coin at index 10.
        final int perCoin = amount / coinViewCount;
        int delay = 500;

        // Durations 500..1050 ms, handed out to the coins in random order
        for (int index = 0; index < coinViewCount; ++index) {
            delays.add(delay);
            delay += 50;
        }

        // Pixel size from the system density, used both for the coin views and to center the
        // paths.
        final int coinSize = dpToPx(20);
        Point center = computeCenterPoint(coinSize);

        for (int index = 0; index < coinViewCount; ++index) {
            final View coinView = new View(container.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(coinSize, coinSize);
            container.addView(coinView, layoutParams);
            coinView.setBackgroundResource(R.drawable.ic_coin);
            // One coin carries the remainder so the tags add up to the amount
            if (index == 10) {
                // Example: amount 100 → perCoin 8, this coin carries 100 − 88 = 12, and the other
                // eleven carry 8 each.
                coinView.setTag(amount - perCoin * 11);
            } else {
                coinView.setTag(perCoin);
            }

            Path path = new Path();
            // The start point centers the coin on sourceView, using the location ViewLocationUtils
            // returns for it.
            Point gift = ViewLocationUtils.getViewLocationInWindow(sourceView);
            int startX = gift.x + (sourceView.getWidth() - coinSize) / 2;
            int startY = gift.y + (sourceView.getHeight() - coinSize) / 2;
            path.moveTo(startX, startY);
            // Control points bend the curve sideways: start (500, 1200) and center (120, 60) give
            // xOffset 190 and yOffset 380, so the controls are (−70, 820) and (690, 440).
            int xOffset = (startX - center.x) / 2;
            int yOffset = (startY - center.y) / 3;
            Point controlOne = new Point(center.x - xOffset, startY - yOffset);
            Point controlTwo = new Point(startX + xOffset, center.y + yOffset);
            path.cubicTo((float) controlOne.x, (float) controlOne.y, (float) controlTwo.x, (float) controlTwo.y, (float) center.x, (float) center.y);
            // Moves the view's X and Y together along the path; these set the view's left and top
            // edges.
            ObjectAnimator animator = ObjectAnimator.ofFloat(coinView, View.X, View.Y, path);
            animator.setInterpolator(new AccelerateInterpolator());
            // Removing the picked entry uses each of the twelve durations once, so coins land 50
            // ms apart in random order.
            int delayIndex = delays.size() > 0 ? random.nextInt(delays.size()) : 0;
            animator.setDuration((Integer) delays.get(delayIndex));
            delays.remove(delayIndex);
            animator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // On landing the coin view leaves the container, and the icon bumps unless a
                    // bump is already playing.
                    container.removeView(coinView);
                    if (bounceAnimators != null && !bounceAnimators.isRunning()) {
                        bounceAnimators.start();
                    }

                    // As in the spend path, the next count starts from the shown value, so
                    // overlapping landings read as one continuous count.
                    int startValue = coinCount;
                    if (countAnimator != null && countAnimator.isRunning()) {
                        startValue = (int) countAnimator.getAnimatedValue();
                        countAnimator.cancel();
                    }

                    // The tag is this coin's share; once all twelve land, the target is the
                    // starting coinCount plus the whole amount.
                    collectedCoins += (int) coinView.getTag();
                    // The listener is called whenever a run ends uncanceled; landings are 50 ms
                    // apart and a run lasts 400 ms, so each landing normally cancels the previous
                    // run.
                    animateCountTo(startValue, coinCount + collectedCoins, listener);
                }
            });
            // Each playTogether call adds to the set, so all twelve start at once when the set
            // starts.
            flyAnimators.playTogether(animator);
        }

        flyAnimators.start();
    }

    /**
     * Counts up by newCount from the committed value with no flight and no listener; the end value
     * is stored if the run finishes uncanceled.
     */
    public void animateCoinCount(int newCount) {
        animateCountTo(coinCount, coinCount + newCount, null);
    }

    /**
     * With no target the burst starts from the default point in collectCoinsAt.
     */
    public void addCoins(int amount, final String reason, final AnimatorListenerAdapter listener1) {
        collectCoinsAt(amount, reason, listener1, (Point) null);
    }

    /**
     * Uses the same tally and landing logic as collectCoinsFrom, but each coin first shoots out to
     * a spot on a fan, then curves into the icon; no ThinkingEvent is sent here.
     */
    public void collectCoinsAt(int amount, String reason, final AnimatorListenerAdapter listener1, Point target) {
        if (reason != null) {
            Map<String, Object> params3 = new HashMap<>();
            params3.put("Coin_get_type", reason);
            params3.put("Coin_get_all_", amount);
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "get_coin", params3);
        }

        flyAnimators = new AnimatorSet();
        coinCount += collectedCoins;
        collectedCoins = 0;
        ArrayList delays = new ArrayList();
        final int coinViewCount = 12;
        final int perCoin = amount / coinViewCount;
        int delay = 500;

        for (int index = 0; index < coinViewCount; ++index) {
            delays.add(delay);
            delay += 50;
        }

        final int coinSize = dpToPx(20);
        Point center = computeCenterPoint(coinSize);

        for (int index = 0; index < coinViewCount; ++index) {
            final View coinView = new View(container.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(coinSize, coinSize);
            container.addView(coinView, layoutParams);
            coinView.setBackgroundResource(R.drawable.ic_coin);
            if (index == 10) {
                coinView.setTag(amount - perCoin * 11);
            } else {
                coinView.setTag(perCoin);
            }

            // The default start is the horizontal middle, 40% of the way down the container; a
            // target replaces it and is used as a container position.
            float startX = (float) container.getWidth() * 0.5F;
            float startY = (float) container.getHeight() * 0.4F;
            if (target != null) {
                startX = (float) target.x;
                startY = (float) target.y;
            }

            // Burst each coin outwards on a fan of angles, then curve it into the coin icon
            float radiusRatio = 0.2F + (float) random.nextInt(10) * 0.01F;
            float radius = (float) Math.min(container.getWidth(), container.getHeight()) * radiusRatio;
            // Angles run from 195° at index 0 to 360° at index 11 in 15° steps; the sine is
            // subtracted from startY, so the fan spreads below the start, from lower left through
            // straight down (index 5) to level right.
            double angle = Math.toRadians(180 + (index + 1) * 15);
            Path path = new Path();
            float targetX = (float) ((double) radius * Math.cos(angle)) + startX - (float) coinSize * 0.5F;
            float targetY = startY - (float) ((double) radius * Math.sin(angle)) - (float) coinSize * 0.5F;
            path.moveTo(startX, startY);
            path.lineTo(targetX, targetY);
            // Example: start (500, 800), coinSize 40, radius 250, index 5 → target (480, 1030);
            // 480 ≤ 500, so the control point is (240, 1545).
            float controlFactor = targetX <= startX ? targetX * 0.5F : targetX * 1.5F;
            path.quadTo(controlFactor, targetY * 1.5F, (float) center.x, (float) center.y);
            ObjectAnimator animator = ObjectAnimator.ofFloat(coinView, View.X, View.Y, path);
            animator.setInterpolator(new AccelerateInterpolator());
            int delayIndex = delays.size() > 0 ? random.nextInt(delays.size()) : 0;
            animator.setDuration((Integer) delays.get(delayIndex));
            delays.remove(delayIndex);
            animator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    container.removeView(coinView);
                    if (bounceAnimators != null && !bounceAnimators.isRunning()) {
                        bounceAnimators.start();
                    }

                    int startValue = coinCount;
                    if (countAnimator != null && countAnimator.isRunning()) {
                        startValue = (int) countAnimator.getAnimatedValue();
                        countAnimator.cancel();
                    }

                    collectedCoins += (int) coinView.getTag();
                    animateCountTo(startValue, coinCount + collectedCoins, listener1);
                }
            });
            flyAnimators.playTogether(animator);
        }

        flyAnimators.start();
    }

    /**
     * Used by every path that changes the count: it replaces countAnimator with a 400 ms run,
     * shows each frame's value and commits only if the run was not canceled.
     */
    private void animateCountTo(int startValue, int endValue, final AnimatorListenerAdapter listener) {
        countAnimator = ValueAnimator.ofInt(startValue, endValue).setDuration(400);
        countAnimator.addUpdateListener(animation -> setCoinText((int) animation.getAnimatedValue()));
        countAnimator.addListener(new AnimatorListenerAdapter() {
            // Per-run flag; Animator.cancel() also calls onAnimationEnd, so without this flag a
            // canceled run would commit its stale end value.
            private boolean isCanceled;

            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isCanceled = true;
            }

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isCanceled) {
                    // endValue already includes collectedCoins, so zeroing it here keeps those
                    // coins from being counted twice.
                    coinCount = endValue;
                    collectedCoins = 0;
                    setCoinText(coinCount);
                    AppStorage.setCoinValue(coinCount);
                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }

                    // Posted after every uncanceled run, including spends and plain count-ups.
                    EventBus.getDefault().post(new EmptyHolder());
                }
            }
        });
        countAnimator.start();
    }

    /**
     * Uses the system display density, e.g. 20 dp at density 2.75 → 55 px.
     */
    public int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Resyncs the text and the committed count to the stored value; collectedCoins and any running
     * animation are left untouched.
     */
    public void refreshCoinText() {
        coinText.setText(NumberFormatUtils.formatGrouped(AppStorage.getCoinValue()));
        coinCount = AppStorage.getCoinValue();
    }
}
