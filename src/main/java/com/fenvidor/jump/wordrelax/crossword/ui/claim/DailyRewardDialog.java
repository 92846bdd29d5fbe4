/*
 * Shows a seven-day daily coin reward dialog: six grid cells plus a separate seventh cell added as
 * a footer, all driven by a persisted list of DailyRewardRecord entries, one per claimed day.
 * onCreate loads the records and decides whether today is already claimed, and onViewCreated
 * builds the cells from those records and sizes them once the grid is laid out. A claim appends
 * and saves a record, updates the progress bar and pays coins through the host activity when it
 * implements RewardCallback. It may then post a lucky wheel event before dismissing. The offered
 * day is derived from the record count and whether the last record is dated today.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.claim;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.CommonNetworkDialog;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyRewardDialogFirstBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutDailyRewardItemBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutDailyRewardSevenItemBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DailyRewardDialog extends BaseDialogFragment<DailyRewardDialogFirstBinding> implements View.OnClickListener {

    private RewardAdapter mAdapter;

    /**
     * Coins per day, indexed by day minus one; the grid shows the first six and index 6 (200)
     * belongs to the seventh, footer cell.
     */
    private final static int[] DAILY_REWARD = {25, 50, 50, 75, 100, 120, 200};
    private ArrayList<DailyRewardRecord> dailyRewardData;

    /**
     * True when the last stored record is dated today; it keeps the action button disabled and
     * makes clickClaim do nothing.
     */
    private boolean claim;
    private RewardCallback mRewardController;
    private LayoutDailyRewardSevenItemBinding sevenItemBinding;
    /**
     * Coins paid by the most recent claim, taken from the grid cell or, on the seventh day, from
     * getCurrentCoin.
     */
    private int rewardCoin;
    private boolean showNineGridReward;

    /**
     * Factory that hands the fragment manager to the base class, which the dialog later uses to
     * show itself.
     */
    public static DailyRewardDialog create(FragmentManager fragmentManger) {
        DailyRewardDialog FirstRewardDialog = new DailyRewardDialog();
        FirstRewardDialog.setFragmentManger(fragmentManger);
        return FirstRewardDialog;
    }


    @Override
    public int setRootView() {
        return R.layout.daily_reward_dialog_first;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity context = getActivity();
        // Coins can only be paid if the host activity implements RewardCallback; otherwise
        // mRewardController stays null and the payout in clickClaim is skipped.
        if (context instanceof RewardCallback) {
            mRewardController = (RewardCallback) context;
        }

        dailyRewardData = AppStorage.getDailyRewardData();
        // A null list from storage becomes an empty one, so the later size checks and appends need
        // no null guard.
        if (dailyRewardData == null) {
            dailyRewardData = new ArrayList<>();
        }

        // Records hold day-start timestamps, so equality with today's day start means today was
        // claimed; with no records claim stays false.
        if (dailyRewardData.size() > 0) {
            claim = dailyRewardData.get(dailyRewardData.size() - 1).dailyStartTime == DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_show");

        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.action.setOnClickListener(v -> clickClaim(v));


        // getDailyRewardData must run after onCreate has loaded the records, since it marks
        // claimed and current cells from them.
        mAdapter = new RewardAdapter(getDailyRewardData());
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        sevenItemBinding = LayoutDailyRewardSevenItemBinding.inflate(getLayoutInflater(), null, false);
        View sevenView = sevenItemBinding.getRoot();
        long m = DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime();
        // The seventh cell is highlighted once six records exist and today is after the sixth
        // record's day, meaning day seven is the one on offer; its claimed frame also shows if
        // today's record already exists.
        if (dailyRewardData != null && dailyRewardData.size() >= 6 && m > dailyRewardData.get(5).dailyStartTime) {
            sevenItemBinding.getRoot().setSelected(true);
            if (claim) {
                sevenItemBinding.viewFrame.setVisibility(View.VISIBLE);
            }
        }
        mAdapter.addFooterView(sevenView);
        // Deferred until the recycler has been laid out, because calculateItemHeight reads its
        // height, which is zero before layout.
        mBinding.recycler.post(() -> {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sevenView.getLayoutParams();
            int dp4 = DeviceUtils.dpToPx(4);
            layoutParams.height = calculateItemHeight();
            layoutParams.setMargins(dp4, dp4, dp4, dp4);
            sevenView.requestLayout();
        });

        mAdapter.bindToRecyclerView(mBinding.recycler);

        if (claim) {
            mBinding.action.setEnabled(false);
        }

        updateProgress();
    }


    /**
     * Runs on the action button; with no network it shows a network dialog and closes without
     * recording anything.
     */
    private void clickClaim(View v) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_claim");
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            CommonNetworkDialog.create(getFragmentManager()).show();
            dismissAllowingStateLoss();
            return;
        }

        if (!claim) {
            // With fewer than six records the claim fills a grid cell. For example, with two
            // records the coin comes from index 2 (50), the new record makes the size three, and
            // cell 2 (DAY3) is marked claimed.
            if (dailyRewardData.size() < 6) {
                dailyRewardData.add(new DailyRewardRecord(DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime(),
                        getCurrentCoin(), false));
                RewardItem item = mAdapter.getItem(dailyRewardData.size() - 1);
                item.claimed = true;
                mAdapter.notifyItemChanged(dailyRewardData.size() - 1);
                rewardCoin = item.coin;
            } else {
                rewardCoin = getCurrentCoin();
                dailyRewardData.add(new DailyRewardRecord(DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime(),
                        rewardCoin, true));
                claimSevenDay();
            }
            AppStorage.saveDailyRewardData(dailyRewardData);

            claim = true;
            mBinding.action.setEnabled(false);
            AppStorage.saveDailyAutoRewardTime(DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime());
            AppStorage.saveDailyLastRewardTime();
            // The event name ends with the record count after the claim, so the third claim sends
            // dailybonus_check_3.
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_check_" + dailyRewardData.size());

            updateProgress();


            // The first claim triggers the lucky wheel only while the stored first-reward flag is
            // set, which is then cleared; the second, fourth and seventh claims always trigger it.
            if (dailyRewardData.size() == 1 && AppStorage.isDailyClaimFirstReward()) {
                AppStorage.setDailyClaimFirstReward(false);
                showNineGridReward = true;
            } else if (dailyRewardData.size() == 2 || dailyRewardData.size() == 4 || dailyRewardData.size() == 7) {
                showNineGridReward = true;
            }

            if (rewardCoin > 0 && mRewardController != null) {
                mRewardController.onRewardCoin(rewardCoin, "daily_task");
            }

            if (showNineGridReward) {
                //发送跳转砖盘的消息
                EventBus.getDefault().post("EVENT_DAILY_CLAIM_LUCKY_WHEEL");
            }

            dismissAllowingStateLoss();
        }
    }

    /**
     * Shows the claimed frame on the footer cell, which the adapter does not bind.
     */
    void claimSevenDay() {
        sevenItemBinding.viewFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }


    /**
     * Display state for one grid cell; current marks the day on offer and claimed shows the
     * claimed frame.
     */
    class RewardItem {
        int day;
        int coin;
        boolean claimed;
        boolean current;

        RewardItem(int day, int coin, boolean claimed, boolean current) {
            this.day = day;
            this.coin = coin;
            this.claimed = claimed;
            this.current = current;
        }
    }

    /**
     * Creates holders from the item layout and passes each item to the holder's convert for
     * binding.
     */
    private class RewardAdapter extends BaseQuickAdapter<RewardItem, RewardViewHolder> {

        public RewardAdapter(@Nullable List<RewardItem> data) {
            super(data);
        }

        @Override
        protected void convert(RewardViewHolder helper, RewardItem item) {
            helper.convert(item);
        }

        @Override
        protected RewardViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new RewardViewHolder(LayoutDailyRewardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class RewardViewHolder extends BaseQuickViewHolder<RewardItem, LayoutDailyRewardItemBinding> {

        public RewardViewHolder(LayoutDailyRewardItemBinding binding) {
            super(binding);
            // Holders take their height at creation, which works because the adapter is bound
            // after the recycler has a size only when layout has already happened; otherwise the
            // height is zero until rebinding.
            itemView.getLayoutParams().height = calculateItemHeight();
        }

        @Override
        public void convert(RewardItem data) {
            super.convert(data);
            // The current cell is highlighted through selected states and the coin background;
            // days one to three use one coin image and days four to six another.
            mBinding.tvTitle.setSelected(data.current);
            mBinding.getRoot().setSelected(data.current);

            mBinding.ivCoinBg.setVisibility(data.current ? View.VISIBLE : View.GONE);
            mBinding.tvTitle.setText("DAY" + data.day);
            mBinding.tvCoin.setText(NumberFormatUtils.formatGrouped(data.coin));
            mBinding.tvCoin.setSelected(data.current);
            mBinding.viewFrame.setVisibility(data.claimed ? View.VISIBLE : View.INVISIBLE);

            if (data.day <= 3) {
                mBinding.ivCoin.setImageResource(R.drawable.daily_reward_coin1);
            } else {
                mBinding.ivCoin.setImageResource(R.drawable.daily_reward_coin2);
            }
        }
    }

    /**
     * Builds the six grid cells: a cell is claimed when the record count exceeds its index. For
     * example, three records not dated today mark cells 0 to 2 claimed and cell 3 current.
     */
    private ArrayList<RewardItem> getDailyRewardData() {
        ArrayList<RewardItem> data = new ArrayList<>();
        int claimedNum = 0;
        if (dailyRewardData != null) {
            claimedNum = dailyRewardData.size();
        }

        int currentIndex = getCurrentIndex();
        for (int i = 0; i < 6; i++) {
            RewardItem item = new RewardItem(i + 1, DAILY_REWARD[i], claimedNum > i, currentIndex == i);
            data.add(item);
        }

        return data;
    }

    private int getCurrentCoin() {
        return DAILY_REWARD[getCurrentIndex()];
    }

    /**
     * Returns the last record's index when it is dated today, else the record count; with no
     * records it is 0, so a user who claimed twice before today is offered index 2.
     */
    private int getCurrentIndex() {
        int currentIndex = 0;
        if (dailyRewardData != null && dailyRewardData.size() > 0) {
            if (dailyRewardData.get(dailyRewardData.size() - 1).dailyStartTime == DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime()) {
                currentIndex = dailyRewardData.size() - 1;
            } else {
                currentIndex = dailyRewardData.size();
            }
        }
        return currentIndex;
    }

    /**
     * Seven claims span six steps of 16.7, truncated: four records give 50 and seven give 100,
     * while a single record shows 8 so the bar is not empty.
     */
    private void updateProgress() {
        if (dailyRewardData.isEmpty()) {
            mBinding.progress.setProgress(0);
        } else if (dailyRewardData.size() == 1) {
            mBinding.progress.setProgress(8);
        } else {
            int progress = (int) ((dailyRewardData.size() - 1) * 16.7);
            mBinding.progress.setProgress(progress);
        }
    }

    /**
     * Splits the recycler height into three rows after removing a 4 dp margin above and below
     * each. For example, 900 px with 4 dp as 12 px gives (900 - 72) / 3 = 276 px.
     */
    int calculateItemHeight() {
        return (mBinding.recycler.getHeight() - DeviceUtils.dpToPx(4) * 3 * 2) / 3;
    }
}
