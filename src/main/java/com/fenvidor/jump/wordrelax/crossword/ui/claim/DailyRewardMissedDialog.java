/*
 * Shows a two-page pager for a streak that has fallen one day behind. The first page shows a
 * seven-day progress row and offers a rewarded video or giving up. Giving up there flips to a
 * second page, which repeats the video offer; giving up again saves an empty record list and
 * closes. When a video closes on either page, DailyRewardDialog opens with this dialog's dismiss
 * listener and this dialog dismisses itself. Records are read once in onCreate, and both page
 * holders and the day grid read that snapshot when they bind.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.claim;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyRewardDialogMissedFirstBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyRewardDialogMissedSecondBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.DailyRewardMissedDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutDailyRewardMissedItemBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.widget.FlipHorizontalTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as a click listener, it simply dismisses. Its window is sized full-screen by
 * setDialogSize.
 */
public class DailyRewardMissedDialog extends BaseDialogFragment<DailyRewardMissedDialogBinding> implements View.OnClickListener {

    /**
     * Snapshot of the stored records, taken in onCreate. Its size is the number of recorded days,
     * and it drives the "Day N" label and the day grid.
     */
    private ArrayList<DailyRewardRecord> dailyRewardData;

    /**
     * Only stores the fragment manager. Callers chain setOnDisMissListener and show, as the
     * launcher and showDailyRewardDialog do.
     */
    public static DailyRewardMissedDialog create(FragmentManager manager) {
        DailyRewardMissedDialog payDialog = new DailyRewardMissedDialog();
        payDialog.setFragmentManger(manager);
        return payDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.daily_reward_missed_dialog;
    }


    @Override
    public void onClick(View v) {
        // Allowing state loss means the dismiss does not throw if the activity state has already
        // been saved.
        dismissAllowingStateLoss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dailyRewardData = AppStorage.getDailyRewardData();

        // Storage may return null, so an empty list stands in for "no days recorded" and the
        // holders can read its size.
        if (dailyRewardData == null) {
            dailyRewardData = new ArrayList<>();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sent each time the view is created, including when it is recreated.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_show");
        // Fixed two-page adapter: page 0 offers a video or giving up, and page 1 is the
        // second-chance page.
        mBinding.content.setAdapter(new PagerAdapter() {

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the page view itself as its key, so an identity check
                // matches view to key.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BaseQuickViewHolder holder;
                // With getCount fixed at 2, any position other than 0 is the second page.
                if (position == 0) {
                    holder = new FirstPageHolder(DailyRewardDialogMissedFirstBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
                } else {
                    holder = new SecondPageHolder(DailyRewardDialogMissedSecondBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
                }
                // Binding right away wires the click listeners and, on the first page, the day
                // grid, before the view is attached.
                holder.convert("");
                container.addView(holder.itemView);
                // Keeps the holder reachable from its view through the tag.
                holder.itemView.setTag(holder);
                return holder.itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key is the view returned by instantiateItem, so removing it detaches the
                // page.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

        // A true first argument draws pages in reverse order while the flip transformer rotates
        // them.
        mBinding.content.setPageTransformer(true, new FlipHorizontalTransformer());

    }

    /**
     * First page: the progress row, the next day label, a close button, a video action and an
     * underlined give-up link.
     */
    private class FirstPageHolder extends BaseQuickViewHolder<String, DailyRewardDialogMissedFirstBinding> {

        private DayItemAdapter adapter;

        public FirstPageHolder(DailyRewardDialogMissedFirstBinding binding) {
            super(binding);

            // A large camera distance limits perspective distortion while the page rotates during
            // the flip.
            itemView.setCameraDistance(18000.0F);
        }

        @Override
        public void convert(String s) {
            super.convert(s);

            mBinding.imgClose.setOnClickListener(view -> {
                dismissAllowingStateLoss();
            });

            mBinding.tvCancel.setOnClickListener(v -> {
                onGiveUpClick(v);
            });
            mBinding.action.setOnClickListener(v -> {
                onVideoClick(v);
            });

            adapter = new DayItemAdapter(buildDayItems());
            // Seven columns place all seven days in a single row.
            mBinding.recycler.setLayoutManager(new GridLayoutManager(DailyRewardMissedDialog.this.getContext(), 7));
            adapter.bindToRecyclerView(mBinding.recycler);

            // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
            // switched back on next.
            mBinding.tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mBinding.tvCancel.getPaint().setAntiAlias(true);

            // For example, three recorded days make the label "Day4".
            int nextDay = dailyRewardData != null ? 1 + dailyRewardData.size() : 1;
            mBinding.tvDay.setText("Day" + nextDay);

        }

        /**
         * Giving up here does not touch storage. It only flips, animated, to the second page.
         */
        private void onGiveUpClick(View view) {
            setDoublePage(true);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_giveup_click");
        }

        private void onVideoClick(View view) {
            showRewardVideo();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_video_click");
        }

        /**
         * With no context the fragment is detached, so it just dismisses. Otherwise it swaps the
         * OK label for a spinner and disables the action so it cannot be tapped again until an ad
         * callback restores it.
         */
        private void showRewardVideo() {

            if (DailyRewardMissedDialog.this.getContext() == null) {
                DailyRewardMissedDialog.this.dismiss();
                return;
            }

            mBinding.btnOk.setVisibility(View.INVISIBLE);
            mBinding.avi.show();
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.action.setEnabled(false);
            AdManager.getInstance().showRewardedAd(DailyRewardMissedDialog.this.getActivity(), new AdShowListener() {

                // Every callback except onClosed and onClick restores the action button. This
                // leaves the dialog usable again while it stays open.
                @Override
                public void onShown() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onClosed() {
                    showDailyRewardDialog();
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                            "dailybonus_window_broken_video_success");
                }

                @Override
                public void onClick() {
                }

                @Override
                public void onError() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }


                @Override
                public void onFailed() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStart() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * Marks days below the record count as reached and the day equal to it as current. For
         * example, two records give days 1–2 reached, day 3 current and days 4–7 plain. With seven
         * or more records, every day is reached and none is current.
         */
        private ArrayList<DayItem> buildDayItems() {
            ArrayList<DayItem> itemList = new ArrayList<>();

            int size = 0;
            if (DailyRewardMissedDialog.this.dailyRewardData != null) {
                size = DailyRewardMissedDialog.this.dailyRewardData.size();
            }

            for (int i = 0; i < 7; i++) {
                itemList.add(new DayItem(i + 1, size > i, i == size));
            }

            return itemList;
        }
    }

    /**
     * Second page: a last chance. Giving up here resets the streak, and the video path matches the
     * first page.
     */
    private class SecondPageHolder extends BaseQuickViewHolder<String, DailyRewardDialogMissedSecondBinding> {
        public SecondPageHolder(DailyRewardDialogMissedSecondBinding binding) {
            super(binding);

            // Same camera distance as the first page, so both sides of the flip look alike.
            itemView.setCameraDistance(18000.0F);
        }

        @Override
        public void convert(String s) {
            super.convert(s);

            mBinding.imgClose.setOnClickListener(view -> {
                dismissAllowingStateLoss();
            });


            mBinding.action.setOnClickListener(v -> {
                onVideoClick(v);
            });
            mBinding.tvCancel.setOnClickListener(v -> {
                onGiveUpClick(v);
            });

            mBinding.tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mBinding.tvCancel.getPaint().setAntiAlias(true);

        }

        private void onGiveUpClick(View view) {
            // Saving an empty list clears every recorded day, so the next launch starts a new
            // cycle.
            ArrayList<DailyRewardRecord> records = new ArrayList<>();
            AppStorage.saveDailyRewardData(records);
            dismissAllowingStateLoss();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken2_giveup_click");
        }

        private void onVideoClick(View view) {
            showRewardVideo();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken2_video_click");
        }


        /**
         * Same loading-state and callback flow as the first page; only the analytics event names
         * differ.
         */
        private void showRewardVideo() {
            if (DailyRewardMissedDialog.this.getContext() == null) {
                DailyRewardMissedDialog.this.dismiss();
                return;
            }

            mBinding.btnOk.setVisibility(View.INVISIBLE);
            mBinding.avi.show();
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.action.setEnabled(false);
            AdManager.getInstance().showRewardedAd(DailyRewardMissedDialog.this.getActivity(), new AdShowListener() {

                @Override
                public void onShown() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }


                @Override
                public void onClosed() {
                    showDailyRewardDialog();
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken2_video_success");
                }

                @Override
                public void onClick() {
                }

                @Override
                public void onError() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }


                @Override
                public void onFailed() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStart() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // A null dialog is ignored. Otherwise the window fills the screen with no decor padding,
        // and configWindow runs before the attributes are applied.
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window win = getDialog().getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = ( WindowManager.LayoutParams.MATCH_PARENT);
            lp.height = ( WindowManager.LayoutParams.MATCH_PARENT);
            configWindow(win);
            win.setAttributes(lp);
            // A ColorDrawable with no color is transparent, so only the layout's own background
            // shows.
            win.setBackgroundDrawable(new ColorDrawable());
        }
    }


    /**
     * Binds one cell of the seven-day row. The current day shows the day icon. A reached day shows
     * the reached icon and colors its left connector, except in the first cell. Any later day
     * shows its number and colors its right connector, except in the last cell (position 6).
     */
    private class DayItemHolder extends BaseQuickViewHolder<DayItem, LayoutDailyRewardMissedItemBinding> {

        public DayItemHolder(LayoutDailyRewardMissedItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(DayItem dayItem) {
            super.convert(dayItem);
            // The adapter position decides whether an edge cell skips its outer connector.
            int position = getAdapterPosition();

            if (dayItem.current) {
                mBinding.ivDay.setVisibility(View.VISIBLE);
                mBinding.tvDay.setVisibility(View.INVISIBLE);
                mBinding.ivDay.setImageResource(R.mipmap.ic_daily_reward_day);
            } else if (dayItem.reached) {
                mBinding.ivDay.setVisibility(View.VISIBLE);
                mBinding.tvDay.setVisibility(View.INVISIBLE);
                mBinding.ivDay.setImageResource(R.mipmap.ic_daily_reward_day_reached);

                if (position == 0) {
                    mBinding.viewLeft.setBackground(null);
                } else {
                    mBinding.viewLeft.setBackgroundColor(Color.parseColor("#c8e7e4"));
                }
            } else {
                mBinding.ivDay.setVisibility(View.INVISIBLE);
                mBinding.tvDay.setVisibility(View.VISIBLE);
                mBinding.tvDay.setText(String.valueOf(dayItem.day));

                if (position == 6) {
                    mBinding.viewRight.setBackground(null);
                } else {
                    mBinding.viewRight.setBackgroundColor(Color.parseColor("#c8e7e4"));
                }
            }
        }
    }

    /**
     * Grid adapter from the BaseRecyclerViewAdapterHelper library. It builds view-binding holders
     * and hands each item to the holder's convert.
     */
    private class DayItemAdapter extends BaseQuickAdapter<DayItem, DayItemHolder> {

        public DayItemAdapter(@Nullable List<DayItem> data) {
            super(data);
        }

        @Override
        protected void convert(DayItemHolder helper, DayItem item) {
            helper.convert(item);
        }

        @Override
        protected DayItemHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, so the RecyclerView adds the view itself.
            return new DayItemHolder(LayoutDailyRewardMissedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Moves the pager to page 1 and records that the second page was shown.
     */
    void setDoublePage(boolean animated) {
        mBinding.content.setCurrentItem(1, animated);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken2_show");
    }

    /**
     * Opens the regular reward dialog through the same fragment manager and hands on the caller's
     * dismiss listener. It then dismisses this dialog, allowing state loss.
     */
    void showDailyRewardDialog() {
        final BaseDialogFragment dlg = DailyRewardDialog.create(getFragmentManager());
        dlg.setOnDisMissListener(getOnDisMissListener());
        dlg.show();
        dismissAllowingStateLoss();
    }


    /**
     * One cell of the progress row. day is 1-based, reached means the day is below the record
     * count, and current means it equals that count.
     */
    class DayItem {
        int day;
        boolean reached;
        boolean current;

        public DayItem(int day, boolean reached, boolean current) {
            this.day = day;
            this.reached = reached;
            this.current = current;
        }
    }
}
