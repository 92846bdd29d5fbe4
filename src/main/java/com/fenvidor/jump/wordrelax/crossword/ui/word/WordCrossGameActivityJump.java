package com.fenvidor.jump.wordrelax.crossword.ui.word;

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

import com.android.billingclient.api.Purchase;
import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdUnit;
import com.fenvidor.jump.wordrelax.crossword.base.BaseActivity;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.bg.BgManager;
import com.fenvidor.jump.wordrelax.crossword.bg.event.BgChangedEvent;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingActivity;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingDialog;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingExitDialog;
import com.fenvidor.jump.wordrelax.crossword.billing.BillingManager;
import com.fenvidor.jump.wordrelax.crossword.billing.ProductItem;
import com.fenvidor.jump.wordrelax.crossword.billing.PurchaseCallback;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.BombItem;
import com.fenvidor.jump.wordrelax.crossword.config.CoinItem;
import com.fenvidor.jump.wordrelax.crossword.config.HintItem;
import com.fenvidor.jump.wordrelax.crossword.config.LabeledItem;
import com.fenvidor.jump.wordrelax.crossword.config.MoneyItem;
import com.fenvidor.jump.wordrelax.crossword.config.PropsItem;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentWordCrossGameBinding;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.ui.dictionary.DictionaryDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.dictionary.util.DictionarySupport;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.ExchangeActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinFlyAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinRewardAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Alphabet;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.BombData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.IndexedLetter;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.LetterList;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.PropsStock;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Word;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.WordAnswer;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.WordSlot;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.WordState;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.AlphabetHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.FlagHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.GridShownEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.LettersClearedEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.LettersShownEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.PauseEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.ResumeEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.SlotHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.StateHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.TickEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordHolder;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.EventReporter;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The main game screen: plays the regular levels that PlayerStats loads, one after another. It is
 * wired like DailyPuzzleActivity (letter ring, grid, word checks, hint, bomb and props), and adds
 * the extra-words jar, lives, the treasure drone and the level reward.
 */
public class WordCrossGameActivityJump extends BaseActivity<FragmentWordCrossGameBinding> implements PlayerStats.LoadCallback, RewardCallback, View.OnClickListener, GameStateListener, BillingManager.BillingListener, PurchaseCallback {
    private static final int AD_LOAD_TYPE_TIPS = 4097;
    private static final int AD_LOAD_TYPE_BOMB = 4098;
    private static final int AD_LOAD_TYPE_PROPS = 4099;

    private AVLoadingIndicatorView mAdAvi;
    private View mAdClickView;
    private JumpLetterRing letterDishManagerJump;
    private CoinRewardAnimator mCoinAnimHelper;
    private CoinFlyAnimator mMoneyAnimHelper;
    private Disposable mNextDelay;
    private Disposable mLineDelay;
    private Disposable mBillingDisposable;
    private Handler mHandler = new Handler();
    /**
     * The loading bar appears only if loading takes longer than 300 ms.
     */
    private Runnable mLoadingBar = () -> mBinding.gameProgress.setVisibility(View.VISIBLE);
    /**
     * One TickEvent a second drives the treasure drone's count-down while the screen is in front.
     */
    private Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new TickEvent());
            mHandler.postDelayed(this, 1000L);
        }
    };
    private GameModel mGameModel;
    /**
     * The level index recorded in onLoaded, so a level advances only once however many paths
     * reach next().
     */
    private int mCheckPoint;
    private boolean isEnterCheck = true;
    private boolean isLoaded;
    private boolean isLevelDone;
    private boolean isForeground;
    /**
     * Grid words found in a row; a wrong word resets it. Drives the praise effect.
     */
    private int mWellCount;
    private WordSettingsDialogJump mWordSettingsDialogJump;
    private BillingDialog mBillingDialog;

    @Override
    protected int getContentView() {
        return R.layout.fragment_word_cross_game;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so every PlayerStats save during creation already goes to the
        // regular game data rather than the daily one.
        PlayerStats.isDailyMode = false;
        BillingManager.getInstance((Context) this).setListener(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        this.letterDishManagerJump = new JumpLetterRing();
        this.mCoinAnimHelper = new CoinRewardAnimator(mBinding.contentMain);
        this.mMoneyAnimHelper = new CoinFlyAnimator(mBinding.contentMain);
        // The top-left button opens the settings, whose home entry leaves the game.
        mBinding.titleLayout.ivProfile.setVisibility(View.VISIBLE);
        mBinding.titleLayout.ivClose.setVisibility(View.GONE);
        mBinding.titleLayout.levelParent.setVisibility(View.VISIBLE);
        mBinding.complete.getRoot().setVisibility(View.GONE);
        ScaleEffects.applyScaleEffect(this, mBinding.titleLayout.ivProfile, mBinding.titleLayout.clRewards, mBinding.titleLayout.clCash, mBinding.titleLayout.ivWordDic,
                mBinding.tipsParent, mBinding.luckyWheel, mBinding.bombContainer, mBinding.propsContainer, mBinding.extraWordImg, mBinding.ivRefresh, mBinding.complete.nextLevel);
        mBinding.bigRewardCountDown.setTreasureClickListener(this);
        mBinding.treasureOpenView.setOnDismissListener(() -> {
            // An unopened chest counts toward the drone's lock.
            mBinding.bigRewardCountDown.setOpen(mBinding.treasureOpenView.isRewarded());
            // An opened chest pays what it showed, as the home screen pays its chest.
            if (mBinding.treasureOpenView.isRewarded()) {
                this.payTreasure(mBinding.treasureOpenView.getReward());
            }
            EventBus.getDefault().post(new ResumeEvent());
        });
        // While input is off, touches on the letter area are swallowed.
        mBinding.letterInputView.setOnTouchListener((view, event) -> !this.isLetterDishEnabled());
        // Input stays off until onLoaded enables it for a loaded level.
        this.enableLetterDishInput(false);
        this.post(() -> {
            ViewGroup.LayoutParams params = mBinding.repeatTipsTxt.getLayoutParams();
            // The row height is 8.3 % of the screen width, set after layout.
            params.height = (int) ((float) DeviceUtils.getScreenWidth() * 0.083F);
            mBinding.repeatTipsTxt.setLayoutParams(params);
            mBinding.bombView.attachTo(mBinding.bombImg);
            mBinding.propsView.showTip(mBinding.propsImg);
        });
        BgManager.instance.load(mBinding.bgImg);
        this.refreshLife();
        this.loadGame();
    }

    /**
     * Loads the level PlayerStats holds as current. onLoaded or onError follows on the main
     * thread.
     */
    private void loadGame() {
        mBinding.ivRefresh.setVisibility(View.GONE);
        this.showLoadingBar();
        PlayerStats.loadCommonGame(this);
    }

    /**
     * Moves from the completed level to the current one. Entering a level not yet unlocked needs
     * a life, so with none left the life dialog opens instead.
     */
    public void loadNext() {
        if (PlayerStats.getProgress().getUnlockedCheckPoint() != PlayerStats.getLevelIndex()
                && UserDataManager.getUserData().getGameLifeCount() <= 0) {
            this.showGetLifeDialog();
            return;
        }
        // An interstitial may play between levels.
        EventBus.getDefault().post(new AdUnit());
        mBinding.complete.getRoot().setVisibility(View.GONE);
        mBinding.gameRunning.setVisibility(View.VISIBLE);
        mBinding.wordsAnimView.removeAllViews();
        this.isEnterCheck = true;
        this.loadGame();
    }

    @Override
    public void onLoaded(GameModel boardData) {
        this.hideLoadingBar();
        mBinding.ivRefresh.setVisibility(View.GONE);
        // Recorded for the guard in next(); it must be set before any path can call tryNext.
        this.mCheckPoint = PlayerStats.getLevelIndex();
        this.isLevelDone = false;
        this.mWellCount = 0;
        this.useLife();
        EventReporter.reportWordLevel();
        List<String> characters = boardData.getLetters();
        ArrayList<IndexedLetter> wrappedItems = new ArrayList<>();
        // Each letter keeps its position, so repeated letters stay distinct entries.
        for (int i = 0; i < characters.size(); ++i) {
            wrappedItems.add(new IndexedLetter(i, characters.get(i)));
        }
        this.letterDishManagerJump.setListener(new LetterList(wrappedItems));
        // Laid out after a post, so the area views have their measured sizes.
        this.post(this::setupAndLayoutLetterDish);
        this.mGameModel = boardData;
        PlayerStats.solveItems(this.mGameModel, () -> {
            if (DictionarySupport.isEnglishAvailable()) {
                mBinding.titleLayout.ivWordDic.setVisibility(View.VISIBLE);
            }
        });
        this.setupGrid();
        mBinding.titleLayout.tvLevel.setText("LV " + boardData.getCheckPoint());
        this.refreshTools();
        this.refreshExtraCount();
        this.enableLetterDishInput(true);
    }

    @Override
    public void onError() {
        this.hideLoadingBar();
        if (this.letterDishManagerJump != null) {
            this.letterDishManagerJump.removeLetters(mBinding.lettersDishAreaLayout);
        }
        mBinding.ivRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * The first entry into a level past the unlocked one costs a life and unlocks it.
     */
    private void useLife() {
        GameData data = PlayerStats.getProgress();
        int levelIndex = PlayerStats.getLevelIndex();
        if (data.getUnlockedCheckPoint() != levelIndex) {
            UserDataModel userData = UserDataManager.getUserData();
            userData.setGameLifeCount(Math.max(0, userData.getGameLifeCount() - 1));
            data.setUnlockedCheckPoint(levelIndex);
            PlayerStats.saveProgress(data);
            this.refreshLife();
            EventBus.getDefault().post("EVENT_UPDATE_GAME_LIFE_COUNT");
        }
    }

    private void showGetLifeDialog() {
        WordGetLifeDialogJump dialog = WordGetLifeDialogJump.create(this.getSupportFragmentManager());
        dialog.setOnDisMissListener(dialog1 -> {
            // A granted chance adds two lives, as on the home screen.
            if (dialog.isSuccess()) {
                UserDataModel userData = UserDataManager.getUserData();
                userData.setGameLifeCount(userData.getGameLifeCount() + 2);
                this.refreshLife();
                EventBus.getDefault().post("EVENT_UPDATE_GAME_LIFE_COUNT");
            }
        });
        dialog.setListener(this::showBillingDialog);
        dialog.show();
    }

    private void refreshLife() {
        int gameLife = UserDataManager.getUserData().getGameLifeCount();
        mBinding.titleLayout.tvFree.setText(String.valueOf(gameLife));
        mBinding.titleLayout.tvFreeBig.setText(String.valueOf(gameLife));
    }

    private void setupGrid() {
        mBinding.gameGrid.setVisibility(View.INVISIBLE);
        int letterSize = LetterLayout.fitLetterSize(mGameModel.getRow(), mGameModel.getColumn());
        int margin = LetterLayout.letterSpacing(mGameModel.getColumn());
        // Each cell takes letterSize + margin; the margin comes from the column count only.
        ViewGroup.LayoutParams params = mBinding.gameGrid.getLayoutParams();
        params.width = mGameModel.getColumn() * letterSize + margin * mGameModel.getColumn();
        params.height = mGameModel.getRow() * letterSize + margin * mGameModel.getRow();
        mBinding.gameGrid.setLayoutParams(params);
        mBinding.gameGrid.populate(PlayerStats.createBoardCells(mGameModel), mGameModel, margin, letterSize);
    }

    public void setupAndLayoutLetterDish() {
        // The centre x is half the area width. The centre y is the dish top plus half the position
        // area height plus 8 % of the dish height.
        this.letterDishManagerJump.setCenter(new Point((int) ((float) mBinding.lettersDishAreaLayout.getWidth() / 2.0F),
                (int) (mBinding.lettersDishLayout.getY() + (float) mBinding.lettersPositionAreaView.getHeight() / 2.0F + (float) mBinding.lettersDishLayout.getHeight() * 0.08F)));
        int themeUsed = AppStorage.getThemeUsed();
        int areaWidth = mBinding.lettersPositionAreaView.getWidth();
        // Fewer than five letters get larger tiles.
        if (this.letterDishManagerJump.listener.size() < 5) {
            if (themeUsed == 0) {
                this.letterDishManagerJump.setLetterSize((int) ((float) areaWidth * 0.28F));
                this.letterDishManagerJump.setRadius((int) ((float) areaWidth / 2.9F));
            } else {
                this.letterDishManagerJump.setLetterSize((int) ((float) areaWidth * 0.4F));
                this.letterDishManagerJump.setRadius((int) ((float) areaWidth / 2.5F));
            }
        } else if (themeUsed == 0) {
            this.letterDishManagerJump.setLetterSize((int) ((float) areaWidth * 0.22F));
            this.letterDishManagerJump.setRadius((int) ((float) areaWidth / 2.7F));
        } else {
            this.letterDishManagerJump.setLetterSize((int) ((float) areaWidth * 0.3F));
            this.letterDishManagerJump.setRadius((int) ((float) areaWidth / 2.3F));
        }
        this.letterDishManagerJump.show(this, mBinding.lettersDishAreaLayout);
        mBinding.letterInputView.touchHandler.setLetterSource(this.letterDishManagerJump);
        // The drawn line is 5 % of the area width.
        mBinding.letterInputView.touchHandler.setStrokeWidth((int) (areaWidth * 0.05));
    }

    public void enableLetterDishInput(boolean enable) {
        mBinding.letterInputView.touchHandler.setEnabled(enable);
    }

    public boolean isLetterDishEnabled() {
        return mBinding.letterInputView.touchHandler.isEnabled();
    }

    private void showLoadingBar() {
        this.mHandler.postDelayed(this.mLoadingBar, 300L);
    }

    /**
     * The pending runnable is removed first, so a bar scheduled by showLoadingBar cannot appear
     * after loading has ended.
     */
    private void hideLoadingBar() {
        this.mHandler.removeCallbacks(this.mLoadingBar);
        mBinding.gameProgress.setVisibility(View.GONE);
    }

    private void recovery() {
        // Restores the words solved before this level was left. tryNext runs only on the first
        // entry, while isEnterCheck is still true.
        if (!PlayerStats.getCurrentWords().isEmpty()) {
            mBinding.wordsAnimView.animateNewWords(mBinding.gameGrid, mGameModel);
            PlayerStats.markSolvedItems(mGameModel);
            if (this.isEnterCheck) {
                this.tryNext();
            }
        }
    }

    /**
     * Reveals words that hints, props or a bomb completed, then checks the level.
     */
    private void tryNext() {
        this.isEnterCheck = false;
        List<Word> solvedWords = PlayerStats.getCompletedWords(mGameModel);
        if (!solvedWords.isEmpty()) {
            if (DictionarySupport.isEnglishAvailable()) {
                mBinding.titleLayout.ivWordDic.setVisibility(View.VISIBLE);
            }
            PlayerStats.revealWords(solvedWords);
            mBinding.wordsAnimView.animateWords(solvedWords, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    WordCrossGameActivityJump.this.next();
                }
            });
        } else {
            this.next();
        }
    }

    /**
     * Completes the level once the grid is full: progress moves to the next level at once, then
     * the letters fade out, and LettersClearedEvent shows the completion panel and the reward.
     */
    private void next() {
        this.isEnterCheck = false;
        if (!PlayerStats.isBoardCompleted(mGameModel)) {
            return;
        }
        if (this.mCheckPoint != PlayerStats.getLevelIndex()) {
            return;
        }
        this.isLevelDone = true;
        this.isLoaded = false;
        this.enableLetterDishInput(false);
        PlayerStats.advanceLevel(mGameModel);
        // The background follows the chapter, so a finished chapter brings the next one.
        if (mGameModel.getDisplayStart() + mGameModel.getTotalChapters() <= PlayerStats.getLevelIndex()) {
            PlayerStats.clearCache();
            BgManager.instance.load(mBinding.bgImg);
            EventBus.getDefault().post(new BgChangedEvent());
        }
        SoundManager.getInstance(this).playSound(5);
        mBinding.wordsAnimView.removeStaleViews(mGameModel);
    }

    private void showComplete() {
        mBinding.gameRunning.setVisibility(View.INVISIBLE);
        mBinding.complete.getRoot().setVisibility(View.VISIBLE);
        // Progress through the chapter of the level just finished.
        int total = mGameModel.getTotalChapters();
        int done = mGameModel.getCheckPoint() - mGameModel.getDisplayStart() + 1;
        mBinding.complete.progress.setMax(total);
        mBinding.complete.progress.setProgress(done);
        mBinding.complete.progressTxt.setText(done + "/" + total);
        this.showLevelReward();
    }

    /**
     * The dialog rolls the reward for the level just finished; it is paid only once the dialog
     * reports it earned.
     */
    private void showLevelReward() {
        WordRewardDialogJump dialog = WordRewardDialogJump.create(this.getSupportFragmentManager(), mGameModel.getChapterId(), mGameModel.getCheckPoint());
        dialog.setOnDisMissListener(di -> {
            RewardItem reward = dialog.getReward();
            if (dialog.isReward() && reward != null) {
                if (reward.getMoney() > 0.0F) {
                    this.onRewardMoney(reward.getMoney(), "word_reward");
                }
                if (reward.getCoin() > 0) {
                    this.onRewardCoin(reward.getCoin(), "word_reward");
                }
            }
        });
        dialog.show();
    }

    /**
     * Coins and cash fly to their counters; a bomb, prop or hint (rollTreasure makes each one at a
     * time) goes to its helper's stock.
     */
    private void payTreasure(LabeledItem reward) {
        if (reward instanceof CoinItem) {
            this.onRewardCoin(((CoinItem) reward).getValue(), "daily_box");
        } else if (reward instanceof MoneyItem) {
            this.onRewardMoney(((MoneyItem) reward).getValue(), "daily_box");
        } else if (reward instanceof BombItem) {
            PlayerStats.getConfig().addBomb();
            this.refreshBomb();
        } else if (reward instanceof PropsItem) {
            PlayerStats.getSettingsInfo().incrementProps();
            this.refreshProps();
        } else if (reward instanceof HintItem) {
            GameData data = PlayerStats.getProgress();
            data.setHintCount(data.getHintCount() + 1);
            PlayerStats.saveProgress(data);
            this.updateTipsButton();
        }
    }

    private void animError() {
        // Shakes the line by −10, 0, +10, 0 px over 100 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(-10.0F, 0.0F, 10.0F, 0.0F);
        animator.addUpdateListener(anim -> mBinding.lineWordsContainer.setTranslationX((float) anim.getAnimatedValue()));
        animator.setDuration(100L);
        animator.start();
    }

    private void refreshExtraCount() {
        mBinding.extraCount.setText(String.valueOf(PlayerStats.getProgressCount()));
    }

    /**
     * Each helper shows once its level is reached; bomb and props bring one free use when they
     * first appear.
     */
    private void refreshTools() {
        mBinding.tipsParent.setVisibility(PropUnlockRules.shouldShowTips() ? View.VISIBLE : View.INVISIBLE);
        mBinding.luckyWheel.setVisibility(PropUnlockRules.shouldShowShuffle() ? View.VISIBLE : View.INVISIBLE);
        if (PropUnlockRules.shouldShowBomb()) {
            PlayerStats.getConfig().useFreeBomb();
            mBinding.bombContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.bombContainer.setVisibility(View.INVISIBLE);
        }
        if (PropUnlockRules.shouldShowProps()) {
            PlayerStats.getSettingsInfo().grantFreeProp();
            mBinding.propsContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.propsContainer.setVisibility(View.INVISIBLE);
        }
        this.updateTipsButton();
        this.refreshBomb();
        this.refreshProps();
    }

    private void updateTipsButton() {
        int hintCount = PlayerStats.getProgress().getHintCount();
        mBinding.hintCount.setText(String.valueOf(hintCount));
        mBinding.hintCount.setVisibility(hintCount > 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tipsTxt.setVisibility(View.VISIBLE);
        mBinding.avi.setVisibility(View.GONE);
        mBinding.avi.hide();
    }

    private void refreshBomb() {
        BombData bombData = PlayerStats.getConfig();
        int bombInventory = bombData.getBombCount();
        mBinding.bombCount.setText(bombInventory + "");
        mBinding.bombCount.setVisibility(bombInventory > 0 ? View.VISIBLE : View.INVISIBLE);
        // When the timer is zero, bombs come from videos and the "n/2" progress shows. Otherwise
        // the 300-coin price shows while none are owned.
        if (TimerStateCheck.isTimerZero()) {
            mBinding.bombCoinTxt.setVisibility(View.INVISIBLE);
            mBinding.bombCoinAvi.setVisibility(View.INVISIBLE);
            if (bombInventory > 0) {
                mBinding.bombVideoProgress.setVisibility(View.INVISIBLE);
            } else {
                mBinding.bombVideoProgress.setVisibility(View.VISIBLE);
                mBinding.bombVideoProgress.setText(bombData.getVideoCount() + "/2");
            }
        } else {
            mBinding.bombVideoProgress.setVisibility(View.INVISIBLE);
            if (bombInventory > 0) {
                mBinding.bombCoinTxt.setVisibility(View.INVISIBLE);
                mBinding.bombCoinAvi.setVisibility(View.INVISIBLE);
            } else {
                mBinding.bombCoinTxt.setVisibility(View.VISIBLE);
                mBinding.bombCoinTxt.setText("300");
            }
        }
    }

    private void refreshProps() {
        PropsStock propsData = PlayerStats.getSettingsInfo();
        int propertyInventory = propsData.getPropsCount();
        mBinding.propsCount.setText(propertyInventory + "");
        mBinding.propsCount.setVisibility(propertyInventory > 0 ? View.VISIBLE : View.INVISIBLE);
        // The 200-coin price shows only while no props are owned and the timer is not zero.
        if (TimerStateCheck.isTimerZero() || propertyInventory > 0) {
            mBinding.propsCoinTxt.setVisibility(View.INVISIBLE);
        } else {
            mBinding.propsCoinTxt.setVisibility(View.VISIBLE);
            mBinding.propsCoinTxt.setText("200");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.titleLayout.ivProfile) {
            SoundManager.getInstance(this).playSound(0);
            mWordSettingsDialogJump = WordSettingsDialogJump.create(this.getSupportFragmentManager());
            mWordSettingsDialogJump.show();
        } else if (view == mBinding.tipsParent) {
            this.clickTips();
        } else if (view == mBinding.bombContainer) {
            this.clickBomb();
        } else if (view == mBinding.propsContainer) {
            this.clickProps();
        } else if (view == mBinding.luckyWheel) {
            SoundManager.getInstance(MoneyApplication.getAppContext()).playSound(10);
            this.letterDishManagerJump.scatter();
        } else if (view == mBinding.extraWordImg) {
            ExtraWordsDialogJump.create(this.getSupportFragmentManager()).show();
        } else if (view == mBinding.ivRefresh) {
            this.loadGame();
        } else if (view == mBinding.complete.nextLevel) {
            this.loadNext();
        } else if (view == mBinding.titleLayout.ivWordDic) {
            ArrayList<String> collectedWordList = new ArrayList<>();
            // Only words flagged as used are passed to the dictionary dialog.
            for (Word w : PlayerStats.getSolvedWords(mGameModel)) {
                if (w.isUsed()) {
                    collectedWordList.add(w.getName());
                }
            }
            DictionaryDialog.create(this.getSupportFragmentManager(), collectedWordList).show();
        } else if (view == mBinding.titleLayout.clCash) {
            if (AppStorage.hasServerShield()) {
                ExchangeActivity.start(this);
                SoundManager.getInstance(this).playSound(0);
            }
        } else if (view == mBinding.titleLayout.clRewards) {
            this.showBillingDialog();
        }
    }

    /**
     * A free hint is used first, then 100 coins; with neither, a rewarded ad is offered. One cell
     * of the grid is then revealed.
     */
    private void clickTips() {
        // Tips, bomb and prop taps are ignored until GridShownEvent sets isLoaded.
        if (!this.isLoaded) {
            return;
        }
        SoundManager.getInstance(this).playSound(6);
        GameData data = PlayerStats.getProgress();
        boolean free = data.getHintCount() > 0;
        if (!free && AppStorage.getCoinValue() < 100) {
            this.tipsLoadAd(AD_LOAD_TYPE_TIPS);
            return;
        }
        final Alphabet nextCellInfo = PlayerStats.pickHintCell(mGameModel.getAlphabets(), mBinding.wordsAnimView);
        // A null result means no cell is left to reveal, so nothing is spent.
        if (nextCellInfo == null) {
            return;
        }
        nextCellInfo.markError();
        PlayerStats.saveCell(nextCellInfo);
        if (free) {
            data.setHintCount(data.getHintCount() - 1);
            PlayerStats.saveProgress(data);
        } else {
            this.spendCoin(100, "word");
        }
        EventReporter.increment("latest_hint_time_first");
        mBinding.tipsParent.setEnabled(false);
        mBinding.wordsAnimView.flyToBoard(mBinding.tipsImg, mGameModel, mBinding.gameGrid, nextCellInfo, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.tipsParent.setEnabled(true);
                WordCrossGameActivityJump.this.updateTipsButton();
                // Unlike tryNext, this calls next() only when the hint completed a word.
                List<Word> solvedWords = PlayerStats.getCompletedWords(mGameModel);
                if (!solvedWords.isEmpty()) {
                    if (DictionarySupport.isEnglishAvailable()) {
                        mBinding.titleLayout.ivWordDic.setVisibility(View.VISIBLE);
                    }
                    PlayerStats.revealWords(solvedWords);
                    mBinding.wordsAnimView.animateWords(solvedWords, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            WordCrossGameActivityJump.this.next();
                        }
                    });
                }
            }
        });
    }

    /**
     * An owned bomb is used directly. With none, a bomb is bought for 300 coins, or an ad is
     * offered below that; when the timer is zero, two videos earn one.
     */
    private void clickBomb() {
        if (!this.isLoaded || mGameModel == null) {
            return;
        }
        SoundManager.getInstance(this).playSound(0);
        BombData stats = PlayerStats.getConfig();
        if (stats.getBombCount() > 0) {
            mBinding.bombView.bind(mBinding.gameGrid, mGameModel);
        } else if (!TimerStateCheck.isTimerZero()) {
            if (AppStorage.getCoinValue() < 300) {
                this.tipsLoadAd(AD_LOAD_TYPE_BOMB);
                return;
            }
            this.spendCoin(300, "word_bomb");
            stats.addBomb();
            this.refreshBomb();
            mBinding.bombView.bind(mBinding.gameGrid, mGameModel);
        } else {
            this.loadToolVideo(AD_LOAD_TYPE_BOMB);
        }
    }

    /**
     * The same flow as the bomb, with a price of 200 coins.
     */
    private void clickProps() {
        if (!this.isLoaded || mGameModel == null) {
            return;
        }
        PropsStock props = PlayerStats.getSettingsInfo();
        if (props.getPropsCount() > 0) {
            mBinding.propsView.showProps(mBinding.gameGrid, mGameModel);
        } else if (!TimerStateCheck.isTimerZero()) {
            if (AppStorage.getCoinValue() < 200) {
                this.tipsLoadAd(AD_LOAD_TYPE_PROPS);
                return;
            }
            this.spendCoin(200, "word_props");
            props.incrementProps();
            this.refreshProps();
            mBinding.propsView.showProps(mBinding.gameGrid, mGameModel);
        } else {
            this.loadToolVideo(AD_LOAD_TYPE_PROPS);
        }
    }

    /**
     * With the timer at zero, bombs and props come from rewarded videos: every second video
     * grants a bomb, every video a prop.
     */
    private void loadToolVideo(final int type) {
        if (!AdManager.getInstance().isRewardedReady()) {
            this.showBillingDialog();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(this, R.string.network_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        final AVLoadingIndicatorView avi = type == AD_LOAD_TYPE_BOMB ? mBinding.bombAvi : mBinding.propsAvi;
        final View button = type == AD_LOAD_TYPE_BOMB ? mBinding.bombContainer : mBinding.propsContainer;
        avi.show();
        avi.setVisibility(View.VISIBLE);
        button.setEnabled(false);
        AdManager.getInstance().showRewardedAd(this, new AdShowListener() {
            private void restoreButton() {
                button.setEnabled(true);
                avi.hide();
                avi.setVisibility(View.GONE);
            }

            @Override
            public void onShown() {
                this.restoreButton();
            }

            @Override
            public void onClosed() {
                this.restoreButton();
                if (type == AD_LOAD_TYPE_BOMB) {
                    BombData bombStats = PlayerStats.getConfig();
                    int newCount = bombStats.getVideoCount() + 1;
                    if (newCount == 2) {
                        bombStats.setVideoCount(0);
                        bombStats.claimDailyBomb();
                    } else {
                        bombStats.setVideoCount(newCount);
                    }
                    refreshBomb();
                } else {
                    PlayerStats.getSettingsInfo().recordUse();
                    refreshProps();
                }
            }

            @Override
            public void onStart() {
                this.restoreButton();
            }

            @Override
            public void onError() {
                this.restoreButton();
            }

            @Override
            public void onFailed() {
                this.restoreButton();
            }

            @Override
            public void onClick() {
            }
        });
    }

    /**
     * A rewarded ad that pays coins when the player is short of them for a helper.
     */
    private void tipsLoadAd(final int type) {
        if (!AdManager.getInstance().isRewardedReady()) {
            this.showBillingDialog();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(this, R.string.network_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept in fields so the listener restores the same views it disabled.
        if (type == AD_LOAD_TYPE_BOMB) {
            mAdAvi = mBinding.bombCoinAvi;
            mAdClickView = mBinding.bombContainer;
        } else if (type == AD_LOAD_TYPE_PROPS) {
            mAdAvi = mBinding.propsCoinAvi;
            mAdClickView = mBinding.propsContainer;
        } else {
            mAdAvi = mBinding.avi;
            mAdClickView = mBinding.tipsParent;
        }
        mAdAvi.show();
        mAdAvi.setVisibility(View.VISIBLE);
        mAdClickView.setEnabled(false);
        AdManager.getInstance().showRewardedAd(this, new AdShowListener() {
            private void restoreTipsButton() {
                mAdAvi.hide();
                mAdAvi.setVisibility(View.INVISIBLE);
                mAdClickView.setEnabled(true);
                updateTipsButton();
                refreshBomb();
                refreshProps();
            }

            @Override
            public void onShown() {
                this.restoreTipsButton();
            }

            @Override
            public void onClosed() {
                // The reward shrinks as the player's cash grows.
                float dollarRate = AppStorage.getDollarRewardMultiple();
                float currentCash = AppStorage.getMoneyValue();
                int rewardAmount = 30;
                if (currentCash < 50.0F * dollarRate) {
                    rewardAmount = 100;
                } else if (currentCash < dollarRate * 80.0F) {
                    rewardAmount = 50;
                }
                onRewardCoin(rewardAmount, "word_watch_video");
                this.restoreTipsButton();
            }

            @Override
            public void onStart() {
                this.restoreTipsButton();
            }

            // A failed ad falls back to the shop, like tapping the coin counter.
            @Override
            public void onError() {
                this.restoreTipsButton();
                WordCrossGameActivityJump.this.onClick(mBinding.titleLayout.clRewards);
            }

            @Override
            public void onFailed() {
                this.restoreTipsButton();
                WordCrossGameActivityJump.this.onClick(mBinding.titleLayout.clRewards);
            }

            @Override
            public void onClick() {
            }
        });
    }

    /**
     * The in-shop flag opens the full billing screen. Otherwise a dialog opens, and if it closes
     * without a purchase, an exit offer follows after 200 ms.
     */
    private void showBillingDialog() {
        if (AppPrefs.isInShop()) {
            this.startActivity(new Intent(this, BillingActivity.class));
            return;
        }
        this.mBillingDialog = BillingDialog.create(this.getSupportFragmentManager());
        this.mBillingDialog.setOnDisMissListener(dialog -> {
            if (!this.mBillingDialog.isSuc()) {
                this.mBillingDisposable = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
                    @Override
                    public void accept(String s) {
                        super.accept(s);
                        BillingExitDialog exitDialog = BillingExitDialog.create(WordCrossGameActivityJump.this.getSupportFragmentManager());
                        exitDialog.setOnDisMissListener(dialog1 -> {
                            // The exit offer grants 100 coins only when it reports a reward.
                            if (exitDialog.isReward()) {
                                WordCrossGameActivityJump.this.onRewardCoin(100, "billing_exit_video");
                            }
                        });
                        exitDialog.show();
                    }
                }, 200L);
            }
        });
        this.mBillingDialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        // Open overlays close first; only when none is open does the screen close.
        if (mBinding.treasureOpenView.isShowing()) {
            mBinding.treasureOpenView.dismiss();
        } else if (mBinding.bombView.getVisibility() == View.VISIBLE) {
            mBinding.bombView.hide();
        } else if (mBinding.propsView.getVisibility() == View.VISIBLE) {
            mBinding.propsView.hide();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_GAME_RUNNING":
                // The settings button stays off while the lucky wheel spins.
                mBinding.titleLayout.ivProfile.setEnabled(false);
                break;
            case "EVENT_GAME_END":
                mBinding.titleLayout.ivProfile.setEnabled(true);
                break;
            case "EVENT_CASH_STATUS_UPDATE":
                this.mMoneyAnimHelper.refreshIcon();
                break;
            case "EVENT_THEME_CHANGED":
                // Letters and cells redraw in the theme just chosen.
                this.letterDishManagerJump.refreshLetters();
                mBinding.gameGrid.resetItems();
                break;
            default:
                super.onMessageEvent(event);
        }
    }

    /**
     * A finished swipe: the word is checked against the level. A grid word fills its cells, an
     * extra word goes to the jar, anything else is rejected. The answer goes back to the letter
     * controller as a StateHolder.
     */
    @Subscribe
    public void onEvent(com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordSlot inputHolder) {
        // A submit that was not made by lifting the finger is answered as wrong.
        if (!inputHolder.enabled) {
            EventBus.getDefault().post(new StateHolder(new WordState(new WordAnswer("", new LetterList()), false, false)));
            return;
        }
        WordSlot result = PlayerStats.findMatchingWord(inputHolder.word.toString(), mGameModel);
        // Index 1 is a new grid word, 2 a new extra word, 3 and 4 the same found again, 5 none.
        boolean isCorrect = result.getIndex() == 1 || result.getIndex() == 2;
        boolean isRepeat = result.getIndex() == 3 || result.getIndex() == 4;
        EventBus.getDefault().post(new StateHolder(new WordState(new WordAnswer("", new LetterList()), isCorrect, isRepeat)));
        // The line is cleared 330 ms after the answer, or 1000 ms for a repeat, so the repeat tip
        // stays readable longer.
        long delay = 330L;
        if (result.getIndex() == 1) {
            this.mWellCount++;
            List<TextView> textViews = mBinding.lineWordsContainer.getChilds();
            mBinding.wordsAnimView.animateLetters(textViews, mGameModel, mBinding.gameGrid, result.getWord(), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    WordCrossGameActivityJump.this.tryNext();
                }
            });
            mBinding.lineWordsContainer.setBackgroundResource(R.drawable.line_words_container_bg_green);
            if (DictionarySupport.isEnglishAvailable()) {
                mBinding.titleLayout.ivWordDic.setVisibility(View.VISIBLE);
            }
            mBinding.wellEffect.showWell(this.mWellCount);
            SoundManager.getInstance(this).playSound(3);
        } else if (result.getIndex() == 2) {
            PlayerStats.tryInsertWord(result.getWord().getName());
            // addExtra does not save by itself.
            PlayerStats.saveProgress(PlayerStats.getProgress());
            mBinding.wordsAnimView.flyLettersToView(mBinding.lineWordsContainer.getChilds(), mBinding.extraWordImg, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    WordCrossGameActivityJump.this.refreshExtraCount();
                }
            });
            SoundManager.getInstance(this).playSound(4);
        } else if (result.getIndex() == 3) {
            delay = 1000L;
            mBinding.repeatTipsTxt.setVisibility(View.VISIBLE);
            mBinding.lineWordsContainer.setVisibility(View.INVISIBLE);
            mBinding.wordsAnimView.animateWordOut(result.getWord());
            SoundManager.getInstance(this).playSound(3);
        } else if (result.getIndex() == 4) {
            SoundManager.getInstance(this).playSound(4);
            Toast.makeText(MoneyApplication.getAppContext(), R.string.extra_duplicate, Toast.LENGTH_SHORT).show();
        } else {
            this.mWellCount = 0;
            mBinding.lineWordsContainer.setBackgroundResource(R.drawable.line_words_container_bg_orange);
            this.animError();
            // Wrong words count toward the treasure drone's appearance.
            mBinding.bigRewardCountDown.onErrorCounted();
            SoundManager.getInstance(this).playSound(2);
        }
        // Only the latest clear is kept; a new slot event disposes it before it fires.
        this.mLineDelay = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                mBinding.lineWordsContainer.removeAllViews();
                mBinding.lineWordsContainer.setVisibility(View.INVISIBLE);
                mBinding.repeatTipsTxt.setVisibility(View.INVISIBLE);
            }
        }, delay);
    }

    /**
     * The letter ring spins or scatters under this lock; nothing to do here.
     */
    @Subscribe
    public void onEvent(FlagHolder flagHolder) {
    }

    /**
     * The board's letters have faded out after the level was completed.
     */
    @Subscribe
    public void onEvent(LettersClearedEvent event) {
        if (this.isLevelDone) {
            this.showComplete();
        }
    }

    /**
     * Each letter added to or removed from the swipe shows the current letters on the line.
     */
    @Subscribe
    public void onEvent(SlotHolder holder) {
        // A pending clear from the previous answer would otherwise wipe the letters typed now.
        DisposableUtils.disposeQuietly(this.mLineDelay);
        mBinding.repeatTipsTxt.setVisibility(View.INVISIBLE);
        mBinding.lineWordsContainer.setBackgroundResource(R.drawable.line_words_container_bg);
        mBinding.lineWordsContainer.setVisibility(View.VISIBLE);
        mBinding.lineWordsContainer.setWord(holder.word.toString());
        SoundManager.getInstance(this).playSound(1);
    }

    @Subscribe
    public void onEvent(LettersShownEvent recoveryHolder) {
        this.recovery();
    }

    /**
     * A bomb exploded the held word.
     */
    @Subscribe
    public void onEvent(WordHolder wordHolder) {
        PlayerStats.getConfig().useBomb();
        this.refreshBomb();
        if (DictionarySupport.isEnglishAvailable()) {
            mBinding.titleLayout.ivWordDic.setVisibility(View.VISIBLE);
        }
        mBinding.wordsAnimView.flyWord(wordHolder.getWord(), mBinding.gameGrid, mGameModel);
        tryNextAfterHelper();
    }

    /**
     * A prop revealed the held cell.
     */
    @Subscribe
    public void onEvent(AlphabetHolder alphabetHolder) {
        PlayerStats.getSettingsInfo().decrementProps();
        this.refreshProps();
        mBinding.wordsAnimView.flyAlphabet(alphabetHolder.getAlphabet(), mBinding.gameGrid, mGameModel);
        tryNextAfterHelper();
    }

    /** A bomb or prop has filled the grid: tryNext runs 500 ms later, once its letters have flown. */
    private void tryNextAfterHelper() {
        this.mNextDelay = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                WordCrossGameActivityJump.this.tryNext();
            }
        }, 500L);
    }

    /**
     * The grid has appeared, so the helpers may act on it.
     */
    @Subscribe
    public void onEvent(GridShownEvent gridReadyHolder) {
        this.isLoaded = true;
    }

    @Override
    public boolean isGameAttach() {
        return this.isForeground;
    }

    @Override
    public boolean isInGame() {
        return this.mGameModel != null && !this.isLevelDone;
    }

    /**
     * The drone was caught: its chest opens over the game and the drone's count-down pauses
     * until the chest closes.
     */
    @Override
    public void onTreasureClick() {
        EventBus.getDefault().post(new PauseEvent());
        mBinding.treasureOpenView.show(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isForeground = true;
        this.mCoinAnimHelper.refreshCoinText();
        this.mMoneyAnimHelper.reset();
        this.refreshBomb();
        this.refreshProps();
        this.refreshLife();
        SoundManager.getInstance(this).startMusic();
        mBinding.particleAnimView.startAnimation();
        this.mHandler.removeCallbacks(this.mTicker);
        this.mHandler.postDelayed(this.mTicker, 1000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isForeground = false;
        this.mHandler.removeCallbacks(this.mTicker);
        SoundManager.getInstance(this).pauseMusic();
        mBinding.particleAnimView.stopAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisposableUtils.disposeQuietly(this.mLineDelay);
        DisposableUtils.disposeQuietly(this.mBillingDisposable);
        DisposableUtils.disposeQuietly(this.mNextDelay);
        // Also drops a pending loading bar and the ticker.
        this.mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRewardCoin(int value, String action) {
        // The buttons are refreshed only after the coin animation finishes.
        this.mCoinAnimHelper.addCoins(value, action, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                WordCrossGameActivityJump.this.updateTipsButton();
                WordCrossGameActivityJump.this.refreshBomb();
                WordCrossGameActivityJump.this.refreshProps();
            }
        });
    }

    @Override
    public void onRewardMoney(float value, String action) {
        this.mMoneyAnimHelper.playCashFly(value, action, null);
    }

    @Override
    public void spendCoin(int value, String action) {
        this.mCoinAnimHelper.decreaseCoins(value, action, null);
    }

    @Override
    public void refreshReward() {
        // Calls may arrive before initView has created the helpers.
        if (this.mCoinAnimHelper != null) {
            this.mCoinAnimHelper.refreshCoinText();
        }
        if (this.mMoneyAnimHelper != null) {
            this.mMoneyAnimHelper.reset();
        }
        this.refreshBomb();
        this.refreshProps();
        this.updateTipsButton();
        this.refreshLife();
    }

    @Override
    public void purchase(ProductItem product) {
        BillingManager.getInstance((Context) this).launchPurchaseFlow(this, product);
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchasesUpdated(Purchase inAppPurchase) {
        if (inAppPurchase != null) {
            BillingManager.getInstance(getApplicationContext()).rewardPurchase(inAppPurchase, this);
        }
        // setSuc(true) comes before dismiss(), since the dismiss listener reads it.
        if (this.mBillingDialog != null && this.mBillingDialog.isShow()) {
            this.mBillingDialog.setSuc(true);
            this.mBillingDialog.dismiss();
        }
    }
}
