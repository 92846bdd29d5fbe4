/*
 * Runs a screen where a user claims a Happy Saturday cash-out by typing an email twice, then shows
 * that claim as pending or completed. initData reads the campaign id from the launching intent,
 * and initView asks the presenter for the user's cash records. The list callback picks one record,
 * and updateCurrentCash shows the layout that matches its status. When both emails are valid and
 * equal, the request goes through the presenter. Its single-response callback stores the returned
 * record, posts a string EventBus event, saves the id in user data and shows the pending layout.
 * mHappySaturdayCashInfo, mDate and the UTC formatter are shared by all of these steps.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseMvpActivity;
import com.fenvidor.jump.wordrelax.crossword.base.CommonNetworkDialog;
import com.fenvidor.jump.wordrelax.crossword.base.util.ContactSupportLauncher;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityApplyHappySaturdayCashBinding;
import com.fenvidor.jump.wordrelax.crossword.model.GenericResponse;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayCashInfo;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view.CashTaskPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view.CashTaskView;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.cashtask.HappySaturdayCashPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ApplyHappySaturdayCashActivity
    extends BaseMvpActivity<ActivityApplyHappySaturdayCashBinding, CashTaskPresenter, CashTaskView>
    implements CashTaskView,
        View.OnClickListener {

  /**
   * Key inside the nested "EXTRA_BUNDLE" bundle; start writes it and initData reads it, so both
   * must use the same key.
   */
  private static final String EXTRA_CTID_VALUE = "EXTRA_CTID_VALUE";

  /**
   * Campaign id taken from the intent; it stays 0 when the extra is missing, and initData then
   * closes the screen.
   */
  private int activeId;
  /**
   * Record being shown; null until a presenter callback supplies one or setData(ArrayList) builds
   * a default.
   */
  private HappySaturdayCashInfo mHappySaturdayCashInfo;
  /**
   * Formatter shared by the pending and success layouts; onCreate sets it to UTC, so times appear
   * in UTC rather than device time.
   */
  private SimpleDateFormat mSimpleDateFormat =
      new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
  /**
   * One reused Date; each layout overwrites its millisecond time just before formatting it.
   */
  private Date mDate = new Date();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // cash out 时间使用 UTC 时间
    mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_apply_happy_saturday_cash;
  }

  @Override
  protected CashTaskPresenter initPresenter() {
    return new HappySaturdayCashPresenter();
  }

  @Override
  protected void initData() {
    super.initData();

    try {
      // If the bundle is absent, getBundleExtra returns null and getInt throws; the catch then
      // leaves activeId at 0.
      activeId = getIntent().getBundleExtra("EXTRA_BUNDLE").getInt(EXTRA_CTID_VALUE);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A zero or negative id means there is no campaign to claim, so the screen closes right away.
    if (activeId <= 0) {
      finish();
    }
  }

  @Override
  protected void initView() {
    systemBar();
    // Starts the fetch; the result arrives in setData(ArrayList), which decides which layout
    // appears.
    mPresenter.getHappySaturdayCash();
    ScaleEffects.applyScaleEffect(this, mBinding.imgClose);
  }

  /**
   * Status values read by updateCurrentCash; a record with any other status leaves every layout
   * hidden.
   */
  public static final int STATUS_FINISH = 1;
  public static final int STATUS_IN = 0;
  public static final int STATUS_NO = -1;

  public static void start(Context context, int ctId) {
    Intent starter = new Intent(context, ApplyHappySaturdayCashActivity.class);
    // A non-activity context has no task to join, so Android needs the new-task flag to start an
    // activity from it.
    if (!(context instanceof Activity)) {
      starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    Bundle bundle = new Bundle();
    bundle.putInt(EXTRA_CTID_VALUE, ctId);
    starter.putExtra("EXTRA_BUNDLE", bundle);
    context.startActivity(starter);
  }

  /**
   * Shows the email form and wires its behaviour: text watchers for both fields, clear buttons,
   * submit, and a tappable support address in the description.
   */
  private void initUnApply() {

    mBinding.includeUnApply.getRoot().setVisibility(View.VISIBLE);

    mBinding.includeUnApply.etEmail1.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            mBinding.includeUnApply.imgClear1.setVisibility(
                TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            // Each watcher passes its own text plus the other field's text, so the submit button
            // is enabled only while both fields are non-empty.
            checkEnable(s.toString(), mBinding.includeUnApply.etEmail2.getText().toString());
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });

    mBinding.includeUnApply.etEmail2.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            mBinding.includeUnApply.imgClear2.setVisibility(
                TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            checkEnable(s.toString(), mBinding.includeUnApply.etEmail1.getText().toString());
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });

    mBinding.includeUnApply.imgClear1.setOnClickListener(
        v -> mBinding.includeUnApply.etEmail1.getText().clear());

    mBinding.includeUnApply.imgClear2.setOnClickListener(
        v -> mBinding.includeUnApply.etEmail2.getText().clear());

    mBinding.includeUnApply.btnSubmit.setOnClickListener(this::clickSubmit);
    StatisticalManager.getInstance()
        .sendAllEvent(MoneyApplication.getAppContext(), "happy_cashout_page_show");
    String content = getString(R.string.apply_happy_saturday_cash_content);
    String wrongContent = "support@cashout.example";
    // The span is added only when the address is found after position 0; otherwise the description
    // is shown as plain text with no link.
    int index = content.indexOf(wrongContent);
    if (index > 0) {
      SpannableStringBuilder builder = new SpannableStringBuilder(content);

      builder.setSpan(
          new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
              Context context = getViewContext();
              String source = "Happy Saturday";
              ContactSupportLauncher.launch(context, source);
            }
          },
          index,
          index + wrongContent.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      mBinding.includeUnApply.tvContent.setText(builder);
      // LinkMovementMethod passes taps on the text to the ClickableSpan; without it the address
      // does not respond to clicks.
      mBinding.includeUnApply.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      mBinding.includeUnApply.tvContent.setText(content);
    }
  }

  /**
   * Three outcomes: both emails valid and equal sends the claim; both valid but different clears
   * only the second field; any invalid address clears both. Each error case shows a message and
   * the error background.
   */
  private void clickSubmit(View view) {

    String email1 = mBinding.includeUnApply.etEmail1.getText().toString();
    String email2 = mBinding.includeUnApply.etEmail2.getText().toString();
    boolean isEmail1 = isEmail(email1);
    boolean isEmail2 = isEmail(email2);
    if (isEmail1 && isEmail2) {
      // 判断两个邮箱是否相同
      if (TextUtils.equals(email1, email2)) {
        mPresenter.showReward(email1, activeId);
      } else {
        // Clearing a field fires its TextWatcher, and checkEnable then hides the error and resets
        // the background, so the error styling has to be applied after the clear, as done here.
        mBinding.includeUnApply.etEmail2.getText().clear();
        mBinding.includeUnApply.clEdit2.setBackgroundResource(R.drawable.bg_apply_cash_error);

        mBinding.includeUnApply.tvError.setText(R.string.mail_address_do_not_match);
        mBinding.includeUnApply.tvError.setVisibility(View.VISIBLE);
      }

    } else {
      // Both fields are cleared even when only one address is invalid.
      mBinding.includeUnApply.etEmail1.getText().clear();
      mBinding.includeUnApply.etEmail2.getText().clear();
      mBinding.includeUnApply.clEdit2.setBackgroundResource(R.drawable.bg_apply_cash_error);
      mBinding.includeUnApply.tvError.setText(R.string.mail_message_is_incomplete);
      mBinding.includeUnApply.tvError.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Called on every keystroke in either field, so any earlier error message and red background
   * disappear as soon as the user edits.
   */
  private void checkEnable(String s1, String s2) {

    mBinding.includeUnApply.tvError.setVisibility(View.INVISIBLE);
    mBinding.includeUnApply.clEdit2.setBackgroundResource(R.drawable.bg_apply_cash_tip_simple);
    if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
      mBinding.includeUnApply.btnSubmit.setEnabled(true);
    } else {
      mBinding.includeUnApply.btnSubmit.setEnabled(false);
    }
  }

  public static boolean isEmail(String strEmail) {
    if (strEmail == null || "".equals(strEmail)) {
      return false;
    }
    String strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
    Pattern p = Pattern.compile(strPattern);
    Matcher m = p.matcher(strEmail);
    return m.matches();
  }

  private void initApplying() {
    if (mHappySaturdayCashInfo == null) return;
    mBinding.includeUnApply.getRoot().setVisibility(View.INVISIBLE);
    mBinding.includeApplying.getRoot().setVisibility(View.VISIBLE);
    // The timestamp is in seconds; multiplying by 1000L uses long arithmetic, so 3600 becomes
    // 3,600,000 ms, which formats with hour 01 and minute 00 in UTC.
    mDate.setTime(mHappySaturdayCashInfo.getApplyTs() * 1000L);
    mBinding.includeApplying.tvMoney.setText(ResourceUtils.getString(R.string.cash_out) + " $30");
    mBinding.includeApplying.tvTime.setText(mSimpleDateFormat.format(mDate));
    mBinding.includeApplying.btnEarn.setOnClickListener(
        v -> {
          // Tells other listeners the claim was sent, then closes the screen.
          EventBus.getDefault().post("EVENT_CRAZY_APPLY_SEND_SUCCESS");
          finish();
        });
    StatisticalManager.getInstance()
        .sendAllEvent(MoneyApplication.getAppContext(), "happy_cashout_waitingpage_show");
  }

  private void initApplySuccess() {
    if (mHappySaturdayCashInfo == null) return;
    mBinding.includeApplySuccess.getRoot().setVisibility(View.VISIBLE);
    // Uses the finish timestamp, not the apply time, with the same seconds-to-milliseconds
    // conversion.
    mDate.setTime(mHappySaturdayCashInfo.getFinishedTs() * 1000L);

    mBinding.includeApplySuccess.tvMoney.setText(
        ResourceUtils.getString(R.string.cash) + " $30");
    mBinding.includeApplySuccess.tvTime.setText(mSimpleDateFormat.format(mDate));
    mBinding.includeApplySuccess.btnEarn.setOnClickListener(
        v -> {
          EventBus.getDefault().post("EVENT_CRAZY_APPLY_SEND_SUCCESS");
          finish();
        });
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
    return this;
  }

  @Override
  public void showLoadingError() {}

  @Override
  public void showErrorNetwork() {
    // Closing the network dialog also closes the screen, so the user never stays on a form that
    // could not load.
    CommonNetworkDialog pDialog = CommonNetworkDialog.create(getSupportFragmentManager());
    pDialog.setOnDisMissListener((dialog -> finish()));
    pDialog.show();
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.imgClose) {
      onBackPressed();
    }
  }

  @Override
  public void setData(GenericResponse<HappySaturdayCashInfo> data) {
    // Any code other than 200 shows the server message as a toast and leaves the form as it is, so
    // the user can submit again.
    if (data.getCode() != 200) {
      Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
    } else {
      mHappySaturdayCashInfo = data.getData();
      EventBus.getDefault().post("EVENT_CRAZY_APPLY_SEND_SUCCESS");
      // Saves the claimed campaign id in user data before the pending layout is shown.
      UserDataManager.getUserData().getHappySaturdayModel().setCashActiveId(activeId);
      initApplying();
    }
  }

  @Override
  public void setData(ArrayList<HappySaturdayCashInfo> data) {
    // Records are keyed by active id, and the one with the largest id is kept. For ids 3, 7 and 5,
    // maxId ends at 7 and that record is chosen. If two records share an id, the later one
    // replaces the earlier one in the SparseArray.
    if (data != null && data.size() > 0) {

      // 用 SparseArray 按 id 存放，取 id 最大的一条
      SparseArray<HappySaturdayCashInfo> cashInfoSparseArray = new SparseArray<>();
      int maxId = -1;
      for (HappySaturdayCashInfo cash : data) {
        cashInfoSparseArray.put(cash.getActiveId(), cash);
        if (maxId < cash.getActiveId()) {
          maxId = cash.getActiveId();
        }
      }

      // 有数据，取 id 最大的数据
      mHappySaturdayCashInfo = cashInfoSparseArray.get(maxId);
    }

    // 无数据，使用 未申请 状态的默认数据
    if (mHappySaturdayCashInfo == null && activeId > 0) {
      mHappySaturdayCashInfo = new HappySaturdayCashInfo();
      mHappySaturdayCashInfo.setStatus(STATUS_NO);
      mHappySaturdayCashInfo.setActiveId(activeId);
    }
    updateCurrentCash();
  }

  private void updateCurrentCash() {

    if (mHappySaturdayCashInfo == null) return;

    // Statuses other than the three constants fall through without showing any layout.
    switch (mHappySaturdayCashInfo.getStatus()) {
      case STATUS_NO:
        // 未申请
        initUnApply();
        break;
      case STATUS_IN:
        // 申请中
        initApplying();
        break;
      case STATUS_FINISH:
        // 提现成功
        initApplySuccess();
        break;
    }
  }
}
