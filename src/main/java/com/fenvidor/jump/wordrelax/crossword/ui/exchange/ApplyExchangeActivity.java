/*
 * Collects and confirms a payout email for one withdrawal, either of the cash balance (FROM_MONEY)
 * or of coins (FROM_COIN), and submits it through WithdrawPresenter. getIntent packs the form
 * type, amount, coin count, coin type and note type into a nested bundle. initData unpacks that
 * bundle into fields, and initView then shapes the screen for the form type. clickSubmit checks
 * both email fields and passes them to the presenter, and the outcome arrives in setData. On a 200
 * code, setData deducts the balance locally, adjusts the brilliance or pending-application state,
 * and finishes. finish always sets RESULT_OK, so the launching fragment reloads its list for
 * request code 1000.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseMvpActivity;
import com.fenvidor.jump.wordrelax.crossword.base.CommonNetworkDialog;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.BrillianceRewardModel;
import com.fenvidor.jump.wordrelax.crossword.model.EmptyStatusResponse;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityExchangeApplyBinding;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.WithdrawPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.WithdrawView;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.NoteType;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.presenter.WithdrawPresenterImpl;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.tracking.CashOutTracker;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplyExchangeActivity extends BaseMvpActivity<ActivityExchangeApplyBinding, WithdrawPresenter, WithdrawView> implements WithdrawView {

    /**
     * Keys inside the nested bundle stored under "EXTRA_BUNDLE"; getIntent and initData must use
     * the same strings.
     */
    private static final String EXTRA_FORM_TYPE = "extra_form_type";
    private static final String EXTRA_FORM_VALUE = "extra_form_value";
    private static final String EXTRA_FORM_COIN = "extra_form_coin";
    private static final String EXTRA_FORM_COIN_TYPE = "extra_form_coin_type";
    private static final String EXTRA_FROM_NOTE_TYPE = "extra_from_note_type";

    //Amazon 礼品卡提款
    public static final int FROM_MONEY = 1;
    //金币提款
    public static final int FROM_COIN = 2;

    /**
     * Either FROM_MONEY or FROM_COIN; any other value skips the per-type screen setup, events and
     * balance deductions.
     */
    private int formType;
    /**
     * Dollar amount of the withdrawal, deducted from the money balance on success and compared
     * against multiples of the dollar reward multiple for brilliance notes.
     */
    private double value;
    /**
     * Coins deducted from local storage on a successful FROM_COIN withdrawal.
     */
    private int coin;
    /**
     * Coin type text from the launcher; fills the coin-form tip strings and is mapped to a channel
     * index on submit.
     */
    private String title;
    /**
     * NoteType.type string; BRILLIANCE selects the score adjustment in setData, and any other
     * value marks a cash application as pending.
     */
    private String wdNote;

    /**
     * Called from both text watchers with the edited field first. Any edit hides the error text
     * and restores the normal border. The button is enabled only while both fields are non-empty,
     * and format checks are left to clickSubmit.
     */
    private void checkEnable(String s1, String s2) {
        mBinding.tvError.setVisibility(View.INVISIBLE);
        mBinding.clEdit2.setBackgroundResource(R.drawable.shape_input_3rd_sl);
        if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
            mBinding.btnSubmit.setEnabled(true);
        } else {
            mBinding.btnSubmit.setEnabled(false);
        }
    }

    /**
     * Sends a request only when both fields are well formed and identical. A valid but mismatched
     * pair clears just the confirm field and shows error2, while any malformed entry clears both
     * fields and shows error1.
     */
    private void clickSubmit(View v) {
        if (formType == FROM_COIN) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rewards_redeembutton_click");
        }
        String email1 = mBinding.etEmail1.getText().toString();
        String email2 = mBinding.etEmail2.getText().toString();
        boolean eq1 = isEmail(email1);
        boolean eq2 = isEmail(email2);
        if (eq1 && eq2) {
            if (TextUtils.equals(email1, email2)) {
                // email1 is sent because it equals email2; the channel index comes from title via
                // CashOutTracker.
                mPresenter.submitWithdraw(formType, email1, value, wdNote, coin, CashOutTracker.channelIndex(title));
            } else {
                mBinding.etEmail2.getText().clear();
                mBinding.clEdit2.setBackgroundResource(R.drawable.shape_input_error);
                mBinding.tvError.setText(R.string.reward_submit_email_error2);
                mBinding.tvError.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing fires the text watchers, whose checkEnable hides tvError and resets the
            // border, so the error state is applied after the clears or it would be wiped.
            mBinding.etEmail1.getText().clear();
            mBinding.etEmail2.getText().clear();
            mBinding.clEdit2.setBackgroundResource(R.drawable.shape_input_error);

            mBinding.tvError.setText(R.string.reward_submit_email_error1);
            mBinding.tvError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for a non-Activity context, which Android requires there. wdNote
     * must be non-null because its type string is read.
     */
    public static Intent getIntent(Context context, int formType, double value, NoteType wdNote, int coin, String coinType) {
        Intent intent = new Intent(context, ApplyExchangeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_FORM_TYPE, formType);
        bundle.putDouble(EXTRA_FORM_VALUE, value);
        bundle.putInt(EXTRA_FORM_COIN, coin);
        bundle.putString(EXTRA_FORM_COIN_TYPE, coinType);
        bundle.putString(EXTRA_FROM_NOTE_TYPE, wdNote.type);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        return intent;
    }

    public static boolean isEmail(String email) {
        if (email == null || "".equals(email)) {
            return false;
        }
        String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Request code 1000 is the one ExchangeCashFragment.onActivityResult checks before reloading;
     * the fragment's Activity is the context, so no new-task flag is added.
     */
    public static void startForResult(Fragment fragment, int formType, double value,
                                      NoteType wdNote, int coin, String coinType) {
        fragment.startActivityForResult(getIntent(fragment.getActivity(), formType, value, wdNote, coin, coinType), 1000);
    }

    /**
     * Mirrors the successful withdrawal in local storage so balances read elsewhere are current
     * without a reload; e.g. money 25.0 minus value 10.0 stores 15.0 as a float.
     */
    private void updateData() {
        if (formType == FROM_MONEY) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_success");
            AppStorage.setMoneyValue((float) (AppStorage.getMoneyValue() - value));
        }
        if (formType == FROM_COIN) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rewards_success");
            AppStorage.setCoinValue(AppStorage.getCoinValue() - coin);
        }
    }

    /**
     * Any exception from resources or layout params is caught and printed, leaving the screen
     * partly configured rather than crashing.
     */
    private void updateForType() {
        try {
            if (formType == FROM_MONEY) {
                mBinding.tvInput.setText(getString(R.string.reward_submit_input, "Amazon"));
                String moneyStr = NumberFormatUtils.formatFloat((float) value);
                //去掉为零的小数部分
                try {
                    // Drops a fractional part that parses to zero, e.g. "5.00" becomes "5" while
                    // "5.50" stays; text without a dot is reparsed and cut to an int. An
                    // unparsable part keeps the formatted text unchanged.
                    if (moneyStr.contains(".")) {
                        int xNums = Integer.parseInt(moneyStr.split("\\.")[1]);
                        if (xNums == 0) {
                            moneyStr = String.valueOf((int) Float.parseFloat(moneyStr));
                        }
                    } else {
                        moneyStr = String.valueOf((int) Float.parseFloat(moneyStr));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                moneyStr = getString(R.string.reward_submit_mg) + " $" + moneyStr;
                mBinding.tvMoney.setText(moneyStr);
                mBinding.tvMoney.setVisibility(View.VISIBLE);
                // Only the money form makes tvMoney visible, and with it the title's top margin is
                // set to 20 dp converted to pixels.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvTitle.getLayoutParams();
                layoutParams.topMargin = DeviceUtils.dpToPx(20);
                mBinding.tvTitle.setLayoutParams(layoutParams);

                mBinding.etEmail1.setHint("Amazon Account (Email)");
                mBinding.etEmail2.setHint("Confirm Amazon Account (Email)");
                mBinding.btnSubmit.setText(R.string.reward_submit_mg);
                mBinding.tv1.setText(R.string.reward_submit_email_tips1);
                mBinding.tv2.setText(R.string.reward_submit_email_tips2);
                mBinding.tv3.setText(getString(R.string.reward_submit_email_tips3, "support@app.example"));
                mBinding.tv4.setVisibility(View.GONE);
            }
            // The coin form puts title into the tip strings and, unlike the money form, fills tv4
            // instead of hiding it.
            if (formType == FROM_COIN) {
                mBinding.tvInput.setText(getString(R.string.reward_submit_input, "Email"));
                mBinding.etEmail1.setHint(R.string.form_et1_hint);
                mBinding.etEmail2.setHint(R.string.form_et2_hint);
                mBinding.tv1.setText(getString(R.string.result_submit_email_tips1, title));
                mBinding.tv2.setText(getString(R.string.result_submit_email_tips2, title, title));
                mBinding.tv3.setText(R.string.result_submit_email_tips3);
                mBinding.tv4.setText(getString(R.string.result_submit_email_tips4, "support@app.example"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every exit, whether through the close button or a successful submit, reports RESULT_OK, so
     * the caller reloads whether or not a withdrawal happened.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * If the bundle is missing, the exception is caught and every field keeps its default, so
     * formType 0 matches neither form type.
     */
    @Override
    protected void initData() {
        super.initData();
        try {
            Intent mIntent = getIntent();
            Bundle bundle = mIntent.getBundleExtra("EXTRA_BUNDLE");
            formType = bundle.getInt(EXTRA_FORM_TYPE);
            value = bundle.getDouble(EXTRA_FORM_VALUE);
            coin = bundle.getInt(EXTRA_FORM_COIN);
            title = bundle.getString(EXTRA_FORM_COIN_TYPE);
            wdNote = bundle.getString(EXTRA_FROM_NOTE_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The header shows the stored money and coin balances, hides the profile, rewards and cash
     * areas, and wires close to the overridden finish.
     */
    @Override
    protected void initView() {
        if (formType == FROM_COIN) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rewards_redeembutton_show");
        }

        mBinding.titleLayout.ivClose.setOnClickListener(v -> finish());
        mBinding.titleLayout.tvMoney.setText(NumberFormatUtils.formatPrice(AppStorage.getMoneyValue()));
        mBinding.titleLayout.tvCoin.setText(NumberFormatUtils.formatGrouped(AppStorage.getCoinValue()));
        mBinding.titleLayout.ivProfile.setVisibility(View.INVISIBLE);
        mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
        mBinding.titleLayout.ivClose.setEnabled(true);
        mBinding.titleLayout.clRewards.setVisibility(View.INVISIBLE);
        mBinding.titleLayout.clCash.setVisibility(View.INVISIBLE);

        updateForType();

        // Each watcher toggles its own clear icon and re-evaluates the button against the other
        // field's current text.
        mBinding.etEmail1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.imgClear1.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                checkEnable(s.toString(), mBinding.etEmail2.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etEmail2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.imgClear2.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                checkEnable(s.toString(), mBinding.etEmail1.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clearing goes through the watcher, which hides the icon again and disables the submit
        // button.
        mBinding.imgClear1.setOnClickListener(v -> {
            mBinding.etEmail1.getText().clear();
        });
        mBinding.imgClear2.setOnClickListener(v -> {
            mBinding.etEmail2.getText().clear();
        });

        mBinding.btnSubmit.setOnClickListener(this::clickSubmit);
        // The header cash icon switches to its shield variant when the server shield flag is set.
        mBinding.titleLayout.cash.setImageResource(AppStorage.hasServerShield() ? R.mipmap.title_cash_shield : R.mipmap.title_cash);
    }

    /**
     * A non-200 code only shows the server message and keeps the screen open for another try. On
     * success, balances are deducted first. Then a BRILLIANCE note resets the level to 1 and
     * lowers the score by tier: with a multiple of 1, value 2 subtracts 3000, value 5 subtracts
     * AppPrefs.getBrilliance(), and 10 or more leaves the model unchanged.
     */
    @Override
    public void setData(EmptyStatusResponse data) {
        if (data.getCode() != 200) {
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            updateData();
            if (NoteType.BRILLIANCE.type.equals(wdNote)) {
                if (value <= 2 * AppStorage.getDollarRewardMultiple()) {
                    BrillianceRewardModel brillianceRewardModel = UserDataManager.getUserData().getBrillianceRewardModel();
                    brillianceRewardModel.setCurrentLevel(1);
                    brillianceRewardModel.setScore(brillianceRewardModel.getScore() - 3000);
                } else if (value < 10 * AppStorage.getDollarRewardMultiple()) {
                    BrillianceRewardModel brillianceRewardModel = UserDataManager.getUserData().getBrillianceRewardModel();
                    brillianceRewardModel.setCurrentLevel(1);
                    brillianceRewardModel.setScore(brillianceRewardModel.getScore() - AppPrefs.getBrilliance());
                }
            } else {
                // Non-brilliance withdrawals set the pending flag that makes ExchangeCashFragment
                // show CashingDialog instead of a new request.
                UserDataManager.setCashApplying(true);
            }
            CashOutTracker.trackCashOutSuccess(wdNote, (float) value);
            finish();
        }
    }

    /**
     * Network failures open the shared network dialog; the other load callbacks below do nothing
     * on this screen.
     */
    @Override
    public void showErrorNetwork() {
        CommonNetworkDialog.create(getSupportFragmentManager()).show();
    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {

    }

    @Override
    protected WithdrawPresenter initPresenter() {
        return new WithdrawPresenterImpl();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_apply;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

}
