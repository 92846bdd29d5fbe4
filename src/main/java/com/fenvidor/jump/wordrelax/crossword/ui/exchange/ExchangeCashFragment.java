/*
 * Shows cash exchange options in a grid built by CashListPresenter from a CashResponse, and routes
 * taps to the bottom dialog, the in-progress dialog or the record screen. initViewsAndData sets up
 * the adapter and requests page 1. The presenter answers through setData, which caches the
 * response for openRecord and the CashingDialog action, then rebuilds the list. A RESULT_OK return
 * from ApplyExchangeActivity on request 1000 starts a fresh load, and the load callbacks toggle
 * the progress view.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseBottomDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.BaseMvpFragment;
import com.fenvidor.jump.wordrelax.crossword.base.Callback;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.CashResponse;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentExchangeCashBinding;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.adapter.ExchangeCashAdapter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.CashListPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.CashListView;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.dialog.CashBottomDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.dialog.CashingDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.NoteType;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.presenter.CashListPresenterImpl;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.tracking.CashOutTracker;
import com.fenvidor.jump.wordrelax.crossword.ui.main.InviteDialog;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;

import java.util.ArrayList;

public class ExchangeCashFragment extends BaseMvpFragment<FragmentExchangeCashBinding, CashListPresenter, CashListView>
        implements CashListView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Last loaded response; it stays null until the first setData and is passed unchanged to
     * ExchangeRecordActivity.
     */
    private CashResponse mCashResponse;
    private ExchangeCashAdapter exchangeCashAdapter;

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_exchange_cash;
    }

    @Override
    public void showErrorNetwork() {
    }

    @Override
    public void showLoadingError() {
    }

    @Override
    public void loadRequestStarted() {
        mBinding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadRequestCompleted() {
        mBinding.progress.setVisibility(View.GONE);
    }

    @Override
    public Context getViewContext() {
        return mActivity;
    }

    @Override
    protected CashListPresenter initPresenter() {
        return new CashListPresenterImpl();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViewsAndData(View v) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "redeem_cash_page_show");
        mBinding.banner.refresh(true);
        exchangeCashAdapter = new ExchangeCashAdapter(null);
        // Three columns: the span lookup gives view type 1 one cell, so three such items fill a
        // row, and gives every other type the full width of 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getViewContext(), 3);
        exchangeCashAdapter.bindToRecyclerView(mBinding.recycler);
        mBinding.recycler.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (exchangeCashAdapter.getItemViewType(position) == 1)
                    return 1;
                return 3;
            }
        });
        exchangeCashAdapter.setOnItemClickListener(this);
        exchangeCashAdapter.setOnItemChildClickListener(this);

        // The invite dialog needs all four conditions: money above 20 times the dollar multiple,
        // no share test, an incomplete invite, and the first-share-guide flag still set. The flag
        // is cleared right after showing, so the dialog does not return.
        if (AppStorage.getMoneyValue() > 20 * AppStorage.getDollarRewardMultiple()
                && !AppPrefs.isShareTest()
                && !UserDataManager.getUserData().getFirstCashGuideModel().isInviteComplete()
                && AppStorage.isFirstCashShareGuide()) {
            InviteDialog.create(getFragmentManager()).show();
            AppStorage.setFirstCashShareGuide(false);
        }

        mPresenter.loadCashList(1);
    }

    /**
     * The presenter turns the response into adapter entities, and setNewData replaces the whole
     * list.
     */
    private void updateRv(CashResponse response) {
        ArrayList<MultiItemEntity> list = mPresenter.buildListItems(response);
        exchangeCashAdapter.setNewData(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the code from ApplyExchangeActivity.startForResult; since that screen's finish
        // always sets RESULT_OK, any return from it reloads the list.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadCashList(1);
        }
    }

    @Override
    public void onClick(View v) {
        // Only iv_back acts, playing the click sound before closing; other ids are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                SoundManager.getInstance(mActivity).playSound(0);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the helper icon inside an item opens the two-dollar helper dialog.
        if (view.getId() == R.id.iv_helper) {
            TwoDollarCashHelperDialog.create(getFragmentManager()).show();
        }
    }

    /**
     * A null item only shows a toast. For an ExchangeItem, CashBottomDialog opens when its result
     * is not successful, when it is a SHARE item, or when no application is pending. Otherwise
     * CashingDialog opens, and its action leads to the record screen. Selection and click tracking
     * run for every ExchangeItem, whichever dialog is shown.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity itemEntity = exchangeCashAdapter.getItem(position);
        if (itemEntity == null) {
            Toast.makeText(getContext(), "cash error", Toast.LENGTH_SHORT).show();
        } else {
            SoundManager.getInstance(mActivity).playSound(0);
            if (itemEntity instanceof ExchangeItem) {
                ExchangeItem exchangeItem = (ExchangeItem) itemEntity;
                if (!exchangeItem.getResult().isSuccess()) {
                    CashBottomDialog.create(getChildFragmentManager(), exchangeItem).show();
                } else {
                    if (exchangeItem.getType() == NoteType.SHARE || !UserDataManager.hasCashApplying()) {
                        CashBottomDialog.create(getChildFragmentManager(), exchangeItem).show();
                    } else {
                        BaseBottomDialogFragment cashBottomDialogFragment = CashingDialog.create(getChildFragmentManager());
                        cashBottomDialogFragment.setDialogActionListener(new Callback() {
                            @Override
                            public void invoke() {
                                // Reads mCashResponse at tap time, so the record screen gets the
                                // latest loaded response.
                                ExchangeRecordActivity.start(getActivity(), mCashResponse);
                            }
                        });
                        cashBottomDialogFragment.show();
                    }
                }
                exchangeCashAdapter.setSelected(position);
                CashOutTracker.trackCashClick(exchangeItem);
            }
        }
    }

    @Override
    public void onMessageEvent(String event) {
        // Only the banner-update event is handled here; every other event goes to the base class.
        if (TextUtils.equals("EVENT_UPDATE_CASH_BANNER", event)) {
            mBinding.banner.refresh(true);
        } else {
            super.onMessageEvent(event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called by ExchangeActivity's title action; before the first load completes it passes a null
     * response.
     */
    public void openRecord() {
        ExchangeRecordActivity.start(getActivity(), mCashResponse);
    }

    /**
     * Caches the response before rebuilding, so later record openings see the same data as the
     * grid.
     */
    @Override
    public void setData(CashResponse data) {
        mCashResponse = data;
        updateRv(data);
    }
}
