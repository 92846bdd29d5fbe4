/*
 * Runs the daily puzzle screen: it loads each daily board through PlayerStats, sizes the letter
 * grid and the ring of letters, and checks every swiped word that arrives on EventBus against the
 * current GameModel. A correct word, bomb or prop ends in tryNext, which reveals the completed
 * words and then calls next; next advances the day's progress and either shows a coin or cash
 * reward and then loads the following board, or shows the end reward dialog. Hints, bombs and
 * props are paid from coins, from stock, or by rewarded ads, with billing dialogs shown when no ad
 * is ready. The methods share mGameModel, isLoaded, isEnterCheck and mCheckPoint, plus delayed
 * subscriptions and a Handler that onDestroy cancels.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.Purchase;
import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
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
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityDaillyPuzzleBinding;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.EventReporter;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.model.PuzzleResultItem;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.QuizRewardDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.dictionary.DictionaryDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.dictionary.util.DictionarySupport;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinFlyAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinRewardAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LauncherRateDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.ui.word.ExtraWordsDialogJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.TimerStateCheck;
import com.fenvidor.jump.wordrelax.crossword.ui.word.WordSettingsDialogJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.JumpLetterRing;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterLayout;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Alphabet;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.BombData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.DailyProgress;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.IndexedLetter;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.LetterList;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.PropsStock;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.WordAnswer;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.WordState;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Word;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.WordSlot;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.AlphabetHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.FlagHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.GridShownEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.LettersShownEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.SlotHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.StateHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordHolder;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for board loading, coin and cash rewards, clicks, the countdown, and
 * billing and purchase events, so several outside components call back into the same instance and
 * share its fields.
 */
public class DailyPuzzleActivity extends BaseActivity<ActivityDaillyPuzzleBinding> implements PlayerStats.LoadCallback, RewardCallback, View.OnClickListener, OnFinishListener, BillingManager.BillingListener, PurchaseCallback {
    /**
     * Request codes passed to tipsLoadAd to pick which loading indicator and which button are tied
     * to the ad, and which analytics event is sent when the ad closes.
     */
    private static final int AD_LOAD_TYPE_BOMB = 4098;
    private static final int AD_LOAD_TYPE_PROPS = 4099;
    private static final int AD_LOAD_TYPE_TIPS = 4097;
    /**
     * Both are reassigned on every tipsLoadAd call and read later by that call's ad listener, so
     * they always refer to the views of the most recent request.
     */
    private AVLoadingIndicatorView mAdAvi;
    private View mAdClickView;

    /**
     * Lays out and scatters the letters the player swipes; onLoaded gives it the letters, and
     * setupAndLayoutLetterDish sizes and shows it.
     */
    private JumpLetterRing letterDishManagerJump;
    private CoinRewardAnimator mCoinAnimHelper;
    private CoinFlyAnimator mMoneyAnimHelper;
    /**
     * Each holds the latest delayed subscription of its kind; starting a new one overwrites the
     * field, and onDestroy disposes all four so no delayed callback touches the views after the
     * screen is gone.
     */
    private Disposable mNextDelay;
    private Disposable mRewardDelay;
    private Disposable mLineDelay;
    private Disposable mBillingDisposable;
    /**
     * showLoadingBar posts mLoadingBar 300 ms late and hideLoadingBar removes it, so a board that
     * loads within 300 ms never shows the progress bar at all.
     */
    private Handler mHandler = new Handler();
    private Runnable mLoadingBar = new Runnable() {
        @Override
        public void run() {
            ((ActivityDaillyPuzzleBinding) DailyPuzzleActivity.this.mBinding).progress.setVisibility(0);
        }
    };
    /**
     * Checkpoint of the board as captured in onLoaded; next() returns early when the stored
     * board's checkpoint no longer matches, so progress is advanced at most once per loaded board.
     */
    private int mCheckPoint;
    /**
     * Null until the first onLoaded; the bomb and prop click handlers check for null before using
     * it.
     */
    private GameModel mGameModel;
    /**
     * True only until the first tryNext or next call, so recovery() runs a completion check just
     * once, on the first letter reveal after the screen opens.
     */
    private boolean isEnterCheck = true;
    /**
     * Set by GridShownEvent and cleared in next(), it blocks hint, bomb and prop taps while no
     * grid is on screen.
     */
    private boolean isLoaded;
    private WordSettingsDialogJump mWordSettingsDialogJump;
    private BillingDialog mBillingDialog;

    /**
     * Shakes the typed-word container by animating its X offset through -10, 0, 10 and 0 pixels in
     * 100 ms; because the last value is 0, the container ends at rest.
     */
    private void animError() {
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{-10.0F, 0.0F, 10.0F, 0.0F});
        animator.addUpdateListener(anim -> {
            float animValue = (float)anim.getAnimatedValue();
            ((ActivityDaillyPuzzleBinding)this.mBinding).lineWordsContainer.setTranslationX(animValue);
        });
        animator.setDuration(100L);
        animator.start();
    }

    /**
     * Opens the rate dialog when this reward carries the cash balance past five times the dollar
     * multiple. For example, with a multiple of 2 the target is 10: moving from 9.5 to 10.2 shows
     * the dialog, while moving from 10.5 to 11 does not, because the earlier balance was already
     * past the target.
     */
    private void checkShowRateDialog(float prevCash) {
        float targetCash = AppStorage.getDollarRewardMultiple() * 5.0F;
        float currentCash = AppStorage.getMoneyValue();
        if (AppStorage.isDailyRate() && currentCash >= targetCash && prevCash < targetCash) {
            LauncherRateDialog dialog = LauncherRateDialog.create(this.getSupportFragmentManager());
            dialog.show();
        }

    }

    /**
     * Removes a still-pending show request before hiding the bar, so a late mLoadingBar cannot
     * make it visible again after loading has ended.
     */
    private void hideLoadingBar() {
        this.mHandler.removeCallbacks(this.mLoadingBar);
        ((ActivityDaillyPuzzleBinding)this.mBinding).progress.setVisibility(View.GONE);
    }

    /**
     * Used when the timer check reports zero and no bombs are left. With no rewarded ad ready it
     * opens billing instead; with no network it shows a toast. Otherwise it disables the bomb
     * button and shows its spinner until any ad callback fires.
     */
    private void loadBombVideo() {
        if (!AdManager.getInstance().isRewardedReady()) {
            this.showBillingDialog();
        } else {
            if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
                Toast.makeText(this, R.string.network_not_connected, Toast.LENGTH_SHORT).show();
            } else {
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombAvi.show();
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombAvi.setVisibility(View.VISIBLE);
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombContainer.setEnabled(false);
                AdManager.getInstance().showRewardedAd(this, new AdShowListener() {
                    // Undoes the disabled state and spinner; every listener callback except
                    // onClick calls it, so the button does not stay locked after a start, an error
                    // or a failure.
                    private void restoreBombButton() {
                        ((ActivityDaillyPuzzleBinding)mBinding).bombContainer.setEnabled(true);
                        ((ActivityDaillyPuzzleBinding)mBinding).bombAvi.hide();
                        ((ActivityDaillyPuzzleBinding)mBinding).bombAvi.setVisibility(View.GONE);
                    }

                    @Override
                    public void onShown() {
                        restoreBombButton();
                    }

                    @Override
                    public void onClosed() {
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "d_bomb_video_success");
                        this.restoreBombButton();
                        BombData bombStats = PlayerStats.getConfig();
                        int currentCount = bombStats.getVideoCount();
                        // Counts one more watched video. From 0 it saves 1, and refreshBomb then
                        // shows "1/2"; from 1 it reaches 2, so the count resets to 0 and a bomb is
                        // granted.
                        int newLogicCount = currentCount + 1;
                        // every second watched video grants one bomb
                        if (newLogicCount == 2) {
                            bombStats.setVideoCount(0);
                            bombStats.claimDailyBomb();
                        } else {
                            bombStats.setVideoCount(newLogicCount);
                        }

                        // Refreshes the bomb count and the video progress text so the button shows
                        // the new stock or the new "n/2" progress.
                        refreshBomb();
                    }

                    @Override
                    public void onStart() {
                        this.restoreBombButton();
                    }

                    @Override
                    public void onError() {
                        this.restoreBombButton();
                    }

                    @Override
                    public void onFailed() {
                        this.restoreBombButton();
                    }

                    @Override
                    public void onClick() {
                    }
                });
            }
        }
    }

    /**
     * Called after a board's reward, by the refresh button and when the countdown ends. It uses
     * the same active-or-countdown branch as initView: an active board starts an asynchronous load
     * that ends in onLoaded or onError, otherwise the countdown is shown and the progress bar is
     * set to 0.
     */
    final void loadNext() {
        if (PlayerStats.getBoard().isActive()) {
            PlayerStats.loadDailyGame(this);
            ((ActivityDaillyPuzzleBinding)this.mBinding).wordsAnimView.removeAllViews();
            ((ActivityDaillyPuzzleBinding)this.mBinding).dailyProgress.setProgress(PlayerStats.getBoard().getCurrentProgress());
            this.showLoadingBar();
            ((ActivityDaillyPuzzleBinding)this.mBinding).ivRefresh.setVisibility(View.GONE);
        } else {
            this.showCountdown();
            ((ActivityDaillyPuzzleBinding)this.mBinding).dailyProgress.setProgress(0);
        }

    }

    /**
     * Same flow as loadPropsVideo's bomb counterpart, but there is no video counter here: each
     * closed ad records one use on the props stock right away.
     */
    private void loadPropsVideo() {
        if (!AdManager.getInstance().isRewardedReady()) {
            this.showBillingDialog();
        } else {
            if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
                Toast.makeText(this, R.string.network_not_connected, Toast.LENGTH_SHORT).show();
            } else {
                ((ActivityDaillyPuzzleBinding)this.mBinding).propsAvi.show();
                ((ActivityDaillyPuzzleBinding)this.mBinding).propsAvi.setVisibility(View.VISIBLE);
                ((ActivityDaillyPuzzleBinding)this.mBinding).propsContainer.setEnabled(false);
                AdManager.getInstance().showRewardedAd(this, new AdShowListener() {
                    private void restorePropsButton() {
                        ((ActivityDaillyPuzzleBinding)mBinding).propsContainer.setEnabled(true);
                        ((ActivityDaillyPuzzleBinding)mBinding).propsAvi.hide();
                        ((ActivityDaillyPuzzleBinding)mBinding).propsAvi.setVisibility(View.GONE);
                    }

                    @Override
                    public void onShown() {
                        this.restorePropsButton();
                    }

                    @Override
                    public void onClosed() {
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "d_target_video_success");
                        this.restorePropsButton();
                        // Applies the ad reward to the props stock; refreshProps then redraws the
                        // count and price on the button.
                        PlayerStats.getSettingsInfo().recordUse();
                        refreshProps();
                    }

                    @Override
                    public void onStart() {
                        this.restorePropsButton();
                    }

                    @Override
                    public void onError() {
                        this.restorePropsButton();
                    }

                    @Override
                    public void onFailed() {
                        this.restorePropsButton();
                    }

                    @Override
                    public void onClick() {
                    }
                });
            }
        }
    }


    /**
     * Handles a possibly finished board. When PlayerStats reports it complete and the checkpoint
     * still matches, it advances the day's progress, clears the grid and branches on the new
     * progress value; when the board is not complete it does nothing.
     */
    private void next() {
        this.isEnterCheck = false;
        if (PlayerStats.isBoardCompleted(mGameModel)) {
            // Protects against a second completion call for the same board, for example from both
            // an animation end and a delayed tryNext, which would otherwise advance progress
            // twice.
            if (this.mCheckPoint != PlayerStats.getBoard().getCheckPoint()) {
                return;
            }

            DailyProgress todayBoard = PlayerStats.getBoard();
            // Advances progress first, so the checks that follow see the value after this board;
            // for example, finishing the second board gives 3 and opens the end reward.
            todayBoard.advanceProgress();
            ((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid.resetItems();
            if (DictionarySupport.isEnglishAvailable()) {
                ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivWordDic.setVisibility(View.GONE);
            }

            // Disables hint, bomb and prop taps until the next board's GridShownEvent.
            isLoaded = false;
            // Progress 1 or 2 shows an in-grid reward and then loads the next board; progress 3
            // shows the end-of-day reward dialog; any other value gets only the sound below.
            if (todayBoard.getCurrentProgress() != 1 && todayBoard.getCurrentProgress() != 2) {
                if (todayBoard.getCurrentProgress() == 3) {
                    ((ActivityDaillyPuzzleBinding)this.mBinding).dailyProgress.setProgress(3);
                    showReward();
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_success");
                }
            } else {
                // Picks one reward entry from the daily puzzle config; its coin and money amounts
                // are what the reward view shows and what its dismiss handler later pays out.
                RewardItem rewardItem = AppPrefs.getDailyPuzzleReward().pickConfig().pickReward();
                ((ActivityDaillyPuzzleBinding)this.mBinding).wordRewardView.setRewardData(rewardItem.getCoin(), rewardItem.getMoney(), mGameModel);
                if (rewardItem.getCoin() > 0) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_get_coin");
                } else if (rewardItem.getMoney() > 0.0F) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_get_dollar");
                }
                ((ActivityDaillyPuzzleBinding)this.mBinding).wordRewardView.setOnDismissListener(() -> {
                    float cash = ((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).wordRewardView.getRewardMoney();
                    long delay = 0L;
                    if (cash != 0.0F) {
                        this.onRewardMoney(cash, "dailypuzzle");
                        delay = 1500L;
                    }

                    ((ActivityDaillyPuzzleBinding)this.mBinding).getRoot().postDelayed(() -> {
                        int coin = ((ActivityDaillyPuzzleBinding)this.mBinding).wordRewardView.getRewardCoin();
                        if (coin > 0) {
                            this.onRewardCoin(coin, "dailypuzzle");
                            ((ActivityDaillyPuzzleBinding)this.mBinding).getRoot().postDelayed(() -> {
                                this.loadNext();
                                updateTipsButton();
                            }, 1200L);
                        } else {
                            this.loadNext();
                        }

                    }, delay);
                });
                ((ActivityDaillyPuzzleBinding)this.mBinding).wordRewardView.show();
            }

            // The completion sound plays for every board that passes the checkpoint guard,
            // whatever the progress value is.
            SoundManager.getInstance(this).playSound(5);
        }

    }

    /**
     * Reached through LettersShownEvent. When saved words exist for the board, it replays them
     * onto the grid and marks the solved cells, and only on the first pass after entering the
     * screen it checks whether the board is already complete.
     */
    private void recovery() {
        if (!PlayerStats.getCurrentWords().isEmpty()) {
            ((ActivityDaillyPuzzleBinding)this.mBinding).wordsAnimView.animateNewWords(((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid, mGameModel);
            PlayerStats.markSolvedItems(mGameModel);
            if (this.isEnterCheck) {
                this.tryNext();
            }
        }

    }

    /**
     * Redraws the bomb button. When the timer check reports zero, an empty stock shows video
     * progress out of 2; otherwise an empty stock shows the price of 300 coins, which matches the
     * amount onClick charges. Any stock above zero hides both price and progress.
     */
    private void refreshBomb() {
        BombData bombData = PlayerStats.getConfig();
        int bombInventory = bombData.getBombCount();
        ((ActivityDaillyPuzzleBinding)this.mBinding).bombContainer.setVisibility(View.VISIBLE);
        ((ActivityDaillyPuzzleBinding)this.mBinding).bombCount.setText(bombInventory + "");
        ((ActivityDaillyPuzzleBinding)this.mBinding).bombCount.setVisibility(bombInventory > 0 ? View.VISIBLE : View.INVISIBLE);
        if (TimerStateCheck.isTimerZero()) {
            ((ActivityDaillyPuzzleBinding)this.mBinding).bombCoinTxt.setVisibility(View.INVISIBLE);
            ((ActivityDaillyPuzzleBinding)this.mBinding).bombCoinAvi.setVisibility(View.INVISIBLE);
            if (bombInventory > 0) {
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombVideoProgress.setVisibility(View.INVISIBLE);
            } else  {
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombVideoProgress.setVisibility(View.VISIBLE);
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombVideoProgress.setText(bombData.getVideoCount() + "/2");
            }
        } else {
            ((ActivityDaillyPuzzleBinding)this.mBinding).bombVideoProgress.setVisibility(View.INVISIBLE);
            if (bombInventory > 0) {
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombCoinTxt.setVisibility(View.INVISIBLE);
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombCoinAvi.setVisibility(View.INVISIBLE);
            } else {
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombCoinTxt.setVisibility(View.VISIBLE);
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombCoinTxt.setText("300");
            }
        }

    }

    /**
     * Redraws the props button the same way as refreshBomb: the count shows when stock is above
     * zero, and the price of 200 coins shows only when the timer check is not zero and the stock
     * is empty.
     */
    private void refreshProps() {
        PropsStock propsData = PlayerStats.getSettingsInfo();
        int propertyInventory = propsData.getPropsCount();
        ((ActivityDaillyPuzzleBinding)this.mBinding).propsCount.setText(propertyInventory + "");
        ((ActivityDaillyPuzzleBinding)this.mBinding).propsCount.setVisibility(propertyInventory > 0 ? View.VISIBLE : View.INVISIBLE);
        if (TimerStateCheck.isTimerZero()) {
            ((ActivityDaillyPuzzleBinding)this.mBinding).propsCoinTxt.setVisibility(View.INVISIBLE);
        } else if (propertyInventory > 0) {
            ((ActivityDaillyPuzzleBinding)this.mBinding).propsCoinTxt.setVisibility(View.INVISIBLE);
        } else {
            ((ActivityDaillyPuzzleBinding)this.mBinding).propsCoinTxt.setVisibility(View.VISIBLE);
            ((ActivityDaillyPuzzleBinding)this.mBinding).propsCoinTxt.setText("200");
        }

    }

    /**
     * Sizes the grid view from the board's rows and columns before filling it. The grid stays
     * invisible during this step so a half-built layout is not shown.
     */
    private void setupGrid() {
        ((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid.setVisibility(View.INVISIBLE);
        int letterSize = LetterLayout.fitLetterSize(mGameModel.getRow(), mGameModel.getColumn());
        int margin = LetterLayout.letterSpacing(mGameModel.getColumn());
        // Each cell takes its letter size plus one margin. For example, 5 columns with letters of
        // 60 px and a margin of 4 px give 5×60 + 5×4 = 320 px; the height uses the row count the
        // same way.
        int width = mGameModel.getColumn() * letterSize + margin * mGameModel.getColumn();
        int height = mGameModel.getRow() * letterSize + margin * mGameModel.getRow();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid.getLayoutParams();
        params.width = width;
        params.height = height;
        ((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid.setLayoutParams(params);
        ((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid.populate(PlayerStats.createBoardCells(mGameModel), mGameModel, margin, letterSize);
    }

    /**
     * Fallback when no rewarded ad is ready. In shop mode it opens BillingActivity; otherwise it
     * shows BillingDialog, and if that dialog closes without success, an exit dialog follows 200
     * ms later and pays 100 coins when it reports a reward.
     */
    private void showBillingDialog() {
        if (AppPrefs.isInShop()) {
            this.startActivity(new Intent(this, BillingActivity.class));
        } else {
            this.mBillingDialog = BillingDialog.create(this.getSupportFragmentManager());
            this.mBillingDialog.setOnDisMissListener((dialog) -> {
                // onPurchasesUpdated sets the success flag before it dismisses the dialog, so a
                // completed purchase skips the exit dialog.
                if (!this.mBillingDialog.isSuc()) {
                    // Stored so that onDestroy can cancel the delayed exit dialog if the screen
                    // closes within the 200 ms.
                    this.mBillingDisposable = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
                        @Override
                        public void accept(String s) {
                            super.accept(s);
                            BillingExitDialog dialog = BillingExitDialog.create(DailyPuzzleActivity.this.getSupportFragmentManager());
                            dialog.setOnDisMissListener((dialog1) -> {
                                if (dialog.isReward()) {
                                    DailyPuzzleActivity.this.onRewardCoin(100, "billing_exit_video");
                                }

                            });
                            dialog.show();
                        }
                    }, 200L);
                }

            });
            this.mBillingDialog.show();
        }

    }

    /**
     * Registers this activity as the countdown's finish listener; onFinish then calls loadNext and
     * hides the countdown view.
     */
    private void showCountdown() {
        ((ActivityDaillyPuzzleBinding)this.mBinding).countDownView.setVisibility(View.VISIBLE);
        ((ActivityDaillyPuzzleBinding)this.mBinding).countDownView.setCountDownListener(this);
    }

    /**
     * Delays the bar by 300 ms; hideLoadingBar cancels it if the load finishes sooner.
     */
    private void showLoadingBar() {
        this.mHandler.postDelayed(this.mLoadingBar, 300L);
    }

    /**
     * Shows a rewarded ad in place of a coin payment and pays coins when it closes. The type picks
     * the spinner and the button to disable: tips by default, or the bomb or props views for their
     * request codes.
     */
    private void tipsLoadAd(final int type) {
        if (!AdManager.getInstance().isRewardedReady()) {
            this.showBillingDialog();
        } else {
            // Tips views are the default; they are replaced below for the bomb and props types,
            // and any other type keeps them.
            mAdAvi = ((ActivityDaillyPuzzleBinding)mBinding).avi;
            mAdClickView = ((ActivityDaillyPuzzleBinding)mBinding).tipsParent;
            if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
                Toast.makeText(this, R.string.network_not_connected, Toast.LENGTH_SHORT).show();
            } else {
                if (type != AD_LOAD_TYPE_TIPS) {
                    if (type == AD_LOAD_TYPE_BOMB) {
                        mAdAvi = ((ActivityDaillyPuzzleBinding)mBinding).bombCoinAvi;
                        mAdClickView = ((ActivityDaillyPuzzleBinding)mBinding).bombContainer;
                    } else if (type == AD_LOAD_TYPE_PROPS) {
                        mAdAvi = ((ActivityDaillyPuzzleBinding)mBinding).propsCoinAvi;
                        mAdClickView = ((ActivityDaillyPuzzleBinding)mBinding).propsContainer;
                    }
                }

                mAdAvi.show();
                mAdAvi.setVisibility(View.VISIBLE);
                mAdClickView.setEnabled(false);
                AdManager.getInstance().showRewardedAd(this, new AdShowListener() {
                    // Restores the chosen button and spinner, then refreshes the tips, bomb and
                    // props buttons so prices and counts match the new coin balance.
                    private void restoreTipsButton() {
                        DailyPuzzleActivity.this.mAdAvi.hide();
                        DailyPuzzleActivity.this.mAdAvi.setVisibility(View.INVISIBLE);
                        DailyPuzzleActivity.this.mAdClickView.setEnabled(true);
                        DailyPuzzleActivity.this.updateTipsButton();
                        DailyPuzzleActivity.this.refreshBomb();
                        DailyPuzzleActivity.this.refreshProps();
                    }

                    @Override
                    public void onShown() {
                        this.restoreTipsButton();
                    }

                    @Override
                    public void onClosed() {
                        if (type == AD_LOAD_TYPE_BOMB) {
                            StatisticalManager.getInstance().sendAllEvent(DailyPuzzleActivity.this.getApplicationContext(), "d_bomb_video_success");
                        } else if (type == AD_LOAD_TYPE_PROPS) {
                            StatisticalManager.getInstance().sendAllEvent(DailyPuzzleActivity.this.getApplicationContext(), "d_target_video_success");
                        } else if (type == AD_LOAD_TYPE_TIPS) {
                            StatisticalManager.getInstance().sendAllEvent(DailyPuzzleActivity.this.getApplicationContext(), "d_hint_video_success");
                        }

                        // the reward shrinks as the player's cash grows
                        float dollarRate = AppStorage.getDollarRewardMultiple();
                        float currentCash = AppStorage.getMoneyValue();
                        // Worked example with a dollar multiple of 1: a cash balance of 40 gets
                        // 100 coins, 60 gets 50 coins, and 90 or more gets 30 coins.
                        int rewardAmount = 30;
                        if (currentCash < 50.0F * dollarRate) {
                            rewardAmount = 100;
                        } else if (currentCash < dollarRate * 80.0F) {
                            rewardAmount = 50;
                        }

                        // Coins are paid before the buttons are restored; onRewardCoin refreshes
                        // the buttons again once its animation ends.
                        DailyPuzzleActivity.this.onRewardCoin(rewardAmount, "word_watch_video");
                        this.restoreTipsButton();
                    }

                    @Override
                    public void onStart() {
                        this.restoreTipsButton();
                    }

                    @Override
                    public void onError() {
                        this.restoreTipsButton();
                        // On an ad error it falls back to the rewards click, which goes through
                        // onClick to showBillingDialog.
                        DailyPuzzleActivity.this.onClick(((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).titleLayout.clRewards);
                    }

                    @Override
                    public void onFailed() {
                        this.restoreTipsButton();
                        DailyPuzzleActivity.this.onClick(((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).titleLayout.clRewards);
                    }

                    @Override
                    public void onClick() {
                    }
                });
            }
        }

    }

    /**
     * Checks for words whose cells are now all filled. If any exist, it reveals them, shows the
     * dictionary icon when English is available, and animates them before calling next; if none
     * exist, it calls next at once, which does nothing unless the whole board is complete.
     */
    private void tryNext() {
        this.isEnterCheck = false;
        List<Word> solvedWords = PlayerStats.getCompletedWords(mGameModel);
        if (!solvedWords.isEmpty()) {
            if (DictionarySupport.isEnglishAvailable()) {
                ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivWordDic.setVisibility(View.VISIBLE);
            }

            PlayerStats.revealWords(solvedWords);
            ((ActivityDaillyPuzzleBinding)this.mBinding).wordsAnimView.animateWords(solvedWords, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    DailyPuzzleActivity.this.next();
                }
            });
        } else {
            this.next();
        }

    }

    /**
     * Puts the tips button back to its idle look: text shown and spinner hidden and stopped.
     */
    private void updateTipsButton() {
        ((ActivityDaillyPuzzleBinding)this.mBinding).tipsTxt.setVisibility(View.VISIBLE);
        ((ActivityDaillyPuzzleBinding)this.mBinding).avi.setVisibility(View.GONE);
        ((ActivityDaillyPuzzleBinding)this.mBinding).avi.hide();
    }

    /**
     * Only toggles the touch handler's flag; the touch listener set in initView reads this flag to
     * decide whether the input view swallows touches.
     */
    public void enableLetterDishInput(boolean enable) {
        ((ActivityDaillyPuzzleBinding)this.mBinding).letterInputView.touchHandler.setEnabled(enable);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dailly_puzzle;
    }

    @Override
    protected void initData() {
    }

    /**
     * Runs the one-time setup: analytics, free bomb and prop grants, the coin and cash animators,
     * the title bar state and press effects. Letter input stays disabled until onLoaded, and
     * either the first board load or the countdown is started.
     */
    @Override
    protected void initView() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_page_show");
        // Daily free grants are applied on each screen entry, before the buttons are drawn in
        // onResume.
        PlayerStats.getConfig().useFreeBomb();
        PlayerStats.getSettingsInfo().grantFreeProp();
        this.letterDishManagerJump = new JumpLetterRing();
        this.mCoinAnimHelper = new CoinRewardAnimator(((ActivityDaillyPuzzleBinding)this.mBinding).contentMain);
        this.mMoneyAnimHelper = new CoinFlyAnimator(((ActivityDaillyPuzzleBinding)this.mBinding).contentMain);
        ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivProfile.setVisibility(View.GONE);
        ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivClose.setVisibility(View.VISIBLE);
        ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivClose.setEnabled(true);
        ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.clCash.setEnabled(true);
        ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.clRewards.setEnabled(true);
        ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.levelParent.setVisibility(View.VISIBLE);
        ScaleEffects.applyScaleEffect(this, ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivClose, ((ActivityDaillyPuzzleBinding)this.mBinding).tipsParent, ((ActivityDaillyPuzzleBinding)this.mBinding).luckyWheel, ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.clRewards, ((ActivityDaillyPuzzleBinding)this.mBinding).bombContainer, ((ActivityDaillyPuzzleBinding)this.mBinding).propsContainer, ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.clCash, ((ActivityDaillyPuzzleBinding)this.mBinding).ivRefresh, ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivWordDic);
        ((ActivityDaillyPuzzleBinding)this.mBinding).letterInputView.setOnTouchListener((view, event) -> !((ActivityDaillyPuzzleBinding)this.mBinding).letterInputView.touchHandler.isEnabled());
        this.enableLetterDishInput(false);
        this.updateTipsButton();
        // Posted so it runs after the first layout pass. The hint text height is 8.3% of the
        // screen width; for example, a width of 1080 px gives 89 px.
        this.post(() -> {
            ViewGroup.LayoutParams params = ((ActivityDaillyPuzzleBinding)this.mBinding).repeatTipsTxt.getLayoutParams();
            params.height = (int)((float)DeviceUtils.getScreenWidth() * 0.083F);
            ((ActivityDaillyPuzzleBinding)this.mBinding).repeatTipsTxt.setLayoutParams(params);
        });
        // Same branch as loadNext: an active daily board starts loading, otherwise the countdown
        // is shown.
        if (PlayerStats.getBoard().isActive()) {
            PlayerStats.loadDailyGame(this);
            ((ActivityDaillyPuzzleBinding)this.mBinding).dailyProgress.setProgress(PlayerStats.getBoard().getCurrentProgress());
            this.showLoadingBar();
            ((ActivityDaillyPuzzleBinding)this.mBinding).ivRefresh.setVisibility(View.GONE);
        } else {
            this.showCountdown();
            ((ActivityDaillyPuzzleBinding)this.mBinding).dailyProgress.setProgress(0);
        }

        // Posted so the bomb and props overlays attach to their icons after those icons have been
        // laid out.
        this.post(() -> {
            ((ActivityDaillyPuzzleBinding)this.mBinding).bombView.attachTo(((ActivityDaillyPuzzleBinding)this.mBinding).bombImg);
            ((ActivityDaillyPuzzleBinding)this.mBinding).propsView.showTip(((ActivityDaillyPuzzleBinding)this.mBinding).propsImg);
        });
        ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.levelParent.setVisibility(View.INVISIBLE);
        ((ActivityDaillyPuzzleBinding)this.mBinding).tvBigRewardGuide.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, AppStorage.hasServerShield() ? R.mipmap.guide_cash_icon : R.mipmap.guide_coin_icon, 0);
    }

    public boolean isLetterDishEnabled() {
        return ((ActivityDaillyPuzzleBinding)this.mBinding).letterInputView.touchHandler.isEnabled();
    }

    /**
     * Back closes overlays one at a time: the reward view first, then the bomb view, then the
     * props view. The activity itself closes only when none of them is visible.
     */
    @Override
    public void onBackPressedSupport() {
        if (((ActivityDaillyPuzzleBinding)this.mBinding).wordRewardView.isShowing()) {
            ((ActivityDaillyPuzzleBinding)this.mBinding).wordRewardView.dismiss();
        } else {
            if (((ActivityDaillyPuzzleBinding)this.mBinding).bombView.getVisibility() == View.VISIBLE) {
                ((ActivityDaillyPuzzleBinding)this.mBinding).bombView.hide();
                return;
            }

            if (((ActivityDaillyPuzzleBinding)this.mBinding).propsView.getVisibility() == View.VISIBLE) {
                ((ActivityDaillyPuzzleBinding)this.mBinding).propsView.hide();
                return;
            }

            super.onBackPressedSupport();
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches every click registered on this activity by view id; ids that match no branch
        // are ignored.
        int id = view.getId();
        if (id == R.id.iv_close) {
            this.onBackPressedSupport();
        } else {
            int i;
            if (id == R.id.tips_parent) {
                // Tips, bomb and prop taps are ignored until GridShownEvent sets isLoaded. next()
                // sets it back to false for each new board.
                if (!this.isLoaded) {
                    return;
                }

                // Hint path: with fewer than 100 coins it offers an ad; otherwise it reveals one
                // random cell, charges 100 coins and flies the letter to the grid.
                SoundManager.getInstance(this).playSound(6);
                StatisticalManager.getInstance().sendAllEvent(this.getApplicationContext(), "d_hint_click");
                if (AppStorage.getCoinValue() < 100) {
                    this.tipsLoadAd(AD_LOAD_TYPE_TIPS);
                    return;
                }

                // A null result means no cell is left to reveal, and the tap then does nothing and
                // costs nothing.
                final Alphabet nextCellInfo = PlayerStats.pickRandomCell(mGameModel.getAlphabets());
                if (nextCellInfo == null) {
                    return;
                }

                // The cell is marked and saved before the coins are spent, so the reveal is stored
                // even if the animation does not finish.
                nextCellInfo.markError();
                PlayerStats.saveCell(nextCellInfo);
                StatisticalManager.getInstance().sendAllEvent(this.getApplicationContext(), "d_hint_success");
                ((ActivityDaillyPuzzleBinding)this.mBinding).tipsParent.setEnabled(false);
                EventReporter.increment("latest_hint_time_first");
                this.spendCoin(100, "word");
                ((ActivityDaillyPuzzleBinding)this.mBinding).wordsAnimView.flyToBoard(((ActivityDaillyPuzzleBinding)this.mBinding).tipsImg, mGameModel, ((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid, nextCellInfo, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).tipsParent.setEnabled(true);
                        DailyPuzzleActivity.this.updateTipsButton();
                        // After the reveal, only completed words lead to next(); if the letter
                        // finished no word, the board continues as it was.
                        List<Word> solvedWords = PlayerStats.getCompletedWords(mGameModel);
                        if (!solvedWords.isEmpty()) {
                            if (DictionarySupport.isEnglishAvailable()) {
                                ((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).titleLayout.ivWordDic.setVisibility(View.VISIBLE);
                            }

                            PlayerStats.revealWords(solvedWords);
                            ((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).wordsAnimView.animateWords(solvedWords, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    DailyPuzzleActivity.this.next();
                                }
                            });
                        }

                    }
                });
            } else if (id == R.id.bomb_container) {
                if (!this.isLoaded) {
                    return;
                }

                if (mGameModel == null) {
                    return;
                }

                SoundManager.getInstance(this).playSound(0);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "d_bomb_click");
                BombData stats = PlayerStats.getConfig();
                // With bombs in stock, the bomb view opens straight away; the stock drops later,
                // in the WordHolder event, when a word is actually blown.
                if (stats.getBombCount() > 0) {
                    ((ActivityDaillyPuzzleBinding)this.mBinding).bombView.bind(((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid, mGameModel);
                } else {
                    // When the timer check is not zero, a bomb costs 300 coins, with an ad offered
                    // below that amount; when it is zero, only the watch-two-videos path is used.
                    if (!TimerStateCheck.isTimerZero()) {
                        if (AppStorage.getCoinValue() < 300) {
                            this.tipsLoadAd(AD_LOAD_TYPE_BOMB);
                            return;
                        }

                        // Buys one bomb and opens the bomb view at once; the purchased bomb is
                        // consumed in onEvent(WordHolder).
                        this.spendCoin(300, "word_bomb");
                        stats.addBomb();
                        this.refreshBomb();
                        ((ActivityDaillyPuzzleBinding)this.mBinding).bombView.bind(((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid, mGameModel);
                    } else {
                        this.loadBombVideo();
                    }

                }
            } else if (id == R.id.props_container) {
                if (!this.isLoaded) {
                    return;
                }

                if (mGameModel == null) {
                    return;
                }

                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "d_target_click");
                PropsStock props = PlayerStats.getSettingsInfo();
                // Same structure as the bomb branch: stock opens the props view, and an empty
                // stock costs 200 coins, offers an ad below that amount, or switches to the video
                // path.
                if (props.getPropsCount() > 0) {
                    ((ActivityDaillyPuzzleBinding)this.mBinding).propsView.showProps(((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid, mGameModel);
                } else {
                    if (!TimerStateCheck.isTimerZero()) {
                        if (AppStorage.getCoinValue() < 200) {
                            this.tipsLoadAd(AD_LOAD_TYPE_PROPS);
                            return;
                        }

                        this.spendCoin(200, "word_props");
                        props.incrementProps();
                        this.refreshProps();
                        ((ActivityDaillyPuzzleBinding)this.mBinding).propsView.showProps(((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid, mGameModel);
                    } else {
                        this.loadPropsVideo();
                    }

                }
            } else if (id == R.id.cl_cash) {
                // Cash exchange opens only when the server shield flag is set; otherwise the tap
                // does nothing.
                if (AppStorage.hasServerShield()) {
                    ExchangeActivity.start(this);
                    SoundManager.getInstance(this).playSound(0);
                }

            } else if (id == R.id.iv_refresh) {
                // The refresh button is shown after a failed load in onError; tapping it retries
                // the load or shows the countdown.
                this.loadNext();
            } else if (id == R.id.iv_word_dic) {
                // Collects only the solved words flagged as used, so the dictionary lists words
                // the player actually found on this board.
                ArrayList<String> collectedWordList = new ArrayList<>();
                List<Word> ws = PlayerStats.getSolvedWords(mGameModel);
                for (i = 0; i < ws.size(); ++i) {
                    if (ws.get(i).isUsed()) {
                        collectedWordList.add(ws.get(i).getName());
                    }
                }

                DictionaryDialog dialogFragment = DictionaryDialog.create(this.getSupportFragmentManager(), collectedWordList);
                dialogFragment.show();
            } else if (id == R.id.luckyWheel) {
                SoundManager.getInstance(MoneyApplication.getAppContext()).playSound(10);
                // Rearranges the letters in the ring; the board and progress are not changed.
                this.letterDishManagerJump.scatter();
                StatisticalManager.getInstance().sendAllEvent(this.getApplicationContext(), "d_change_click");
            } else if (id == R.id.extra_word_img) {
                ExtraWordsDialogJump.create(this.getSupportFragmentManager()).show();
            } else if (id == R.id.cl_rewards) {
                this.showBillingDialog();
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so anything that runs during base creation, such as initView,
        // already sees daily mode. The billing listener is also registered first, so purchase
        // updates reach this activity.
        PlayerStats.isDailyMode = true;
        BillingManager.getInstance((Context)this).setListener(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposes every delayed subscription and clears all Handler messages, passing null, so no
        // queued callback, including the loading bar, runs after destruction.
        super.onDestroy();
        DisposableUtils.disposeQuietly(this.mLineDelay);
        DisposableUtils.disposeQuietly(this.mRewardDelay);
        DisposableUtils.disposeQuietly(this.mBillingDisposable);
        DisposableUtils.disposeQuietly(this.mNextDelay);
        this.mHandler.removeCallbacksAndMessages((Object)null);
    }

    /**
     * Load failure callback: hides the loading bar, removes any letters still in the ring and
     * shows the refresh button for a retry.
     */
    @Override
    public void onError() {
        this.hideLoadingBar();
        if (this.letterDishManagerJump != null) {
            this.letterDishManagerJump.removeLetters(((ActivityDaillyPuzzleBinding)this.mBinding).lettersDishAreaLayout);
        }

        ((ActivityDaillyPuzzleBinding)this.mBinding).ivRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * Posted when a prop reveals a letter. It takes one prop from stock, flies the letter to the
     * grid and checks completion 500 ms later; a new event overwrites mNextDelay, and only the
     * latest subscription is disposed in onDestroy.
     */
    @Subscribe
    public void onEvent(AlphabetHolder alphabetHolder) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "d_target_success");
        PlayerStats.getSettingsInfo().decrementProps();
        this.refreshProps();
        ((ActivityDaillyPuzzleBinding)this.mBinding).wordsAnimView.flyAlphabet(alphabetHolder.getAlphabet(), ((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid, mGameModel);
        this.mNextDelay = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                DailyPuzzleActivity.this.tryNext();
            }
        }, 500L);
    }

    /**
     * Posted when a bomb reveals a word. It uses up one bomb, shows the dictionary icon and checks
     * completion 500 ms later, the same way the prop event does.
     */
    @Subscribe
    public void onEvent(WordHolder wordHolder) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "d_bomb_success");
        PlayerStats.getConfig().useBomb();
        this.refreshBomb();
        if (DictionarySupport.isEnglishAvailable()) {
            ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivWordDic.setVisibility(View.VISIBLE);
        }

        ((ActivityDaillyPuzzleBinding)this.mBinding).wordsAnimView.flyWord(wordHolder.getWord(), ((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid, mGameModel);
        this.mNextDelay = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                DailyPuzzleActivity.this.tryNext();
            }
        }, 500L);
    }

    @Subscribe
    public void onEvent(LettersShownEvent recoveryHolder) {
        // The letters being shown triggers restoring the saved words onto the grid.
        this.recovery();
    }

    @Subscribe
    public void onEvent(FlagHolder flagHolder) {
    }

    @Subscribe
    public void onEvent(GridShownEvent gridReadyHolder) {
        // The grid is on screen, so hint, bomb and prop taps are now accepted.
        this.isLoaded = true;
    }

    /**
     * Shows the letters typed so far. Any pending clear is cancelled first, so the 330 ms or 1000
     * ms clear from the previous word cannot hide the new one; the background is also reset from
     * green or orange.
     */
    @Subscribe
    public void onEvent(SlotHolder holder) {
        DisposableUtils.disposeQuietly(this.mLineDelay);
        ((ActivityDaillyPuzzleBinding)this.mBinding).repeatTipsTxt.setVisibility(View.INVISIBLE);
        ((ActivityDaillyPuzzleBinding)this.mBinding).lineWordsContainer.setBackgroundResource(R.drawable.line_words_container_bg);
        ((ActivityDaillyPuzzleBinding)this.mBinding).lineWordsContainer.setVisibility(View.VISIBLE);
        ((ActivityDaillyPuzzleBinding)this.mBinding).lineWordsContainer.setWord(holder.word.toString());
        SoundManager.getInstance(this).playSound(1);
    }

    /**
     * Handles a finished swipe. Disabled input posts a negative state; otherwise the word is
     * matched against the board and a StateHolder is posted, carrying two flags: one true for
     * match results 1 or 2, and one true for results 3 or 4.
     */
    @Subscribe
    public void onEvent(com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordSlot inputHolder) {
        if (!inputHolder.enabled) {
            EventBus.getDefault().post(new StateHolder(new WordState(new WordAnswer("", new LetterList()), false, false)));
        } else {
            WordSlot result = PlayerStats.findMatchingWord(inputHolder.word.toString(), mGameModel);
            boolean isCorrect = result.getIndex() == 1 || result.getIndex() == 2;
            boolean isSlotEmpty = result.getIndex() == 3 || result.getIndex() == 4;
            EventBus.getDefault().post(new StateHolder(new WordState(new WordAnswer("", new LetterList()), isCorrect, isSlotEmpty)));
            // Default time before the typed word is cleared; the branch for result 3 extends it to
            // 1000 ms so the repeat hint stays readable.
            long delay = 330L;
            // Result 1 animates the typed letters into the grid and calls tryNext when the
            // animation ends; result 5 turns the container orange and shakes it; result 3 shows
            // the repeat hint; results 2 and 4 show the same toast.
            if (result.getIndex() == 1) {
                List<TextView> textViews = ((ActivityDaillyPuzzleBinding)this.mBinding).lineWordsContainer.getChilds();
                ((ActivityDaillyPuzzleBinding)this.mBinding).wordsAnimView.animateLetters(textViews, mGameModel, ((ActivityDaillyPuzzleBinding)this.mBinding).gameGrid, result.getWord(), new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        DailyPuzzleActivity.this.tryNext();
                    }
                });
                ((ActivityDaillyPuzzleBinding)this.mBinding).lineWordsContainer.setBackgroundResource(R.drawable.line_words_container_bg_green);
                if (DictionarySupport.isEnglishAvailable()) {
                    ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivWordDic.setVisibility(View.VISIBLE);
                }

                SoundManager.getInstance(this).playSound(3);
            } else if (result.getIndex() == 5) {
                ((ActivityDaillyPuzzleBinding)this.mBinding).lineWordsContainer.setBackgroundResource(R.drawable.line_words_container_bg_orange);
                this.animError();
                SoundManager.getInstance(this).playSound(2);
            } else if (result.getIndex() == 3) {
                delay = 1000L;
                ((ActivityDaillyPuzzleBinding)this.mBinding).repeatTipsTxt.setVisibility(View.VISIBLE);
                ((ActivityDaillyPuzzleBinding)this.mBinding).lineWordsContainer.setVisibility(View.INVISIBLE);
                ((ActivityDaillyPuzzleBinding)this.mBinding).wordsAnimView.animateWordOut(result.getWord());
                SoundManager.getInstance(this).playSound(3);
            } else {
                if (result.getIndex() == 2) {
                    SoundManager.getInstance(this).playSound(4);
                    Toast.makeText(MoneyApplication.getAppContext(), R.string.daily_extra_tips, Toast.LENGTH_SHORT).show();
                } else if (result.getIndex() == 4) {
                    SoundManager.getInstance(this).playSound(4);
                    Toast.makeText(MoneyApplication.getAppContext(), R.string.daily_extra_tips, Toast.LENGTH_SHORT).show();
                }

            }

            // Clears the typed word and the repeat hint after the chosen delay; for example,
            // result 3 clears after 1000 ms and every other result after 330 ms.
            this.mLineDelay = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
                @Override
                public void accept(String s) {
                    super.accept(s);
                    ((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).lineWordsContainer.removeAllViews();
                    ((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).lineWordsContainer.setVisibility(View.INVISIBLE);
                    ((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).repeatTipsTxt.setVisibility(View.INVISIBLE);
                }
            }, delay);
        }
    }

    /**
     * Countdown finished: the daily board is loaded again, or the countdown is shown anew if the
     * board is still not active.
     */
    @Override
    public void onFinish() {
        this.loadNext();
        ((ActivityDaillyPuzzleBinding)this.mBinding).countDownView.setVisibility(View.GONE);
    }

    /**
     * Board loaded: it stores the checkpoint, wraps the letters with their positions, lays out the
     * ring after the next layout pass, applies saved solved items, builds the grid and enables
     * input. Since mGameModel is assigned before solveItems and setupGrid, both read the new
     * board.
     */
    @Override
    public void onLoaded(GameModel boardData) {
        this.hideLoadingBar();
        ((ActivityDaillyPuzzleBinding)this.mBinding).ivRefresh.setVisibility(View.GONE);
        // Captured here and compared in next() to reject a second completion of the same board.
        this.mCheckPoint = PlayerStats.getBoard().getCheckPoint();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_lev" + PlayerStats.getBoard().getCurrentProgress());
        List<String> characters = boardData.getLetters();
        ArrayList<IndexedLetter> wrappedItems = new ArrayList<>();

        // Keeps each letter's position, so repeated letters stay distinct; for example,
        // ["C","A","T"] becomes (0,C), (1,A), (2,T).
        for (int i = 0; i < characters.size(); ++i) {
            IndexedLetter wrapper = new IndexedLetter(i, characters.get(i));
            wrappedItems.add(wrapper);
        }

        LetterList wrappedList = new LetterList(wrappedItems);
        this.letterDishManagerJump.setListener(wrappedList);
        // Posted because setupAndLayoutLetterDish reads view widths and positions that are only
        // valid after layout.
        this.post(() -> {
            this.setupAndLayoutLetterDish();
        });
        this.mGameModel = boardData;
        PlayerStats.solveItems(this.mGameModel, new Runnable() {
            @Override
            public void run() {
                if (DictionarySupport.isEnglishAvailable()) {
                    ((ActivityDaillyPuzzleBinding)DailyPuzzleActivity.this.mBinding).titleLayout.ivWordDic.setVisibility(View.VISIBLE);
                }

            }
        });
        this.setupGrid();
        ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.tvLevel.setText("LV " + boardData.getCheckPoint());
        // Swiping becomes possible only here, after grid and model are ready.
        this.enableLetterDishInput(true);
        DailyProgress ds = PlayerStats.getBoard();
        // Any progress other than 1 or 2, including 0, is reported as level 3.
        if (ds.getCurrentProgress() == 1) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_lev1");
        } else if (ds.getCurrentProgress() == 2) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_lev2");
        } else {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_lev3");
        }

    }

    /**
     * Each hash case is confirmed with equals, so a string that only shares a hash with a known
     * event still reaches the default branch and goes to the base class.
     */
    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        byte eventType = -1;
        switch(event.hashCode()) {
            case 1436336119:
                if (event.equals("EVENT_GAME_RUNNING")) {
                    eventType = 0;
                }
                break;
            case 1679824659:
                if (event.equals("EVENT_GAME_END")) {
                    eventType = 1;
                }
                break;
            case 1549490063:
                if (event.equals("EVENT_CASH_STATUS_UPDATE")) {
                    eventType = 2;
                }
        }

        // While a game is running the close button is disabled, and at game end it is enabled
        // again, in both cases only if it is visible; a cash status update refreshes the cash
        // icon.
        switch(eventType) {
            case 0:
                if (((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivClose.getVisibility() == View.VISIBLE) {
                    ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivClose.setEnabled(false);
                }
                break;
            case 1:
                if (((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivClose.getVisibility() == View.VISIBLE) {
                    ((ActivityDaillyPuzzleBinding)this.mBinding).titleLayout.ivClose.setEnabled(true);
                }
                break;
            case 2:
                this.mMoneyAnimHelper.refreshIcon();
                break;
            default:
                super.onMessageEvent(event);
        }

    }

    /**
     * Pauses music and the particle animation; onResume restarts both.
     */
    @Override
    public void onPause() {
        super.onPause();
        SoundManager.getInstance(this).pauseMusic();
        ((ActivityDaillyPuzzleBinding)this.mBinding).particleAnimView.stopAnimation();
    }

    /**
     * A non-null purchase is handed to BillingManager for its reward. The dialog is flagged as
     * successful before it is dismissed, so its dismiss listener does not go on to open the exit
     * dialog.
     */
    @Override
    public void onPurchasesUpdated(Purchase inAppPurchase) {
        if (inAppPurchase != null) {
            BillingManager.getInstance(getApplicationContext()).rewardPurchase(inAppPurchase, this);
        }

        if (this.mBillingDialog != null && this.mBillingDialog.isShow()) {
            this.mBillingDialog.setSuc(true);
            this.mBillingDialog.dismiss();
        }

    }

    /**
     * Redraws coins, cash, bomb and prop buttons on every resume, so balances changed on other
     * screens, such as the shop, show here.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.mCoinAnimHelper.refreshCoinText();
        this.mMoneyAnimHelper.reset();
        this.refreshBomb();
        this.refreshProps();
        SoundManager.getInstance(this).startMusic();
        ((ActivityDaillyPuzzleBinding)this.mBinding).particleAnimView.startAnimation();
    }

    /**
     * Adds coins with an animation, then refreshes tips, bomb and prop buttons so their prices
     * match the new balance.
     */
    @Override
    public void onRewardCoin(int value, String action) {
        this.mCoinAnimHelper.addCoins(value, action, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                DailyPuzzleActivity.this.updateTipsButton();
                DailyPuzzleActivity.this.refreshBomb();
                DailyPuzzleActivity.this.refreshProps();
            }
        });
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onRewardMoney(float value, String action) {
        // The balance is read before the animation, so checkShowRateDialog can compare the balance
        // before and after this reward.
        float original = AppStorage.getMoneyValue();
        this.mMoneyAnimHelper.playCashFly(value, action, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The rate dialog is considered only when no fragment is showing, so it does not
                // open on top of another dialog.
                if (DailyPuzzleActivity.this.getSupportFragmentManager().getFragments().size() <= 0) {
                    DailyPuzzleActivity.this.checkShowRateDialog(original);
                }

            }
        });
    }

    /**
     * Starts the billing flow; the result comes back through onPurchasesUpdated.
     */
    @Override
    public void purchase(ProductItem product) {
        BillingManager.getInstance((Context)this).launchPurchaseFlow(this, product);
    }

    @Override
    public void refreshReward() {
        // Null checks let this run before initView has created the animators.
        if (this.mCoinAnimHelper != null) {
            this.mCoinAnimHelper.refreshCoinText();
        }

        if (this.mMoneyAnimHelper != null) {
            this.mMoneyAnimHelper.reset();
        }

        this.refreshBomb();
        this.refreshProps();
        this.updateTipsButton();
    }

    public void returnCoin(int value) {
        // Animates the coin counter by the given value through the coin animator.
        this.mCoinAnimHelper.animateCoinCount(value);
    }

    /**
     * Places the ring's center at half the area width and at the dish's Y plus half the position
     * area's height plus 8% of the dish height. Tile size and radius scale with the position
     * area's width and depend on the theme flag and the letter count.
     */
    public void setupAndLayoutLetterDish() {
        this.letterDishManagerJump.setCenter(new Point((int)((float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersDishAreaLayout.getWidth() / 2.0F), (int)(((ActivityDaillyPuzzleBinding)this.mBinding).lettersDishLayout.getY() + (float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getHeight() / 2.0F + (float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersDishLayout.getHeight() * 0.08F)));
        int itemCount = AppStorage.getThemeUsed();
        // fewer than five letters get larger tiles
        if (this.letterDishManagerJump.listener.size() < 5) {
            if (itemCount == 0) {
                // Worked example with a 600 px area, fewer than five letters and theme 0: tiles of
                // 168 px and a radius of 206 px.
                this.letterDishManagerJump.setLetterSize((int)((float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getWidth() * 0.28F));
                this.letterDishManagerJump.setRadius((int)((float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getWidth() / 2.9F));
            } else {
                this.letterDishManagerJump.setLetterSize((int)((float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getWidth() * 0.4F));
                this.letterDishManagerJump.setRadius((int)((float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getWidth() / 2.5F));
            }
        } else if (itemCount == 0) {
            this.letterDishManagerJump.setLetterSize((int)((float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getWidth() * 0.22F));
            this.letterDishManagerJump.setRadius((int)((float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getWidth() / 2.7F));
        } else {
            this.letterDishManagerJump.setLetterSize((int)((float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getWidth() * 0.3F));
            this.letterDishManagerJump.setRadius((int)((float)((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getWidth() / 2.3F));
        }

        this.letterDishManagerJump.show(this, ((ActivityDaillyPuzzleBinding)this.mBinding).lettersDishAreaLayout);
        ((ActivityDaillyPuzzleBinding)this.mBinding).letterInputView.touchHandler.setLetterSource(this.letterDishManagerJump);
        // Stroke width is 5% of the area width, so the same 600 px area gives a 30 px line.
        double gridWidth = ((ActivityDaillyPuzzleBinding)this.mBinding).lettersPositionAreaView.getWidth();
        double spacing = gridWidth * 0.05;
        ((ActivityDaillyPuzzleBinding)this.mBinding).letterInputView.touchHandler.setStrokeWidth((int)spacing);
    }

    /**
     * End-of-day reward: after the dialog closes, a coin result or a money result is paid by type,
     * then DailyPuzzleObserver is scheduled 1500 ms later through mRewardDelay, which onDestroy
     * disposes.
     */
    public void showReward() {
        QuizRewardDialog dialog = QuizRewardDialog.create(this.getSupportFragmentManager());
        dialog.setOnDisMissListener((di) -> {
            PuzzleResultItem result = dialog.getResult();
            if (result.getResult().getType() == 4098) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_get_coin");
                this.onRewardCoin(result.getResult().getCoin(), "quiz_reward");
            } else if (result.getResult().getType() == 4097) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailypuzzle_get_dollar");
                this.onRewardMoney(result.getResult().getMoney(), "quiz_reward");
            }

            this.mRewardDelay = RxUtils.subscribeDelayed(new DailyPuzzleObserver(this), 1500L);
        });
        dialog.show();
    }

    @Override
    public void spendCoin(int value, String action) {
        // Takes coins with the coin animator's decrease animation; no end listener is passed,
        // unlike onRewardCoin.
        this.mCoinAnimHelper.decreaseCoins(value, action, null);
    }
}
