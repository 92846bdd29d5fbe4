/*
 * Binds each lucky card to a grid cell showing either its face, with the icon and fully opaque
 * text, or its cover, and runs the flip animation. The activity sets a card's animating flag and
 * rebinds it; convert clears that flag and, after 500 ms, startAnim turns the cover 90 degrees,
 * swaps to the face, turns it in from -90 and notifies the RewardListener. isAnimating is set when
 * a flip starts and is cleared by the activity in onReward.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.reward.LuckyCard;

import java.util.List;

public class LuckyCardAdapter extends BaseQuickAdapter<LuckyCard, BaseViewHolder> {
    public interface RewardListener {
        void onReward(LuckyCard card);
    }

    /**
     * May be null; the activity clears it in reverseAll so flips finish without a reward.
     */
    public RewardListener listener;

    /**
     * Busy flag the activity reads to block new taps; set in startAnim and cleared in the
     * activity's onReward.
     */
    public boolean isAnimating;

    public LuckyCardAdapter(int layoutResId, @Nullable List<LuckyCard> data) {
        super(layoutResId, data);
    }

    public void setRewardListener(RewardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckyCard item) {
        final ImageView imgCard = helper.getView(R.id.imgCard);
        final ImageView imgCover = helper.getView(R.id.imgCover);
        final TextView tvText = helper.getView(R.id.tvText);

        imgCard.setImageResource(item.getIconRes());
        tvText.setText(item.getDescription());

        if (item.reversed) {
            imgCard.setVisibility(View.VISIBLE);
            imgCover.setVisibility(View.INVISIBLE);
            tvText.setAlpha(1f);
        } else {
            imgCard.setVisibility(View.GONE);
            imgCover.setVisibility(View.VISIBLE);
            tvText.setAlpha(0f);
        }
        if (item.animating) {
            // Clearing the flag here keeps a later rebind of the same card from starting a second
            // flip.
            item.animating = false;
            imgCover.postDelayed(() -> startAnim(imgCover, imgCard, item, tvText), 500);
        }
    }

    /**
     * The pivot is the cover's center, read when the delayed call runs, after layout. Each half
     * lasts 300 ms at a linear rate and keeps its end state.
     */
    void startAnim(View frontView, View backView, LuckyCard card, TextView tvText) {
        isAnimating = true;

        float centerX = frontView.getWidth() / 2.0f;
        float centerY = frontView.getHeight() / 2.0f;

        final Animation show = new FlipAnimation(MoneyApplication.getAppContext(), 0, 90, centerX, centerY, 0.0f, true, 0);
        show.setDuration(300);
        show.setFillAfter(true);
        show.setInterpolator(new LinearInterpolator());
        final Animation hidden = new FlipAnimation(MoneyApplication.getAppContext(), -90, 0, centerX, centerY, 0.0f, true, 0);
        hidden.setDuration(300);
        hidden.setFillAfter(true);
        hidden.setInterpolator(new LinearInterpolator());
        show.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                frontView.setVisibility(View.INVISIBLE);
                frontView.clearAnimation();
                backView.setVisibility(View.VISIBLE);
                backView.startAnimation(hidden);
                // reversed is set before the listener runs, so stats built in onReward already
                // count this card as flipped.
                card.reversed = true;
                tvText.animate().alpha(1f).start();
                RewardListener listener = LuckyCardAdapter.this.listener;
                if (listener != null) {
                    listener.onReward(card);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        frontView.startAnimation(show);
    }
}
