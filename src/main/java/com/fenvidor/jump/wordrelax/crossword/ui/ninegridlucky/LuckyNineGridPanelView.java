/*
 * Shows a 3×3 lucky grid in which eight reward cells ring a central spin button, and a highlight
 * steps clockwise around that ring to pick a prize. Tapping the button, up to ten times, shows a
 * rewarded ad. When the ad closes, startSpin begins a chain of main-thread ticks that speeds the
 * highlight up. setStopPosition then makes it slow down and halt on a chosen ring cell, after
 * which SpinGameListener.onSpinFinished runs. Ring indices 0–7 become adapter positions through
 * toGridPosition, and both view holders read the shared highlightPosition and rolling fields on
 * every rebind, while a background thread blinks the indicator as long as the view is attached.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.ninegridlucky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.base.CommonNetworkDialog;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.LuckyWheelConfig;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyPanelActionItemBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyPanelItemBinding;
import com.fenvidor.jump.wordrelax.crossword.util.AmountFormatter;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

import java.util.ArrayList;
import java.util.List;

public class LuckyNineGridPanelView extends FrameLayout {

    private GridAdapter gridAdapter; //宫格适配器

    /**
     * Holds a ring index 0–7, not an adapter position; -1 means no spin has run yet, which keeps
     * every cell's frame hidden.
     */
    private int highlightPosition = -1;//高亮宫格位置（转动）

    /**
     * Counts every tick that getInterruptTime schedules and is never reset, so only the first spin
     * keeps its opening ticks at 150 ms before speeding up.
     */
    private int tickCount = 0;
    /**
     * A ring index, like highlightPosition, and read only once stopping is set.
     */
    private int stopPosition = 0;//止步位置
    private ImageView indicatorView;
    /**
     * blinking keeps the indicator thread looping, rolling lets rollRunnable queue its next tick,
     * and stopping switches getInterruptTime from speeding up to slowing down.
     */
    private boolean blinking = false;
    private boolean rolling = false;
    private boolean stopping = false;
    /**
     * volatile so a running thread sees when a newer thread has replaced it and leaves its loop.
     */
    private volatile Thread blinkThread;

    /**
     * Gap in ms before the next tick: 150 when slow, down to 50 at full speed, and a spin can only
     * halt once it is back at 150.
     */
    private int delayMillis = 150; //转速

    private SpinGameListener gameListener;

    /**
     * Set from startSpin until the halting tick, so repeated startSpin calls during a spin return
     * early.
     */
    private boolean isSpinning;

    /**
     * Needed to show the rewarded ad and the network dialog; until setActivity is called, taps on
     * the spin button do nothing.
     */
    private FragmentActivity activity;

    public LuckyNineGridPanelView(@NonNull Context context) {
        this(context, null);
    }

    public LuckyNineGridPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyNineGridPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.lucky_panel, this);
        initViews();
    }

    private void initViews() {
        indicatorView = findViewById(R.id.iv_indicator);
        RecyclerView recyclerViewGrid = findViewById(R.id.recycler_view_grid);
        // Three columns with the nine items below give the 3×3 layout.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerViewGrid.setLayoutManager(layoutManager);
        gridAdapter = new GridAdapter(getData());
        gridAdapter.bindToRecyclerView(recyclerViewGrid);
    }

    private ArrayList<SpinItem> getData() {
        ArrayList<SpinItem> items = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Index 4, the centre of the grid, is item type 1 and becomes the spin button; the
            // other eight are reward cells.
            items.add(new SpinItem(i == 4 ? 1 : 0));
        }
        return items;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Views may only be touched on the main thread, so the background thread only sleeps and posts
     * the toggle. It exits once the loop sees blinking cleared on detach or a newer thread started.
     */
    private void startBlink() {
        blinking = true;
        blinkThread = new Thread(() -> {
            while (blinking && Thread.currentThread() == blinkThread) {
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                post(() -> indicatorView.setSelected(!indicatorView.isSelected()));
            }
        });
        blinkThread.start();
    }

    public void setGameListener(SpinGameListener listener) {
        this.gameListener = listener;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Blinking runs only while attached; onDetachedFromWindow clears the flag that keeps the
        // thread looping.
        startBlink();
    }


    @Override
    protected void onDetachedFromWindow() {
        stopAll();
        super.onDetachedFromWindow();
    }

    private void stopAll() {
        // With rolling cleared, the tick already queued still runs once but queues no further
        // tick, so the roll loop ends.
        blinking = false;
        rolling = false;
        stopping = false;
    }

    /**
     * Spins on from the current highlight and keeps going until setStopPosition is called after
     * this returns, since resetting stopping below undoes any call made inside onSpinStart.
     */
    public void startSpin() {
        if (isSpinning) {
            return;
        }
        if (gameListener != null) {
            gameListener.onSpinStart();
        }
        isSpinning = true;
        rolling = true;
        stopping = false;
        delayMillis = 150;
        // Rebinds every cell so the frames appear now that rolling is set.
        gridAdapter.notifyDataSetChanged();
        // Runs the first tick at once; every later tick comes from postDelayed.
        rollRunnable.run();
    }

    private Runnable rollRunnable = new Runnable() {
        @Override
        public void run() {
            if (rolling) {
                // Each tick queues the next while rolling is set; the stop below drops the queued one.
                postDelayed(this, getInterruptTime());
            }
            int oldHighlightPosition = highlightPosition;
            // Steps around the eight ring cells and wraps 7 back to 0; the very first step, from
            // -1, lands on 0.
            highlightPosition++;
            if (highlightPosition >= 8) {
                highlightPosition = 0;
            }
            // Only the cell losing the highlight and the cell gaining it are rebound.
            gridAdapter.notifyItemChanged(toGridPosition(oldHighlightPosition));
            gridAdapter.notifyItemChanged(toGridPosition(highlightPosition));

            // getInterruptTime has already run for this tick, so the check sees the updated delay:
            // once stopping, the delay must climb back to 150 and only then can the highlight halt
            // on reaching stopPosition.
            if (stopping && delayMillis == 150 && stopPosition == highlightPosition) {
                rolling = false;
                // The next tick is already queued: drop it, so the highlight stays on this cell.
                removeCallbacks(this);
                //如果停止则通知用户
                if (gameListener != null) {
                    //延迟300
                    postDelayed(() -> {
                        gameListener.onSpinFinished();
                        gridAdapter.notifyDataSetChanged();
                    }, 300);
                }
                isSpinning = false;
            }
        }
    };


    /**
     * Returns the delay before the next tick and counts the tick. Without stopping, ticks 1 to 7
     * keep 150 ms, then each tick takes 10 off down to a floor of 50, so tick 8 gives 140 and tick
     * 17 reaches 50. Once stopping, each tick adds 10 up to 150, so ten ticks take it from full
     * speed back to a speed at which it can halt.
     */
    private long getInterruptTime() {
        tickCount += 1;
        if (stopping) {
            delayMillis += 10;
            if (delayMillis > 150) {
                delayMillis = 150;
            }
        } else {
            if (tickCount / 8 > 0) {
                delayMillis -= 10;
            }
            if (delayMillis < 50) {
                delayMillis = 50;
            }
        }
        return delayMillis;
    }


    /**
     * Maps a ring index to an adapter position so the highlight walks the outer cells clockwise:
     * 0, 1, 2 across the top, 3→5 and 4→8 down the right, 5→7 and 6→6 along the bottom, 7→3 up the
     * left. Other values pass through unchanged, so -1 gives -1 and matches no cell.
     */
    private int toGridPosition(int i) {
        switch (i) {
            case 3:
                return 5;
            case 5:
                return 7;
            case 4:
                return 8;
            case 7:
                return 3;
            default:
                return i;
        }
    }


    /**
     * position is a ring index 0–7, not an adapter position; 3, for example, halts on adapter cell
     * 5, the ×1 cell. Slowing starts on the next tick.
     */
    public void setStopPosition(int position) {
        this.stopPosition = position;
        this.stopping = true;
    }


    private class GridAdapter extends BaseMultiItemQuickAdapter<SpinItem, BaseQuickViewHolder> {
        GridAdapter(@Nullable List<SpinItem> data) {
            super(data);
        }

        @Override
        protected void convert(BaseQuickViewHolder baseViewHolder, SpinItem spinItem) {
            // Binding is left to the holder, which works from its own adapter position.
            baseViewHolder.convert(spinItem);
        }

        @Override
        protected BaseQuickViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
            // The view type is the item's type, so type 1 gets the spin button layout and every
            // other type gets a reward cell.
            if (viewType == 1) {
                return new ActionViewHolder(LuckyPanelActionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }
            return new RewardViewHolder(LuckyPanelItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }


    private class RewardViewHolder extends BaseQuickViewHolder<SpinItem, LuckyPanelItemBinding> {
        public RewardViewHolder(LuckyPanelItemBinding binding) {
            super(binding);
        }

        /**
         * Content depends on the adapter position, not on the item, so each cell has a fixed
         * prize; hasServerShield swaps several icons and turns cell 6 into a named item in place
         * of an amount.
         */
        @Override
        public void convert(SpinItem item) {
            super.convert(item);
            int adapterPosition = getAdapterPosition();
            switch (adapterPosition) {
                case 0:
                    // Amounts scale with AppStorage.getDollarRewardMultiple() and are rounded to 3 decimals.
                    // With a rate of 0.2, cell 0 shows 10 and cell 8 shows 0.1.
                    mBinding.tvReward.setText(NumberFormatUtils.formatFloat((float) AmountFormatter.round(AppStorage.getDollarRewardMultiple() * 50.f, 3)));
                    if (AppStorage.hasServerShield()) {
                        mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_gold_2);
                    } else {
                        mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_gold_1);
                    }
                    break;
                case 1:
                    // Cells 1 and 7 show fixed counts, 10 and 50, that do not scale with the
                    // reward multiple.
                    mBinding.tvReward.setText(NumberFormatUtils.formatGrouped(10));
                    mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_bouns);
                    break;
                case 8:
                    mBinding.tvReward.setText(NumberFormatUtils.formatFloat((float) AmountFormatter.round(AppStorage.getDollarRewardMultiple() * 0.5f, 3)));
                    if (AppStorage.hasServerShield()) {
                        mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_diamond);
                    } else {
                        mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_gold_1);
                    }
                    break;
                case 2:
                    mBinding.tvReward.setText(NumberFormatUtils.formatFloat((float) AmountFormatter.round(AppStorage.getDollarRewardMultiple() * 10f, 3)));
                    if (AppStorage.hasServerShield()) {
                        mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_ball);
                    } else {
                        mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_medal);
                    }
                    break;
                case 3:
                    mBinding.tvReward.setText(NumberFormatUtils.formatFloat((float) AmountFormatter.round(AppStorage.getDollarRewardMultiple() * 0.1f, 3)));
                    if (AppStorage.hasServerShield()) {
                        mBinding.ivReward.setImageResource(R.mipmap.ic_money_notice);
                    } else {
                        mBinding.ivReward.setImageResource(R.mipmap.two_naira_icon);
                    }
                    break;
                case 6:
                    if (AppStorage.hasServerShield()) {
                        mBinding.tvReward.setText("Samsung");
                        mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_samsung);
                    } else {
                        mBinding.tvReward.setText(NumberFormatUtils.formatFloat((float) AmountFormatter.round(AppStorage.getDollarRewardMultiple() * 100f, 3)));
                        mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_gold_1);
                    }
                    break;
                case 7:
                    mBinding.tvReward.setText(NumberFormatUtils.formatGrouped(50));
                    mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_bouns);
                    break;
                case 5:
                    mBinding.tvReward.setText("×1");
                    mBinding.ivReward.setImageResource(R.mipmap.lucky_panel_gold_double);
                    break;
            }
            if (adapterPosition == 4) { //中位置
                mBinding.viewBg.setBackground(null);
            } else {
                itemView.setBackground(null);
                mBinding.viewBg.setBackgroundResource(R.mipmap.lucky_panel_reward_item_bg);
            }

            // The highlighted cell is selected. Once any spin has run, or while rolling, every
            // other cell shows viewFrame; before the first spin no frame shows.
            boolean isHighlight = adapterPosition == toGridPosition(highlightPosition);
            itemView.setSelected(isHighlight);
            if ((highlightPosition != -1 || rolling) && !isHighlight) {
                mBinding.viewFrame.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewFrame.setVisibility(View.GONE);
            }
        }
    }

    private class ActionViewHolder extends BaseQuickViewHolder<SpinItem, LuckyPanelActionItemBinding> {
        public ActionViewHolder(LuckyPanelActionItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(SpinItem item) {
            super.convert(item);
            int adapterPosition = getAdapterPosition();
            // The click listener is set again on every bind, together with a refresh of the spin
            // count.
            itemView.setOnClickListener(v -> onSpinClick());
            updateFreeText();
            itemView.setSelected(adapterPosition == toGridPosition(highlightPosition));
        }

        private void updateFreeText() {
            // Shows spins used out of the ten allowed, for example 3/10.
            mBinding.tvFreeLeft.setText(LuckyWheelConfig.getInstance().getFreeSpinCount() + "/10");
        }

        /**
         * Checks in order that no roll is running, that an activity is set, that fewer than ten
         * spins are used and that a network is available; with no network it shows a dialog
         * instead.
         */
        private void onSpinClick() {
            if (rolling) {
                return;
            }
            if (activity == null) {
                return;
            }
            if (LuckyWheelConfig.getInstance().getFreeSpinCount() >=10) { // 限10次
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
                showNetworkDialog();
                return;
            }
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_free_click");
            // Swaps the count for the loading indicator and disables the button until the ad
            // reports back.
            mBinding.tvFreeLeft.setVisibility(View.INVISIBLE);
            mBinding.avi.show();
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.btnFree.setEnabled(false);
            AdManager.getInstance().showRewardedAd(activity, new AdShowListener() {
                @Override
                public void onShown() {
                    // Shown, start, error and failure each restore the button, the indicator and
                    // the count in the same way.
                    mBinding.btnFree.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                }

                @Override
                public void onClosed() {
                    // The spin starts and the used count rises only after the ad closes; any
                    // exception is swallowed, so if startSpin throws, the count is not increased.
                    try {
                        startSpin();
                        LuckyWheelConfig.getInstance().addFreeSpin();
                        updateFreeText();
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_free_video_success");
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {
                    mBinding.btnFree.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailed() {
                    mBinding.btnFree.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStart() {
                    mBinding.btnFree.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                }

                @Override
                public void onClick() {

                }
            });
        }

        public void showNetworkDialog() {
            if (activity != null) {
                CommonNetworkDialog.create(activity.getSupportFragmentManager()).show();
            }
        }
    }

    private class SpinItem implements MultiItemEntity {
        /**
         * 1 marks the spin button and 0 a reward cell; getItemType hands this value to the adapter
         * as the view type.
         */
        private int itemType;

        SpinItem(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
