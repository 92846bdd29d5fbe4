/*
 * Lists the user's cash-out records and opens ExchangeDetailActivity for a tapped row. Records
 * come either from a CashResponse passed in the Intent or, if none was passed, from the
 * presenter's loadCashList(1). Both paths end in setData, which fills the CashAdapter or shows an
 * empty message in tvState. The presenter drives the progress bar through loadRequestStarted and
 * loadRequestCompleted, and load failures turn tvState into a tap-to-retry label.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseMvpActivity;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.model.CashResponse;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityExchangeRecordBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.adapter.CashAdapter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.CashListPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.CashListView;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.presenter.CashListPresenterImpl;

public class ExchangeRecordActivity extends BaseMvpActivity<ActivityExchangeRecordBinding, CashListPresenter, CashListView>
        implements CashListView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private static final String KEY_DATA = "key_data";
    private CashAdapter mAdapter = new CashAdapter();

    public static void start(Context context, CashResponse cashData) {
        Intent intent = new Intent(context, ExchangeRecordActivity.class);
        intent.putExtra(KEY_DATA, cashData);
        context.startActivity(intent);
    }

    /**
     * An Intent that carries data skips the request entirely; in that case the progress bar is
     * never toggled by this class.
     */
    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        CashResponse cashData = null;
        if (null != intent) {
            cashData = (CashResponse) intent.getSerializableExtra(KEY_DATA);
        }
        if (null == cashData) {
            mPresenter.loadCashList(1);
        } else {
            setData(cashData);
        }
    }

    @Override
    protected void initView() {
        mBinding.titleLayout.ivBack.setOnClickListener(view -> finish());
        mBinding.titleLayout.tvTitle.setText(R.string.exchange_record);
        mBinding.titleLayout.ivAction.setVisibility(View.GONE);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // Binding the adapter here lets later setNewData calls show rows at once.
        mAdapter.bindToRecyclerView(mBinding.recycler);
        mAdapter.setOnItemClickListener(this);
    }


    /**
     * Used only as the retry listener on tvState after a failure.
     */
    private void reloadData(View view) {
        mPresenter.loadCashList(1);
    }


    @Override
    protected CashListPresenter initPresenter() {
        return new CashListPresenterImpl();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void loadRequestCompleted() {
        mBinding.progress.setVisibility(View.GONE);
    }

    @Override
    public void loadRequestStarted() {
        mBinding.progress.setVisibility(View.VISIBLE);
    }

    /**
     * getItem may return null for a position outside the data, so nothing opens in that case.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CashModel model = mAdapter.getItem(i);
        if (null != model) {
            ExchangeDetailActivity.start(this, model);
        }
    }

    @Override
    public void setData(CashResponse data) {
        // A null response, a null result list and an empty list all give the same no-data message.
        if (null == data || null == data.getResult() || data.getResult().size() == 0) {
            mBinding.tvState.setText(R.string.cash_no_data);
            mBinding.tvState.setVisibility(View.VISIBLE);
            // Clears any retry listener left by showLoadingError, so the no-data label cannot
            // trigger another load.
            mBinding.tvState.setOnClickListener(null);

        } else {
            // Replaces the rows rather than appending, so a retry does not duplicate records.
            mAdapter.setNewData(data.getResult());
            mBinding.tvState.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorNetwork() {
        showLoadingError();
    }

    @Override
    public void showLoadingError() {
        mBinding.tvState.setText(R.string.state_failed_text);
        mBinding.tvState.setVisibility(View.VISIBLE);
        // Each tap calls loadCashList(1) again with no debounce, so repeated taps send repeated
        // requests.
        mBinding.tvState.setOnClickListener(this::reloadData);
    }
}
