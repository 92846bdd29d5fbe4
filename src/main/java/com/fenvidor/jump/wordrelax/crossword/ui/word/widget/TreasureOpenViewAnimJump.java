/*
 * Plays a treasure-chest opening and then deals out reward cards. playOpenAnimation resets the
 * box, lifts it by half its height for 400 ms and then slides it off to the left over the next 400
 * ms. At the same time an 800 ms cross-fade brings up the light image and fades out the
 * background. When the fade ends, showRewards shrinks the three reward views to a point at the
 * background's centre and grows each one into its placeholder with staggered delays. The last card
 * to land reveals the title. Card codes are picked from the stored money and coin balances and
 * mapped to drawables by getCardResId.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.TreasureOpenViewBinding;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ViewLocationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TreasureOpenViewAnimJump extends FrameLayout {

    private TreasureOpenViewBinding binding;
    /**
     * Window location of box1, recorded on the first play and used by later plays to put the box
     * back before animating.
     */
    private Point boxOrigin;

    public TreasureOpenViewAnimJump(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Picks the card code for the first reward slot. Below the scaled 10.0 money threshold it
     * always returns 4097. Otherwise, with fewer than 100 coins it picks from 4099, 4101 and 4100,
     * and with 100 or more it picks from 4099 and 4097. Example: money above the threshold and 50
     * coins gives each of the three codes a one-in-three chance.
     */
    private int getCardOne() {
        float money = AppStorage.getMoneyValue();
        int coin = AppStorage.getCoinValue();
        if (money < ConfigUtils.scaleByFactor(10.0F)) {
            return 4097;
        } else if (coin < 100) {
            List<Integer> cards = new ArrayList<>();
            cards.add(4099);
            cards.add(4101);
            cards.add(4100);
            // Shuffling and then taking element 0 is a uniform random pick from the list.
            Collections.shuffle(cards);
            return cards.get(0);
        } else {
            List<Integer> cards = new ArrayList<>();
            cards.add(4099);
            cards.add(4097);
            Collections.shuffle(cards);
            return cards.get(0);
        }
    }

    /**
     * Picks the card code for the second slot. It returns 4098 unless money is at or above the
     * threshold and coins are under 100; in that case 4098 and 4097 are equally likely.
     */
    private int getCardTwo() {
        float money = AppStorage.getMoneyValue();
        int coin = AppStorage.getCoinValue();
        if (money < ConfigUtils.scaleByFactor(10.0F)) {
            return 4098;
        } else if (coin < 100) {
            List<Integer> cards = new ArrayList<>();
            cards.add(4098);
            cards.add(4097);
            Collections.shuffle(cards);
            return cards.get(0);
        } else {
            return 4098;
        }
    }

    public TreasureOpenViewAnimJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreasureOpenViewAnimJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = TreasureOpenViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Reads the sizes and positions of the laid-out views, so it needs to run after layout. Before
     * layout, box1's height is 0 and the lift distance would be 0. Each call puts the state back
     * to closed, so the method can be replayed.
     */
    public void playOpenAnimation() {
        // The first call only records the origin. It does not move the box, because the box is
        // still at its laid-out position.
        if (boxOrigin == null) {
            boxOrigin = ViewLocationUtils.getViewLocationInWindow(binding.box1);
        } else {
            // 每次动画播放前恢复box原始位置，确保动画从头开始
            binding.box1.setX(boxOrigin.x);
            binding.box1.setY(boxOrigin.y);
        }
        // Hides the rewards and title and resets both alphas so a replay starts from the closed
        // state rather than from the last play's final frame.
        binding.reward1.setVisibility(INVISIBLE);
        binding.reward2.setVisibility(INVISIBLE);
        binding.reward3.setVisibility(INVISIBLE);
        binding.titleTxt.setVisibility(INVISIBLE);
        binding.lightImg.setAlpha(0f);
        binding.bgImg.setAlpha(1f);
        // Half the box height is the lift distance. Example: a 200 px box at window y 500 rises to
        // y 400.
        int boxHeight = binding.box1.getHeight() / 2;
        Point boxPosition = ViewLocationUtils.getViewLocationInWindow(binding.box1);
        ValueAnimator boxAnim = ValueAnimator.ofFloat(boxPosition.y, boxPosition.y - boxHeight);
        // Ending at minus the box width puts the box's right edge at x 0, so it is fully off the
        // left side.
        ValueAnimator boxFade = ValueAnimator.ofFloat(boxPosition.x, 0 - binding.box1.getWidth());
        boxAnim.setDuration(400);
        boxAnim.addUpdateListener((animation) -> {
            float value = (float) animation.getAnimatedValue();
            binding.box1.setY(value);
        });
        boxAnim.start();
        boxFade.setDuration(400);
        // This delay matches the 400 ms lift, so the sideways slide starts just as the lift ends.
        boxFade.setStartDelay(400);
        boxFade.addUpdateListener((animation) -> {
            float value = (float) animation.getAnimatedValue();
            binding.box1.setX(value);
        });
        boxFade.start();
        // The two alphas always add up to 1, so one image fades into the other with no gap.
        ValueAnimator bgAnim = ValueAnimator.ofFloat(0, 1f);
        bgAnim.addUpdateListener((animation) -> {
            float value = (float) animation.getAnimatedValue();
            binding.lightImg.setAlpha(value);
            binding.bgImg.setAlpha(1 - value);
        });
        bgAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //给奖励
                showRewards();
            }
        });
        // At 800 ms this fade ends together with the box's lift plus slide (400 + 400), so the
        // rewards appear only after the box is gone.
        bgAnim.setDuration(800);
        bgAnim.start();
    }

    private void showRewards() {
        // Window location plus half the size gives the background's centre. Example: a 600x400
        // background at (100, 200) gives (400, 400).
        Point bgPoint = ViewLocationUtils.getViewLocationInWindow(binding.bgImg);
        bgPoint.x += binding.bgImg.getWidth() / 2;
        bgPoint.y += binding.bgImg.getHeight() / 2;
        placeRewards(bgPoint);
        binding.reward1.setImageResource(getCardResId(getCardOne()));
        binding.reward2.setImageResource(getCardResId(getCardTwo()));
        // The third argument is used as a start delay, so the cards leave the centre 200, 250 and
        // 300 ms apart.
        animateRewardFlyIn(binding.reward1, binding.placeHolderView1, 200, bgPoint, false);
        animateRewardFlyIn(binding.reward2, binding.placeHolderView2, 250, bgPoint, false);
        animateRewardFlyIn(binding.reward3, binding.placeHolderView3, 300, bgPoint, true);
        // The views are made visible only after they have been collapsed to zero size, so no card
        // flashes at its old size before the fly-in.
        binding.reward1.setVisibility(VISIBLE);
        binding.reward2.setVisibility(VISIBLE);
        binding.reward3.setVisibility(VISIBLE);
    }

    /**
     * Collapses each reward to zero size at the centre point, so the fly-in starts from a single
     * point.
     */
    private void placeRewards(Point bgPoint) {
        setViewSize(binding.reward1, 0, 0);
        setViewSize(binding.reward2, 0, 0);
        setViewSize(binding.reward3, 0, 0);
        moveViewTo(bgPoint, binding.reward1);
        moveViewTo(bgPoint, binding.reward2);
        moveViewTo(bgPoint, binding.reward3);
    }

    private void moveViewTo(Point bgPoint, View view) {
        view.setX(bgPoint.x);
        view.setY(bgPoint.y);
    }

    /**
     * Casts to ConstraintLayout.LayoutParams, so each view passed here has to be a child of a
     * ConstraintLayout or a ClassCastException is thrown.
     */
    private void setViewSize(View view, int w, int h) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Reads the placeholder's size and window location once, at call time. Each frame it then
     * interpolates the width and height from 0 and the position from bgPoint linearly, over 400 ms
     * after the given delay. Example: at value 0.5 with a 200 px wide placeholder, the width is
     * 100 and x is halfway between the centre and the placeholder.
     */
    private void animateRewardFlyIn(View rewardView, View startView, long duration, Point bgPoint, boolean isLast) {
        FloatEvaluator floatEvaluator = new FloatEvaluator();
        int endW = startView.getWidth();
        int endH = startView.getHeight();
        int startX = bgPoint.x;
        int startY = bgPoint.y;
        // The target is captured once, so the animation does not follow the placeholder if it
        // moves later.
        Point endPoint = ViewLocationUtils.getViewLocationInWindow(startView);
        rewardView.setX(startX);
        rewardView.setY(startY);
        ValueAnimator val = ValueAnimator.ofFloat(0f, 1);
        val.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            float w = floatEvaluator.evaluate(value, 0, endW);
            float h = floatEvaluator.evaluate(value, 0, endH);
            float x = floatEvaluator.evaluate(value, startX, endPoint.x);
            float y = floatEvaluator.evaluate(value, startY, endPoint.y);
            // Writing new layout params every frame forces a relayout, which is what makes the
            // size change show on screen.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rewardView.getLayoutParams();
            layoutParams.width = (int) w;
            layoutParams.height = (int) h;
            rewardView.setLayoutParams(layoutParams);
            rewardView.setX(x);
            rewardView.setY(y);
        });
        // Only the card with the longest delay shows the title. With equal 400 ms durations it
        // lands last, at 700 ms.
        if (isLast) {
            val.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.titleTxt.setVisibility(VISIBLE);
                }
            });
        }
        val.setDuration(400);
        val.setStartDelay(duration);
        val.start();
    }

    /**
     * Maps a card code to its drawable. For 4098 the image depends on
     * AppStorage.hasServerShield(), and any unknown code falls back to the same image as 4097.
     */
    @DrawableRes
    private int getCardResId(int rewardCard) {
        if (rewardCard == 4099) {
            return R.drawable.word_trek_treasure_chance_bg;
        } else if (rewardCard == 4097) {
            return R.drawable.word_trek_treasure_coin5_bg;
        } else if (rewardCard == 4101) {
            return R.drawable.word_trek_treasure_mineshield_bg;
        } else if (rewardCard == 4098) {
            if(AppStorage.hasServerShield()) {
                return R.drawable.word_trek_treasure_hint_bg;
            } else {
                return R.drawable.word_trek_treasure_shield_bg;
            }
        } else if (rewardCard == 4100) {
            return R.drawable.word_trek_treasure_coin100_bg;
        }
        return R.drawable.word_trek_treasure_coin5_bg;
    }
}
