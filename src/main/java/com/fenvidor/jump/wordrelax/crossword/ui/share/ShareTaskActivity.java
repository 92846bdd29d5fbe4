/*
 * Shows the invite-task screen and its rewards. On start it shows a spinner and asks the presenter
 * for share-code data. The presenter answers through the ShareView callbacks: setData,
 * loadRequestCompleted, showLoadingError and showErrorNetwork. setData fills the progress label,
 * the per-invitee reward and the total. It then builds the two-tab pager on the first response, or
 * refreshes the task list fragment on later ones. Clicks go through onClick to sharing, closing,
 * the exchange screen or billing, and purchase results come back from BillingManager through
 * onPurchasesUpdated.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.share;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.animation.PulseAnimator;
import com.fenvidor.jump.wordrelax.crossword.base.BaseMvpActivity;
import com.fenvidor.jump.wordrelax.crossword.base.CommonNetworkDialog;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.PageAdapter;
import com.fenvidor.jump.wordrelax.crossword.base.TitledFragment;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingActivity;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingDialog;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingExitDialog;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingManager;
import com.fenvidor.jump.wordrelax.crossword.billing.ProductItem;
import com.fenvidor.jump.wordrelax.crossword.billing.PurchaseCallback;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.ShareTaskConfig;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityShareTaskBinding;
import com.fenvidor.jump.wordrelax.crossword.model.ShareCodeDataV2;
import com.fenvidor.jump.wordrelax.crossword.model.ShareRewardResponseV2;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinFlyAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinRewardAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.ui.share.contract.SharePresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.share.contract.ShareView;
import com.fenvidor.jump.wordrelax.crossword.ui.share.presenter.SharePresenterImpl;
import com.fenvidor.jump.wordrelax.crossword.ui.test.ShareCodeEnterTestDialog;
import com.fenvidor.jump.wordrelax.crossword.util.AmountFormatter;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ShareHelper;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;
import com.fenvidor.jump.wordrelax.crossword.widget.CenteredImageSpan;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves as the view for SharePresenter and as the listener for reward, click and billing events;
 * onCreate registers this instance with BillingManager.
 */
public class ShareTaskActivity extends
    BaseMvpActivity<ActivityShareTaskBinding, SharePresenter, ShareView> implements
    ShareView, RewardCallback, View.OnClickListener, PurchaseCallback,
    BillingManager.BillingListener {

  /**
   * Shows coin balance changes; onRewardCoin, spendCoin and returnCoin all go through it, and
   * onResume refreshes its text.
   */
  private CoinRewardAnimator mCoinAnimHelper;
  private CoinFlyAnimator mMoneyAnimHelper;
  /**
   * Kept so onPurchasesUpdated can mark the dialog as successful and dismiss it; the dialog's
   * dismiss listener reads that flag.
   */
  private BillingDialog mBillingDialog;
  /**
   * Stays null until the first setData, which uses that to choose between building the pager and
   * updating the existing list fragment.
   */
  private PageAdapter crazyPagerAdapter;
  /**
   * Tab entries in display order; setPageSelected walks this list, so it must be built before any
   * tab is highlighted.
   */
  private ArrayList<TitledFragment> pages;
  /**
   * Set only when the first response has at least one invitee; otherwise it stays null and later
   * updates skip the list.
   */
  private ShareTaskListFragment mShareTaskListFragment;

  /**
   * Holds the delayed exit-dialog task so onDestroy can dispose it and it cannot fire after the
   * activity is gone.
   */
  private Disposable mBillingDisposable;

  /**
   * Formats the notice with two placeholder tokens, then finds each token with indexOf and covers
   * its whole length with a centered dollar icon span. The string resource must place both
   * arguments, because a missing token gives indexOf -1 and an invalid span range.
   */
  private CharSequence getContentText(Context context) {
    Resources res = context.getResources();
    String text1 = res.getString(R.string.animation_notice2, "ic_roll_money0",
        "ic_roll_money1");
    SpannableString content2 = new SpannableString(text1);
    for (int i = 0; i < 2; i++) {
      String value = "ic_roll_money" + i;
      int start = text1.indexOf(value);
      content2
          .setSpan(new CenteredImageSpan(context, R.drawable.ic_dollar_24dp, 1), start,
              start + value.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {

        }
      };
      content2.setSpan(clickableSpan, start, start + value.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return content2;
  }

  private void hideLoading() {
    mBinding.progress.setVisibility(View.GONE);
  }

  /**
   * Adds the today tab only when the response has invitees, and always adds the leaderboard tab
   * last, so with no invitees the leaderboard is tab 0. Titles are written to the tab views only
   * after setViewPager has bound the tab strip to the pager.
   */
  private void initViewPager(ShareRewardResponseV2 data) {
    pages = new ArrayList<>();
    if (data.getData() != null && data.getData().size() > 0) {
      mShareTaskListFragment = new ShareTaskListFragment();
      mShareTaskListFragment.setData(data);
      pages.add(new TitledFragment(getString(R.string.str_task_today),
          mShareTaskListFragment));
    }
    pages.add(new TitledFragment(getString(R.string.str_task_leaderboard),
        new ShareTaskLeaderboardFragment()));

    crazyPagerAdapter = new PageAdapter(getSupportFragmentManager(), pages);
    mBinding.viewPager.setAdapter(crazyPagerAdapter);
    mBinding.tab.setViewPager(mBinding.viewPager);
    for (int i = 0; i < pages.size(); i++) {
      ((TextView) mBinding.tab.getTabAt(i)).setText(pages.get(i).title);
    }
    mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        setPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Highlights the first tab when the pager is built, because onPageSelected is only called on
    // later page changes.
    setPageSelected(0);
  }

  private void showEnterCodeDialog(View view) {
    ShareCodeEnterTestDialog dialog = ShareCodeEnterTestDialog.create(getSupportFragmentManager());
    dialog.show();
  }

  /**
   * Gives the selected tab the solid text color and each other tab a translucent version of it;
   * every tab view is assumed to be a TextView.
   */
  private void setPageSelected(int position) {
    for (int i = 0; i < pages.size(); i++) {
      TextView tv = (TextView) mBinding.tab.getTabAt(i);
      if (i == position) {
        tv.setTextColor(Color.parseColor("#111111"));
      } else {
        tv.setTextColor(Color.parseColor("#80111111"));
      }
    }
  }

  /**
   * When AppPrefs.isInShop() is true, this opens the full billing screen instead of the dialog.
   * Otherwise it shows the billing dialog. If that dialog closes without a successful purchase,
   * the exit dialog opens after a delay of 200. A reward from the exit dialog grants 100 coins
   * tagged billing_exit_video.
   */
  private void showBillingDialog() {
    if (AppPrefs.isInShop()) {
      startActivity(new Intent(getApplicationContext(), BillingActivity.class));
    } else {
      mBillingDialog = BillingDialog.create(getSupportFragmentManager());
      mBillingDialog.setOnDisMissListener(t -> {
        if (!mBillingDialog.isSuc()) {
          mBillingDisposable = RxUtils
              .subscribeDelayed(new EmptyConsumer<String>() {
                @Override
                public void accept(String s) {
                  super.accept(s);
                  BillingExitDialog dialog = BillingExitDialog
                      .create(getSupportFragmentManager());
                  dialog.setOnDisMissListener(
                      v -> {
                        if (dialog.isReward()) {
                          onRewardCoin(100, "billing_exit_video");
                        }
                      });
                  dialog.show();
                }
              }, 200);
        }
      });
      mBillingDialog.show();
    }
  }

  /**
   * Shows the spinner before the request; loadRequestCompleted or showLoadingError hides it again.
   */
  private void updateData() {
    mBinding.progress.setVisibility(View.VISIBLE);
    mPresenter.getUnRewardShareCode();
  }

  @Override
  protected void initData() {
    super.initData();
    updateData();
  }

  @Override
  protected void initView() {
    // onResume, onRewardCoin, onRewardMoney and spendCoin call these helpers without null checks,
    // so they must be created here.
    mCoinAnimHelper = new CoinRewardAnimator(mBinding.contentMain);
    mMoneyAnimHelper = new CoinFlyAnimator(mBinding.contentMain);

    mBinding.titleLayout.ivProfile.setVisibility(View.GONE);
    mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
    mBinding.titleLayout.ivClose.setEnabled(true);
    mBinding.tvMoneyContent.setText(getContentText(getViewContext()));

    ScaleEffects.applyScaleEffect(this, mBinding.tvTaskProgress, mBinding.titleLayout.ivClose,
        mBinding.titleLayout.clCash, mBinding.titleLayout.clRewards);

    // The INFINITE repeat count keeps the invite label pulsing for as long as the screen is shown.
    PulseAnimator animator = PulseAnimator.create(mBinding.tvTaskProgress,
        ObjectAnimator.INFINITE);
    animator.setDuration(2000L);
    animator.setStartDelay(200L);
    animator.start();
  }

  @Override
  public void loadRequestCompleted() {
    hideLoading();
  }

  @Override
  public void loadRequestStarted() {

  }

  @Override
  public void onBillingClientSetupFinished() {

  }

  /**
   * Dispatches by view id. The invite label opens the share sheet and logs an event, close acts as
   * back, cash opens the exchange screen only when hasServerShield() is true, and rewards starts
   * the billing flow.
   */
  @Override
  public void onClick(View v) {
    int votedId = v.getId();
    // The pulsing task progress label is the invite button (its listener is set in initView).
    if (votedId == R.id.tv_task_progress) {
      // The message carries the current money and 50 times the dollar multiple, each prefixed with
      // a dollar sign; for example, a multiple of 2 gives 100 before formatting. The link is the
      // user's share link when hasServerShield() is true, and a fixed store URL otherwise.
      ShareHelper.share(this, getString(R.string.txt_share_title),
          getString(R.string.txt_share_content,
              "$" + NumberFormatUtils.formatNumber(AppStorage.getMoneyValue()),
              "$" + NumberFormatUtils.formatNumber(50 * AppStorage.getDollarRewardMultiple()),
              AppStorage.hasServerShield() ? UserDataManager.getShareLink()
                  : "https://play.google.com/store/apps/details?id=com"
                      + ".word.jump.wordrelax.crossword"));
      StatisticalManager.getInstance()
          .sendAllEvent(MoneyApplication.getAppContext(), "share_invitebutton_click");
    } else if (votedId == R.id.iv_close) {
      onBackPressed();
    } else if (votedId == R.id.cl_cash) {
      if (AppStorage.hasServerShield()) {
        ExchangeActivity.start(this);
      }
    } else if (votedId == R.id.cl_rewards) {
      showBillingDialog();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatisticalManager.getInstance()
        .sendAllEvent(MoneyApplication.getAppContext(), "share_page_show");
    ScaleEffects.applyScaleEffect(this, mBinding.titleLayout.clRewards);
    // Registering here lets purchase updates reach onPurchasesUpdated while this screen exists.
    BillingManager.getInstance(getApplicationContext())
        .setListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    DisposableUtils.disposeQuietly(mBillingDisposable);
  }

  @Override
  protected void onPause() {
    super.onPause();
    SoundManager.getInstance(this).pauseMusic();
  }

  /**
   * Grants the purchase when one is delivered. Even for a null purchase, an open billing dialog is
   * then marked successful before it is dismissed. That order lets its dismiss listener skip the
   * exit dialog.
   */
  @Override
  public void onPurchasesUpdated(Purchase p) {
    if (p != null) {
      BillingManager.getInstance(getApplicationContext()).rewardPurchase(p, this);
    }

    if (mBillingDialog != null && mBillingDialog.isShow()) {
      mBillingDialog.setSuc(true);
      mBillingDialog.dismiss();
    }
  }

  /**
   * Music restarts, and the coin and cash displays are refreshed each time the screen comes back
   * to the front.
   */
  @Override
  protected void onResume() {
    super.onResume();
    SoundManager.getInstance(this).startMusic();
    mCoinAnimHelper.refreshCoinText();
    mMoneyAnimHelper.reset();
    // The enter-code button is hidden on every resume.
    mBinding.buttonEnterCode.setVisibility(View.GONE);
  }

  @Override
  public void onRewardCoin(int reward, String from) {
    mCoinAnimHelper.addCoins(reward, from, null);
  }

  @Override
  public void onRewardMoney(float money, String from) {
    mMoneyAnimHelper.playCashFly(money, from, null);
  }

  @Override
  public void purchase(ProductItem productItem) {
    BillingManager.getInstance(getApplicationContext()).launchPurchaseFlow(this, productItem);
  }

  /**
   * The null checks allow this to run before initView has created the helpers.
   */
  @Override
  public void refreshReward() {
    if (mCoinAnimHelper != null) {
      mCoinAnimHelper.refreshCoinText();
    }
    if (mMoneyAnimHelper != null) {
      mMoneyAnimHelper.reset();
    }
  }

  public void returnCoin(int coinVal) {
    mCoinAnimHelper.animateCoinCount(coinVal);
  }

  /**
   * Sends the share rewards before filling the screen. The progress label counts at most 10
   * invitees, so 13 entries show 10.
   */
  @Override
  public void setData(ShareRewardResponseV2 _data) {
    Logger2.logDebug("ShareTaskActivity:" + _data.toString());
    ShareRewards.sendShareRewards(_data, this);
    mBinding.content.setVisibility(View.VISIBLE);
    if (_data.getData() != null) {
      int len = _data.getData().size();
      mBinding.tvTaskProgress.setText(
          getString(R.string.str_invite_task) + getString(R.string.text_text_progress,
              Math.min(10, len)));
      if (len > 0) {
        // One reward is rolled once, rounded to 2 decimals and copied to every invitee. The list
        // is then reversed in place, so the fragment gets the items in reverse of the server
        // order.
        float rewardMoney2 = (float) AmountFormatter.round(ShareTaskConfig.getInstance()
            .rollReward(1, 0.0F), 2);
        for (ShareCodeDataV2 item : _data.getData()) {
          item.setRewardMoney(rewardMoney2);
        }
        Collections.reverse(_data.getData());
        float totalRewardMoney = _data.getTotalRewardMoney();
        // When the server reports rewarded invitees but a zero total, this estimates the total as
        // the smaller of 10 times the multiple and 1.5 per invitee times the multiple. With
        // multiple 1, 4 invitees give min(10, 6) = 6, and 8 invitees give min(10, 12) = 10.
        if (_data.getReCount() > 0 && _data.getTotalRewardMoney() == 0) {
          totalRewardMoney = Math
              .min(AppStorage.getDollarRewardMultiple() * 10.0F, _data.getData().size() * 1.5f *
                  AppStorage.getDollarRewardMultiple());
        }
        // The total label is only made visible for a positive total and is never hidden again
        // here.
        if (totalRewardMoney > 0) {
          mBinding.tvTotalMoney.setText(
              NumberFormatUtils.formatPrice(totalRewardMoney));
          mBinding.tvTotalMoney.setVisibility(View.VISIBLE);
        }
      }
      // Marks the share task complete once 10 or more invitees are reported; this code only sets
      // the flag and never clears it.
      if (!UserDataManager.getUserData().getShareModel().isShareTaskComplete() && len >= 10) {
        UserDataManager.getUserData().getShareModel().setShareTaskComplete(true);
      }
    } else {
      mBinding.tvTaskProgress.setText(
          getString(R.string.str_invite_task) + getString(R.string.text_text_progress,
              0));
    }
    // Only the first response builds the pager; later responses refresh the list fragment. If the
    // first response had no invitees, the today tab is not added later.
    if (crazyPagerAdapter == null) {
      initViewPager(_data);
    } else {
      if (mShareTaskListFragment != null) {
        mShareTaskListFragment.updateData(_data);
      }
    }
  }

  @Override
  public void showErrorNetwork() {
    // A network failure shows a dialog, and dismissing it closes the activity.
    CommonNetworkDialog dialog = CommonNetworkDialog.create(getSupportFragmentManager());
    dialog.setOnDisMissListener(i -> finish());
    dialog.show();
  }

  @Override
  public void showLoadingError() {
    hideLoading();
  }

  @Override
  public void spendCoin(int cost, String from) {
    mCoinAnimHelper.decreaseCoins(cost, from, null);
  }

  @Override
  protected SharePresenter initPresenter() {
    return new SharePresenterImpl();
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_share_task;
  }

  @Override
  public Context getViewContext() {
    return this;
  }
}
