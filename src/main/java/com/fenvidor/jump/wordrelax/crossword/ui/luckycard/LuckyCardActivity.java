/*
 * Shows a three-column grid of lucky cards that the player flips one at a time for rewards,
 * together with a countdown, a tip view or a button that grants more flips. initView builds the
 * batch through setData, then refresh picks which of those three views to show from the stats
 * LuckyCardLogic derives from mDatas and mLuckyCards. A tap on an unflipped card marks it
 * animating and consumes a flip; the adapter plays the flip and calls onReward, which applies the
 * reward and calls refresh again. Backing out with cards still unflipped offers an exit dialog,
 * and confirming it flips every remaining card, waits 2.5 seconds, starts a freeze, schedules a
 * job and finishes. The title bar also opens the exchange screen or a billing flow whose purchases
 * go through BillingManager.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.Purchase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.base.BaseActivity;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.OnFinishListener;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingActivity;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingDialog;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingExitDialog;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingManager;
import com.fenvidor.jump.wordrelax.crossword.billing.ProductItem;
import com.fenvidor.jump.wordrelax.crossword.billing.PurchaseCallback;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyCardActivityBinding;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.reward.LuckyCard;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.service.AppJobService;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.model.CardBatch;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget.LuckyCardBtn;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinFlyAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinRewardAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LauncherRateDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LuckyCardActivity extends BaseActivity<LuckyCardActivityBinding> implements View.OnClickListener, RewardCallback, BillingManager.BillingListener, PurchaseCallback, BaseQuickAdapter.OnItemClickListener, LuckyCardAdapter.RewardListener, LuckyCardBtn.RewardCallback, OnFinishListener {
    private LuckyCardAdapter mAdapter;
    /**
     * Card list handed to the adapter; setData clears and refills it from the current batch, and
     * buildStats always reads it together with mLuckyCards.
     */
    private List<LuckyCard> mDatas = new ArrayList<>();
    /**
     * Current batch, holding the cards and the flipLimit checked in onItemClick; it is passed to
     * LuckyCardLogic whenever flips are consumed or added.
     */
    private CardBatch mLuckyCards;
    private BillingDialog mBillingDialog;
    /**
     * Pending delayed tasks, each disposed in onDestroy so none of them fires after the activity
     * is destroyed.
     */
    private Disposable mBillingDisposable;
    private Disposable mCloseDisposable;
    private Disposable mCheckExit;
    private CoinRewardAnimator mCoinAnimHelper;
    private CoinFlyAnimator mMoneyAnimHelper;

    private LuckyCardExitDialog mExitDialog;

    /**
     * True while reverseAll waits out its 2.5 second delay; onBackPressedSupport returns early
     * meanwhile, so a second exit dialog cannot open.
     */
    private boolean isFinishing;

  /**
   * moneyValue is the stored value read in onRewardMoney before the cash animation, compared with
   * the stored value read now; the rate dialog shows only when the daily flag is on and the value
   * went from below to at or above five times the dollar multiple. For example, with a multiple of
   * 2 the threshold is 10, so 9.5 then 10.5 shows it, while 10.5 then 11 does not.
   */
  private void checkShowRateDialog(final float moneyValue) {
    float needShow = AppStorage.getDollarRewardMultiple() * 5;
    float lastMoneyV = AppStorage.getMoneyValue();
    if (AppStorage.isDailyRate() && lastMoneyV >= needShow && moneyValue < needShow) {
      LauncherRateDialog.create(getSupportFragmentManager()).show();
    }
  }

  @Override
  protected int getContentView() {
    return R.layout.lucky_card_activity;
  }

  @Override
  protected void initData() {

  }

  /**
   * Order matters here: setData must build mLuckyCards and the adapter before refresh reads stats
   * from them, and the luck button callback is set before refresh may show that button.
   */
  @Override
  protected void initView() {
    mBinding.titleLayout.ivProfile.setVisibility(View.GONE);
    mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
    mBinding.titleLayout.ivClose.setEnabled(true);
    mBinding.titleLayout.clCash.setEnabled(true);
    mBinding.titleLayout.clRewards.setEnabled(true);
    mBinding.titleLayout.levelParent.setVisibility(View.GONE);
    ScaleEffects.applyScaleEffect(this, mBinding.titleLayout.ivClose, mBinding.titleLayout.clRewards, mBinding.titleLayout.clCash);

    mCoinAnimHelper = new CoinRewardAnimator(mBinding.contentMain);
    mMoneyAnimHelper = new CoinFlyAnimator(mBinding.contentMain);

    setData();
    mBinding.luckyBtn.setCardsRewardCallback(this);
    refresh();
    UserDataManager.getUserData().getLuckyCardData().lastShowTime = TimeManager.getInstance().getCurrentTime();
    StatisticalManager.getInstance().sendAllEvent(this.getApplicationContext(), "card_page_show");
    LuckyCardLogic.markFirstShowed();
  }

  /**
   * Chooses one of three states: the countdown when no unflipped cards remain or a freeze is
   * running; otherwise the tip view while flips are left, or else the button offering more flips
   * for the unflipped count.
   */
  private void refresh() {
    LuckyCardLogic.LuckyCardStats stats = LuckyCardLogic.buildStats(mDatas, mLuckyCards);
    if (stats.unreversed <= 0 || LuckyCardLogic.isFrozen()) {
      // A new freeze starts only when none is running, so reopening the screen during a freeze
      // keeps the countdown already under way.
      if (!LuckyCardLogic.isFrozen()) {
        LuckyCardLogic.resetFreeze();
        LuckyCardLogic.startFreeze();
      }
      mBinding.countDownView.setVisibility(View.VISIBLE);
      // Passes this as the finish listener, so onFinish runs when the countdown ends.
      mBinding.countDownView.start(this);
      StatisticalManager.getInstance().sendAllEvent(this.getApplicationContext(), "card_count_show");
    } else {
      mBinding.countDownView.setVisibility(View.GONE);
      if (stats.flips > 0) {
        mBinding.cardTipsView.setVisibility(View.VISIBLE);
        mBinding.cardTipsView.refresh(stats.flips);
        mBinding.luckyBtn.setVisibility(View.GONE);
      } else {
        mBinding.luckyBtn.setVisibility(View.VISIBLE);
        mBinding.luckyBtn.show(stats.unreversed);
        mBinding.cardTipsView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onBackPressedSupport() {
    // Leaves at once when frozen, when there are no cards, or when every card is already flipped;
    // otherwise it shows the exit dialog, ignoring repeat presses while that dialog is up or while
    // reverseAll is finishing.
    LuckyCardLogic.LuckyCardStats stats = LuckyCardLogic.buildStats(mDatas, mLuckyCards);
    if (LuckyCardLogic.isFrozen() || mDatas.isEmpty() || stats.unreversed == 0) {
      super.onBackPressedSupport();
      return;
    }
    if (mExitDialog != null && mExitDialog.isShow()) {
      return;
    }
    if (isFinishing) {
      return;
    }
    mExitDialog = LuckyCardExitDialog.create(getSupportFragmentManager());
    // On dismiss, an exit choice flips all cards and closes; then a quit stats event is scheduled
    // 30 seconds later, disposing any earlier pending one first, and onDestroy disposes it as
    // well.
    mExitDialog.setOnDisMissListener(d -> {
      if (mExitDialog.isExit) {
        reverseAll();
      }
      DisposableUtils.disposeQuietly(mCheckExit);
      mCheckExit = RxUtils.subscribeDelayed(new QuitStatsCallback(this), 30000);
    });
    mExitDialog.show();
  }

  public void returnCoin(int coin) {
  }

  @Override
  public void spendCoin(int coin, String from) {
  }

  @Override
  public void onRewardCoin(int coin, String from) {
    mCoinAnimHelper.addCoins(
        coin,
        from,
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
          }
        });
  }

  @Override
  public void onRewardMoney(float amount, String from) {
    // Captures the money value before the cash fly animation so checkShowRateDialog can compare
    // before and after.
    float lastV = AppStorage.getMoneyValue();
    mMoneyAnimHelper.playCashFly(
        amount,
        from,
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The rate check runs only when no fragment, such as an open dialog, is attached to
            // this activity.
            if (LuckyCardActivity.this.getSupportFragmentManager().getFragments().size() > 0) {

            } else {
              checkShowRateDialog(lastV);
            }
          }
        });
  }

  @Override
  public void refreshReward() {
    if (mCoinAnimHelper != null) {
      mCoinAnimHelper.refreshCoinText();
    }
    if (mMoneyAnimHelper != null) {
      mMoneyAnimHelper.reset();
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Close taps go through onBackPressed so the exit dialog rules apply; the cash area opens the
    // exchange screen only when hasServerShield returns true.
    if (id == R.id.ll_right || id == R.id.iv_close) {
      onBackPressed();
    } else if (id == R.id.cl_cash) {
      if (AppStorage.hasServerShield()) {
        SoundManager.getInstance(this).playSound(0);
        ExchangeActivity.start(this);
      }
    } else if (id == R.id.cl_rewards) {
      SoundManager.getInstance(this).playSound(0);
      showBillingDialog();
    }
  }

  /**
   * In shop mode a full billing activity opens; otherwise a billing dialog appears, and if it is
   * dismissed without success, an exit dialog follows 200 ms later that grants 100 coins when its
   * isReward returns true.
   */
  private void showBillingDialog() {
    if (AppPrefs.isInShop()) {
      Intent intent = new Intent(this, BillingActivity.class);
      this.startActivity(intent);
    } else {
      mBillingDialog = BillingDialog.create(getSupportFragmentManager());
      mBillingDialog.setOnDisMissListener(
          dialog -> {
            if (!mBillingDialog.isSuc()) {
              mBillingDisposable =
                  RxUtils.subscribeDelayed(
                      new EmptyConsumer<String>() {
                        @Override
                        public void accept(String t) {
                          super.accept(t);
                          BillingExitDialog dialog =
                              BillingExitDialog.create(getSupportFragmentManager());
                          dialog.setOnDisMissListener(
                              d -> {
                                if (dialog.isReward()) {
                                  onRewardCoin(100, "billing_exit_video");
                                }
                              });
                          dialog.show();
                        }
                      },
                      200);
            }
          });
      mBillingDialog.show();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers this activity as the billing listener so purchase updates arrive in
    // onPurchasesUpdated.
    BillingManager.getInstance(this).setListener(this);
  }

  @Override
  public void onBillingClientSetupFinished() {
  }

  /**
   * Hands a non-null purchase to BillingManager to be rewarded, then marks an open billing dialog
   * successful before dismissing it, so its dismiss listener skips the follow-up exit dialog.
   */
  @Override
  public void onPurchasesUpdated(Purchase p) {
    if (p != null) {
      BillingManager.getInstance(this.getApplicationContext()).rewardPurchase(p, this);
    }
    if (mBillingDialog != null && mBillingDialog.isShow()) {
      mBillingDialog.setSuc(true);
      mBillingDialog.dismiss();
    }
  }

  @Override
  public void purchase(final ProductItem item) {
    BillingManager.getInstance(this).launchPurchaseFlow(this, item);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    DisposableUtils.disposeQuietly(mBillingDisposable);
    DisposableUtils.disposeQuietly(mCloseDisposable);
    DisposableUtils.disposeQuietly(mCheckExit);
  }

  /**
   * Builds a fresh batch and a new adapter on each call, replacing the earlier ones; onFinish
   * calls it again to deal a new set.
   */
  private void setData() {
    mDatas.clear();
    mLuckyCards = LuckyCardLogic.buildCardBatch();
    mDatas.addAll(mLuckyCards.cards);
    mBinding.recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
    mAdapter = new LuckyCardAdapter(R.layout.lucky_card_item, mDatas);
    mAdapter.setRewardListener(this);
    mAdapter.setOnItemClickListener(this);
    mBinding.recycler.setAdapter(mAdapter);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
    // Taps are ignored when the batch has no flips left, when the card is already flipping or
    // flipped, or while any flip animation is running.
    final LuckyCard card = mDatas.get(pos);
    if (mLuckyCards.flipLimit <= 0) {
      return;
    }
    if (!card.animating && !card.reversed) {
      if (mAdapter.isAnimating) {
        return;
      }
      StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "card_turn");
      ThinkingEvent.getInstance().sendEvent("luckycard_turn");
      ThinkingEvent.getInstance().userAdd("total_card_turn",1);
      LuckyCardLogic.incrementReverseCount();
      // Setting animating before the rebind is what makes the adapter's convert start the flip for
      // this card; the flip is consumed right away, not when the animation ends.
      card.animating = true;
      mAdapter.notifyItemChanged(pos);
      LuckyCardLogic.consumeFlip(mLuckyCards);
    }
  }

  /**
   * Called by the adapter once the first half of a flip ends; clears its busy flag so taps work
   * again, applies the reward picked by the card's type string, then refreshes. A type matching
   * none of these, such as empty, grants nothing.
   */
  @Override
  public void onReward(LuckyCard card) {
    mAdapter.isAnimating = false;
    if (TextUtils.equals(card.getType(), "coin")) {
      onRewardCoin(card.coin, "luckyCard");
    } else if (TextUtils.equals(card.getType(), "money")) {
      onRewardMoney(card.money, "luckyCard");
    } else if (TextUtils.equals(card.getType(), "bomb")) {
      PlayerStats.getConfig().addBombs(card.count);
    } else if (TextUtils.equals(card.getType(), "target")) {
      PlayerStats.getSettingsInfo().addProps(card.count);
    } else if (TextUtils.equals(card.getType(), "hint")) {
      UserDataModel c = UserDataManager.getUserData();
      // For example, 3 stored hints plus a card count of 2 stores 5.
      int count = c.getGameData().getHintCount() + card.count;
      c.getGameData().setHintCount(count);
    } else if (TextUtils.equals(card.getType(), "enengy")) {
      UserDataManager.getUserData().setGameLifeCount(UserDataManager.getUserData().getGameLifeCount() + card.count);
      // Posts this string event on the default EventBus after the life count changes.
      EventBus.getDefault().post("EVENT_UPDATE_GAME_LIFE_COUNT");
    }
    refresh();
  }

  /** increase flip card chance */
  @Override
  public void onRewardCards(int count) {
    // Called by the luck button; adding flips then refreshing can swap the button for the tip
    // view, since refresh shows tips whenever flips are above zero.
    LuckyCardLogic.addFlips(count, mLuckyCards);
    refresh();
  }

  /**
   * Runs when the countdown ends: clears the freeze, deals a new batch unless the unflipped count
   * is exactly 9, then refreshes.
   */
  @Override
  public void onFinish() {
    LuckyCardLogic.resetFreeze();
    if (LuckyCardLogic.buildStats(mDatas, mLuckyCards).unreversed != 9) {
      setData();
    }
    refresh();
  }

  /**
   * Starts a fresh freeze, then schedules the job with 0 and six hours in milliseconds (1000 * 60
   * * 60 * 6 = 21,600,000) before finishing.
   */
  private void close() {
    LuckyCardLogic.resetFreeze();
    LuckyCardLogic.startFreeze();
    AppJobService.scheduleJob(0, 1000 * 60 * 60 * 6);
    finish();
  }

  private void reverseAll() {
    // The reward listener is detached first, so the flips started here never reach onReward and
    // grant nothing.
    mAdapter.setRewardListener(null);
    LuckyCardLogic.LuckyCardStats stats = LuckyCardLogic.buildStats(mDatas, mLuckyCards);
    if (stats.unreversed > 0) {
      isFinishing = true;
      for (LuckyCard card : mDatas) {
        // Empty cards are turned into money cards with a scaled drawn amount so every card shows a
        // face, and each unflipped card is marked animating so the single data change below flips
        // them all together.
        if (TextUtils.equals("empty", card.getType())) {
          card.type = "money";
          card.money = ConfigUtils.scaleByFactor(LuckyCardLogic.drawMoneyReward(mLuckyCards));
        }
        if (!card.reversed) {
          card.animating = true;
        }
      }
      mAdapter.notifyDataSetChanged();
      // The 2.5 second wait lets the 500 ms delay and both 300 ms flip halves play before close
      // finishes the activity.
      mCloseDisposable =
          RxUtils.subscribeDelayed(
              new EmptyConsumer<String>() {
                @Override
                public void accept(String t) {
                  super.accept(t);
                  isFinishing = false;
                  close();
                }
              },
              2500);
    } else {
      // Nothing left to flip, so it closes at once.
      isFinishing = false;
      close();
    }
  }
}
