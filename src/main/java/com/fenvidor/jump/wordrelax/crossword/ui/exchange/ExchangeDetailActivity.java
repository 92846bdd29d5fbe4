/*
 * Shows the details of one cash-out record that arrives as a serialized CashModel in the launching
 * Intent. initData reads the model and closes the screen when none arrived; initView sets up the
 * title bar and then fills the views through showApplyState. A status of 0 shows the requested
 * amount and apply time with a pending note. Any other status shows either an image loaded from
 * the model's URL or the paid amount and finish time, with times shown in UTC.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseActivity;
import com.fenvidor.jump.wordrelax.crossword.base.util.IntentLauncher;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityExchangeDetailBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ExchangeDetailActivity extends BaseActivity<ActivityExchangeDetailBinding> implements View.OnClickListener {

    private static final String KEY_CASH_MODEL = "cash_model";
    private CashModel mCashModel;

    /**
     * Reused for both timestamps; initData sets its zone to UTC, so the text does not follow the
     * device zone.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
    /**
     * One Date is reused, and its time is reset before each format call.
     */
    private Date mDate = new Date();

    /**
     * The model goes into the Intent under KEY_CASH_MODEL, so CashModel must be Serializable for
     * initData to read it back.
     */
    public static void start(Context context, CashModel data) {
        Intent intent = new Intent(context, ExchangeDetailActivity.class);
        intent.putExtra(KEY_CASH_MODEL, data);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Intent intent = getIntent();
        if (null != intent){
            mCashModel = (CashModel) intent.getSerializableExtra(KEY_CASH_MODEL);
        }
        // Finishing does not stop the later setup calls, so showApplyState checks for null again.
        if (null == mCashModel){
             finish();
        }
    }

    @Override
    protected void initView() {

        mBinding.titleLayout.ivBack.setOnClickListener(view -> finish());
        mBinding.titleLayout.tvTitle.setText(R.string.exchange_record);
        mBinding.titleLayout.ivAction.setVisibility(View.GONE);
        ScaleEffects.applyScaleEffect(this, mBinding.btnEarn,mBinding.btnFacebook);
        showApplyState();

    }



    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_detail;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_earn:
                finish();
                break;
            case R.id.btn_facebook:
                facebookClick(view);
                break;
                default:
                    break;
        }
    }

    private void facebookClick(View view) {
        IntentLauncher.joinFacebookGroup(getApplicationContext());
    }

    /**
     * Reads only status, amount, the two timestamps and the URL; an empty URL counts the same as a
     * missing one.
     */
    private void showApplyState() {
        if (null == mCashModel) {
           return;
        }
        try {
            if (mCashModel.getStatus() == 0) {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "cash_waitingpage_show");
                String cashOutMoney = getString(R.string.cash_money) + " $" + NumberFormatUtils.formatFloat((float) mCashModel.getAmount());
                mBinding.tvMoney.setText(cashOutMoney);
                // The timestamps are in seconds and Date wants milliseconds, so an applyTs of 90
                // becomes 90000; the 1000L keeps the product in long range.
                mDate.setTime(mCashModel.getApplyTs() * 1000L);
                mBinding.tvTime.setText(mSimpleDateFormat.format(mDate));
                mBinding.tvApplyingDes.setVisibility(View.VISIBLE);
            } else {
                // With a URL, only the image card is shown, and tvMoney and tvTime keep their
                // layout text.
                if (!TextUtils.isEmpty(mCashModel.getUrl())) {
                    mBinding.cardCash.setVisibility(View.VISIBLE);
                    Glide.with(mBinding.imgUrl)
                            .load(mCashModel.getUrl())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.ic_placeholder))
                            .into(mBinding.imgUrl);
                } else {
                    String cashOutMoney = getString(R.string.cash_success_money) + " $" + NumberFormatUtils.formatFloat((float) mCashModel.getAmount());
                    mBinding.tvMoney.setText(cashOutMoney);
                    mDate.setTime(mCashModel.getFinishedTs() * 1000L);
                    mBinding.tvTime.setText(mSimpleDateFormat.format(mDate));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
