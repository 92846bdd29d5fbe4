/*
 * Lists the user's invite records, at most ten, and lets the user claim an extra reward for each
 * record. Data comes in through setData before the view exists, which initRecyclerView applies
 * once the adapter is bound, or through updateData at any later time. A child click on a row sends
 * the server a one-entry JSON map of record id to reward amount. On a 200 reply the record is
 * marked rewarded and the host activity is credited through RewardCallback. A per-record running
 * flag blocks repeat clicks while a request is in flight.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseFragment;
import com.fenvidor.jump.wordrelax.crossword.base.ErrorConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentShareTaskListBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutInviteRecordBinding;
import com.fenvidor.jump.wordrelax.crossword.model.ShareRewardResponseV2;
import com.fenvidor.jump.wordrelax.crossword.model.EmptyStatusResponse;
import com.fenvidor.jump.wordrelax.crossword.model.ShareCodeDataV2;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ShareTaskListFragment extends BaseFragment<FragmentShareTaskListBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * ShareTaskHolder binds each row, and the adapter stays empty until updateData supplies a
     * list.
     */
    private BaseQuickAdapter<ShareCodeDataV2, ShareTaskHolder> mAdapter = new BaseQuickAdapter<ShareCodeDataV2, ShareTaskHolder>(null) {
        @Override
        protected void convert(ShareTaskHolder helper, ShareCodeDataV2 shareCodeData) {
            helper.convert(shareCodeData);
        }

        @Override
        protected ShareTaskHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new ShareTaskHolder(LayoutInviteRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    };
    /**
     * Holds the response from setData until the view is ready.
     */
    private ShareRewardResponseV2 shareRewardResponseV2;


    @Override
    protected int getContentViewID() {
        return R.layout.fragment_share_task_list;
    }

    @Override
    protected void initViewsAndData(View view) {
        initRecyclerView();

    }

    private void initRecyclerView() {
        mBinding.taskRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(mBinding.taskRecycler);
        mAdapter.setEmptyView(R.layout.layout_invite_empty);
        mAdapter.setOnItemChildClickListener(this);
        // Applies data that setData stored before the view was created. Without this step, a
        // fragment given data early would show only the empty placeholder.
        if (shareRewardResponseV2 != null) {
            updateData(shareRewardResponseV2);
        }
    }

    private void sendMoneyReward(float amount) {
        FragmentActivity activity = getActivity();
        // Nothing is credited when the fragment is detached or the host activity does not
        // implement RewardCallback.
        if (activity instanceof RewardCallback) {
            ((RewardCallback) activity).onRewardMoney(amount, "friendtask");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ShareCodeDataV2) {
            final ShareCodeDataV2 data = (ShareCodeDataV2) item;
            // Clicks are ignored while a claim for this record is pending, so one record cannot be
            // sent twice at once.
            if (data.isRunning()) {
                return;
            }
            data.setRunning(true);
            mAdapter.notifyItemChanged(position);
            try {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("" + data.getId(), data.getRewardMoney());

                Disposable disposable = ApiServiceFactory.getService()
                        .putRewardExtraV2(jsonObject)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new EmptyConsumer<EmptyStatusResponse>() {
                            @Override
                            public void accept(EmptyStatusResponse emptyStatusResponse) {
                                super.accept(emptyStatusResponse);
                                // The flag is cleared on any reply. Only code 200 sets
                                // inviterRewardExtra to 1 and credits the amount; other codes just
                                // redraw the row.
                                data.setRunning(false);
                                if (emptyStatusResponse.getCode() == 200) {
                                    data.setInviterRewardExtra(1);
                                    //发放奖励
                                    sendMoneyReward(data.getRewardMoney());
                                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_friendtask_success");
                                }
                                mAdapter.notifyItemChanged(position);
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                // On a network or parse failure the record stays unclaimed and can
                                // be tapped again after the toast.
                                data.setRunning(false);
                                mAdapter.notifyItemChanged(position);
                                Toast.makeText(MoneyApplication.getAppContext(), "Get reward error,try later", Toast.LENGTH_SHORT).show();
                            }
                        });
                compositeDisposable.add(disposable);
            } catch (Exception e) {
                // This covers failures while building the request, before any subscription exists.
                // The row is not redrawn here.
                data.setRunning(false);
                Toast.makeText(MoneyApplication.getAppContext(), "Get reward error,try later", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * This only stores the response and does not refresh the list, so it must be called before the
     * view is created.
     */
    public void setData(ShareRewardResponseV2 shareRewardResponseV2) {
        this.shareRewardResponseV2 = shareRewardResponseV2;
    }

    public void updateData(ShareRewardResponseV2 shareRewardResponseV2) {
        try {
            // Only the first ten records are shown; for example, twelve records display indices 0
            // to 9. A null response or list throws here, and the exception is swallowed, leaving
            // the adapter unchanged.
            if (shareRewardResponseV2.getData().size() > 10) {
                mAdapter.setNewData(shareRewardResponseV2.getData().subList(0, 10));
            } else {
                mAdapter.setNewData(shareRewardResponseV2.getData());
            }
        } catch (Exception exception) {
        }
    }
}
