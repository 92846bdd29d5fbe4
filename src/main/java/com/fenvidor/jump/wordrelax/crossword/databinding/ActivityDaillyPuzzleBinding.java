/*
 * Declares the typed view handles for the activity_dailly_puzzle layout and the static factories
 * that produce a binding for it. The protected constructor receives every view already resolved
 * and copies each one into a public final field. The included title layout arrives as its own
 * LayoutMoneyCoinTitleBinding and is registered with the base class as a contained binding. The
 * two-argument bind and the four-argument inflate do the real work through the base class, keyed
 * by the layout id; the other factories only supply the default component.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.DailyCountDownView;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.DailyProgressView;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterInputViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.TreasureOpenViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.BombViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.GameGridViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.LineWordsContainerJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.ParticleAnimViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.PropsGuideViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.PropsViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordRewardViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordsAnimViewJump;
import com.fenvidor.jump.wordrelax.crossword.widget.GameRootView;

public abstract class ActivityDaillyPuzzleBinding extends ViewDataBinding {
  /**
   * avi, bombAvi, bombCoinAvi, propsAvi and propsCoinAvi are all loading-indicator views from the
   * com.wang.avi library.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView bombAvi;

  @NonNull
  public final AVLoadingIndicatorView bombCoinAvi;

  @NonNull
  public final TextView bombCoinTxt;

  @NonNull
  public final ImageView bombCoinVideo;

  @NonNull
  public final ConstraintLayout bombContainer;

  @NonNull
  public final TextView bombCount;

  @NonNull
  public final ImageView bombImg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for lineWordsPlaceHolder, propsPlace and titlePlaceHolder.
   */
  @NonNull
  public final View bombPlace;

  @NonNull
  public final ImageView bombVideo;

  @NonNull
  public final TextView bombVideoProgress;

  @NonNull
  public final BombViewJump bombView;

  @NonNull
  public final GameRootView contentMain;

  @NonNull
  public final DailyCountDownView countDownView;

  @NonNull
  public final DailyProgressView dailyProgress;

  @NonNull
  public final TextView extraCount;

  @NonNull
  public final ImageView extraWordImg;

  @NonNull
  public final GameGridViewJump gameGrid;

  @NonNull
  public final ConstraintLayout gameRunning;

  @NonNull
  public final ConstraintLayout gridContainer;

  /**
   * Guidelines are ConstraintLayout helpers that only serve as anchors for constraints and draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView hintCount;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView letterDishImageView;

  @NonNull
  public final LetterInputViewJump letterInputView;

  @NonNull
  public final ConstraintLayout lettersContainer;

  @NonNull
  public final ConstraintLayout lettersDishAreaLayout;

  @NonNull
  public final ConstraintLayout lettersDishLayout;

  @NonNull
  public final ConstraintLayout lettersPositionAreaView;

  /**
   * The four lettersPosition guidelines are separate handles, one per side named in the field.
   */
  @NonNull
  public final Guideline lettersPositionBottomGuideline;

  @NonNull
  public final Guideline lettersPositionLeftGuideline;

  @NonNull
  public final Guideline lettersPositionRightGuideline;

  @NonNull
  public final Guideline lettersPositionTopGuideline;

  @NonNull
  public final LineWordsContainerJump lineWordsContainer;

  @NonNull
  public final View lineWordsPlaceHolder;

  @NonNull
  public final ImageView luckyWheel;

  @NonNull
  public final ParticleAnimViewJump particleAnimView;

  /**
   * Typed as a FrameLayout container, not a progress widget, so progress-specific methods are not
   * available on it.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final AVLoadingIndicatorView propsAvi;

  @NonNull
  public final AVLoadingIndicatorView propsCoinAvi;

  @NonNull
  public final TextView propsCoinTxt;

  @NonNull
  public final ImageView propsCoinVideo;

  @NonNull
  public final ConstraintLayout propsContainer;

  @NonNull
  public final TextView propsCount;

  @NonNull
  public final PropsGuideViewJump propsGuideView;

  @NonNull
  public final ImageView propsImg;

  @NonNull
  public final View propsPlace;

  @NonNull
  public final ImageView propsVideo;

  @NonNull
  public final PropsViewJump propsView;

  @NonNull
  public final TextView repeatTipsTxt;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final ConstraintLayout tipsParent;

  @NonNull
  public final TextView tipsTxt;

  /**
   * This is a nested binding object, not a view; the title's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutMoneyCoinTitleBinding titleLayout;

  @NonNull
  public final View titlePlaceHolder;

  @NonNull
  public final TreasureOpenViewJump treasureOpenView;

  /**
   * Declared as AppCompatTextView rather than TextView, so AppCompat-specific text methods can be
   * called on it directly.
   */
  @NonNull
  public final AppCompatTextView tvBigRewardGuide;

  @NonNull
  public final WordRewardViewJump wordRewardView;

  @NonNull
  public final WordsAnimViewJump wordsAnimView;

  /**
   * The view parameters are listed in alphabetical order of field name. Many share a type, such as
   * the ImageView and TextView ones, so swapping two of them still compiles but wires the wrong
   * view to a field.
   */
  protected ActivityDaillyPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, AVLoadingIndicatorView bombAvi,
      AVLoadingIndicatorView bombCoinAvi, TextView bombCoinTxt, ImageView bombCoinVideo,
      ConstraintLayout bombContainer, TextView bombCount, ImageView bombImg, View bombPlace,
      ImageView bombVideo, TextView bombVideoProgress, BombViewJump bombView,
      GameRootView contentMain, DailyCountDownView countDownView, DailyProgressView dailyProgress,
      TextView extraCount, ImageView extraWordImg, GameGridViewJump gameGrid,
      ConstraintLayout gameRunning, ConstraintLayout gridContainer, Guideline guideline1,
      TextView hintCount, ImageView ivHand, ImageView ivRefresh, ImageView ivVideo,
      ImageView letterDishImageView, LetterInputViewJump letterInputView,
      ConstraintLayout lettersContainer, ConstraintLayout lettersDishAreaLayout,
      ConstraintLayout lettersDishLayout, ConstraintLayout lettersPositionAreaView,
      Guideline lettersPositionBottomGuideline, Guideline lettersPositionLeftGuideline,
      Guideline lettersPositionRightGuideline, Guideline lettersPositionTopGuideline,
      LineWordsContainerJump lineWordsContainer, View lineWordsPlaceHolder, ImageView luckyWheel,
      ParticleAnimViewJump particleAnimView, FrameLayout progress,
      AVLoadingIndicatorView propsAvi, AVLoadingIndicatorView propsCoinAvi,
      TextView propsCoinTxt, ImageView propsCoinVideo, ConstraintLayout propsContainer,
      TextView propsCount, PropsGuideViewJump propsGuideView, ImageView propsImg, View propsPlace,
      ImageView propsVideo, PropsViewJump propsView, TextView repeatTipsTxt, ImageView shareImg,
      ImageView tipsImg, ConstraintLayout tipsParent, TextView tipsTxt,
      LayoutMoneyCoinTitleBinding titleLayout, View titlePlaceHolder,
      TreasureOpenViewJump treasureOpenView, AppCompatTextView tvBigRewardGuide,
      WordRewardViewJump wordRewardView, WordsAnimViewJump wordsAnimView) {
    // _localFieldCount sizes the base class's table of observed fields; each id below it is what a
    // subclass receives as localFieldId in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.bombAvi = bombAvi;
    this.bombCoinAvi = bombCoinAvi;
    this.bombCoinTxt = bombCoinTxt;
    this.bombCoinVideo = bombCoinVideo;
    this.bombContainer = bombContainer;
    this.bombCount = bombCount;
    this.bombImg = bombImg;
    this.bombPlace = bombPlace;
    this.bombVideo = bombVideo;
    this.bombVideoProgress = bombVideoProgress;
    this.bombView = bombView;
    this.contentMain = contentMain;
    this.countDownView = countDownView;
    this.dailyProgress = dailyProgress;
    this.extraCount = extraCount;
    this.extraWordImg = extraWordImg;
    this.gameGrid = gameGrid;
    this.gameRunning = gameRunning;
    this.gridContainer = gridContainer;
    this.guideline1 = guideline1;
    this.hintCount = hintCount;
    this.ivHand = ivHand;
    this.ivRefresh = ivRefresh;
    this.ivVideo = ivVideo;
    this.letterDishImageView = letterDishImageView;
    this.letterInputView = letterInputView;
    this.lettersContainer = lettersContainer;
    this.lettersDishAreaLayout = lettersDishAreaLayout;
    this.lettersDishLayout = lettersDishLayout;
    this.lettersPositionAreaView = lettersPositionAreaView;
    this.lettersPositionBottomGuideline = lettersPositionBottomGuideline;
    this.lettersPositionLeftGuideline = lettersPositionLeftGuideline;
    this.lettersPositionRightGuideline = lettersPositionRightGuideline;
    this.lettersPositionTopGuideline = lettersPositionTopGuideline;
    this.lineWordsContainer = lineWordsContainer;
    this.lineWordsPlaceHolder = lineWordsPlaceHolder;
    this.luckyWheel = luckyWheel;
    this.particleAnimView = particleAnimView;
    this.progress = progress;
    this.propsAvi = propsAvi;
    this.propsCoinAvi = propsCoinAvi;
    this.propsCoinTxt = propsCoinTxt;
    this.propsCoinVideo = propsCoinVideo;
    this.propsContainer = propsContainer;
    this.propsCount = propsCount;
    this.propsGuideView = propsGuideView;
    this.propsImg = propsImg;
    this.propsPlace = propsPlace;
    this.propsVideo = propsVideo;
    this.propsView = propsView;
    this.repeatTipsTxt = repeatTipsTxt;
    this.shareImg = shareImg;
    this.tipsImg = tipsImg;
    this.tipsParent = tipsParent;
    this.tipsTxt = tipsTxt;
    this.titleLayout = titleLayout;
    // Must run after the assignment above, because it registers the stored titleLayout so the base
    // class treats it as a child of this binding.
    setContainedBinding(this.titleLayout);
    this.titlePlaceHolder = titlePlaceHolder;
    this.treasureOpenView = treasureOpenView;
    this.tvBigRewardGuide = tvBigRewardGuide;
    this.wordRewardView = wordRewardView;
    this.wordsAnimView = wordsAnimView;
  }

  /**
   * Passes DataBindingUtil's default component, which may be null if none was set.
   */
  public static ActivityDaillyPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root, so root must then be non-null;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityDaillyPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed through unchanged to the base class.
   */
  @Deprecated
  public static ActivityDaillyPuzzleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding built for the layout id
    // R.layout.activity_dailly_puzzle.
    return (ActivityDaillyPuzzleBinding)bind(component, view, R.layout.activity_dailly_puzzle);
  }

  @Deprecated
  @NonNull
  public static ActivityDaillyPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id under the given root and returns its binding,
    // so the cast has the same reliance as bind.
    return (ActivityDaillyPuzzleBinding)inflateInternal(inflater, R.layout.activity_dailly_puzzle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach. Layout params from the XML root are therefore not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityDaillyPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaillyPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the pair the single-argument inflate relies on.
    return (ActivityDaillyPuzzleBinding)inflateInternal(inflater, R.layout.activity_dailly_puzzle, null, false, component);
  }
}
