/*
 * Shows the share leaderboard. On view setup the adapter is bound to the RecyclerView with an
 * invite-empty placeholder, then one request fetches the rank list on the IO scheduler and hands
 * it to the adapter on the main thread. Null or empty results are filtered out, so the placeholder
 * stays, and errors are only logged. The subscription is held in a CompositeDisposable that
 * onDestroy disposes. LeaderboardHolder binds each row, choosing a badge or a rank number from the
 * adapter position and loading a circular avatar.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseFragment;
import com.fenvidor.jump.wordrelax.crossword.base.ErrorConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentShareTaskLeaderboardBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutInviteLeaderboardBinding;
import com.fenvidor.jump.wordrelax.crossword.model.ShareLeaderboardData;
import com.fenvidor.jump.wordrelax.crossword.model.GenericResponse;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

public class ShareTaskLeaderboardFragment extends BaseFragment<FragmentShareTaskLeaderboardBinding> {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The adapter starts with no data and builds its own holders from the row binding, passing all
     * binding work to LeaderboardHolder.convert.
     */
    private BaseQuickAdapter<ShareLeaderboardData, LeaderboardHolder> mAdapter = new BaseQuickAdapter<ShareLeaderboardData, LeaderboardHolder>(null) {
        @Override
        protected void convert(LeaderboardHolder helper, ShareLeaderboardData item) {
            helper.convert(item);
        }

        @Override
        protected LeaderboardHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new LeaderboardHolder(LayoutInviteLeaderboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    };

    private void fetchData() {
        Disposable disposable = ApiServiceFactory.getService()
                .getShareRankList()
                .map((Function<GenericResponse<ArrayList<ShareLeaderboardData>>, ArrayList<ShareLeaderboardData>>) GenericResponse::getData)
                .filter(new Predicate<ArrayList<ShareLeaderboardData>>() {
                    @Override
                    public boolean test(ArrayList<ShareLeaderboardData> data) throws Exception {
                        return data != null && data.size() > 0;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyConsumer<ArrayList<ShareLeaderboardData>>() {
                    @Override
                    public void accept(ArrayList<ShareLeaderboardData> data) {
                        super.accept(data);
                        Logger2.logDebug(data);
                        mAdapter.setNewData(data);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        Logger2.logDebug(throwable);
                    }
                });
        // Kept so that disposing in onDestroy stops the reply from reaching the adapter after the
        // fragment is gone.
        compositeDisposable.add(disposable);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_share_task_leaderboard;
    }

    @Override
    protected void initViewsAndData(View view) {
        // The adapter is bound before fetchData so the reply has a RecyclerView to fill. The show
        // event is sent on every view setup.
        initRecyclerView();
        fetchData();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_leaderboard_show");
    }

    private void initRecyclerView() {
        mBinding.taskRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // bindToRecyclerView comes before setEmptyView, which inflates the placeholder layout
        // against the bound RecyclerView.
        mAdapter.bindToRecyclerView(mBinding.taskRecycler);
        mAdapter.setEmptyView(R.layout.layout_invite_empty);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private static class LeaderboardHolder extends BaseQuickViewHolder<ShareLeaderboardData, LayoutInviteLeaderboardBinding> {
        public LeaderboardHolder(LayoutInviteLeaderboardBinding binding) {
            super(binding);
        }

        @Override
        public void convert(ShareLeaderboardData data) {
            super.convert(data);
            // getAdapterPosition is zero-based, so positions 0, 1 and 2 are ranks one to three.
            int position = getAdapterPosition();
            if (position <= 2) {
                // the first three ranks use consecutive badge resources instead of a number
                mBinding.tvNumber.setBackgroundResource(position + R.mipmap.leaderboard_rank_1);
                // Each branch clears what the other sets, because a recycled holder may still
                // carry a badge or a number from an earlier row. For example, position 3 shows "4"
                // with no background.
                mBinding.tvNumber.setText(null);
            } else {
                mBinding.tvNumber.setText(String.valueOf(position + 1));
                mBinding.tvNumber.setBackground(null);
            }
            mBinding.tvDailyTask.setText(data.getDisplayName());
            mBinding.tvDailyAction.setText(NumberFormatUtils.formatPrice(data.getValue()));
            // The avatar is center-cropped and then circle-cropped, and the default avatar image
            // shows while loading and when loading fails.
            Glide.with(mBinding.ivDailyTask)
                    .load(data.getAvatarUrl())
                    .apply(((RequestOptions) new RequestOptions()
                            .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                            .error(R.mipmap.leaderboard_avatar))
                            .placeholder(R.mipmap.leaderboard_avatar))
                    .into(mBinding.ivDailyTask);
        }
    }
}
