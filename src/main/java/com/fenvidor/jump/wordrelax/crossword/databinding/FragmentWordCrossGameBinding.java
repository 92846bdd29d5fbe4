/*
 * Holds typed references to every named view of the fragment_word_cross_game layout, plus two
 * nested bindings for included layouts. The views mix platform widgets, library views and the
 * app's own game widgets. The constructor stores each view once and links the nested bindings so
 * this binding drives them. Callers get an instance from the inflate overloads, which build a new
 * tree from the layout, or from bind, which wraps a tree already built from it; the overloads
 * without a component forward to the deprecated ones with the default binding component.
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

import com.mopub.mobileads.MoPubView;
import com.opensource.svgaplayer.SVGAImageView;
import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.word.BigRewardCountDownViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterInputViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.TreasureOpenViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.BombViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.GameGridViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.LineWordsContainerJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.MiniGuideViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.ParticleAnimViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.PropsGuideViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.PropsViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WellEffectViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordExtraViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordsAnimViewJump;
import com.fenvidor.jump.wordrelax.crossword.widget.GameRootView;

public abstract class FragmentWordCrossGameBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, and the NonNull marks mean the layout is
   * expected to contain every one of these ids.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Typed as the ad library's MoPubView, so changing the widget in the layout means changing this
   * type and the constructor parameter together.
   */
  @NonNull
  public final MoPubView banner;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final BigRewardCountDownViewJump bigRewardCountDown;

  /**
   * bombAvi and bombCoinAvi share the AVLoadingIndicatorView type with avi, propsAvi and
   * propsCoinAvi, so mixing them up in the constructor call would still compile.
   */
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
   * Typed as a plain View, like the other place and placeholder fields, so only View methods are
   * available on it without a cast.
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
  public final View bottomPlaceHolder;

  @NonNull
  public final ConstraintLayout brillianceScore;

  /**
   * A nested binding for an included layout rather than a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutWordCrossCompleteBinding complete;

  @NonNull
  public final GameRootView contentMain;

  @NonNull
  public final ImageView excellentImg;

  @NonNull
  public final TextView extraCount;

  @NonNull
  public final ImageView extraWordImg;

  @NonNull
  public final GameGridViewJump gameGrid;

  @NonNull
  public final FrameLayout gameProgress;

  @NonNull
  public final ConstraintLayout gameRunning;

  @NonNull
  public final ConstraintLayout gridContainer;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing; its position can be read or changed
   * through this field.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView hintCount;

  @NonNull
  public final SVGAImageView ivBrillianceAnim;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSun;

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
   * The four lettersPosition guidelines have the same type, so each must go in its matching
   * constructor parameter, in the order bottom, left, right, top.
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

  /**
   * A second View distinct from lineWordsPlaceHolder; the two are not interchangeable even though
   * their types match.
   */
  @NonNull
  public final View lineWordsPlaceHolder2;

  @NonNull
  public final ImageView luckyWheel;

  @NonNull
  public final MiniGuideViewJump miniGuide;

  @NonNull
  public final ParticleAnimViewJump particleAnimView;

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
   * The second nested binding, for the included title layout; like complete, it is linked in the
   * constructor.
   */
  @NonNull
  public final LayoutMoneyCoinTitleBinding titleLayout;

  @NonNull
  public final View titlePlaceHolder;

  @NonNull
  public final TreasureOpenViewJump treasureOpenView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view placed in this slot must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvBigRewardGuide;

  @NonNull
  public final TextView tvBrillianceScore;

  @NonNull
  public final WellEffectViewJump wellEffect;

  @NonNull
  public final ImageView wellImg1;

  @NonNull
  public final ImageView wellImg2;

  @NonNull
  public final WordExtraViewJump wordExtraView;

  /**
   * The last field in alphabetical order, and so the last constructor parameter.
   */
  @NonNull
  public final WordsAnimViewJump wordsAnimView;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. Many share a type, such as ImageView, TextView or ConstraintLayout, so a shifted
   * argument still compiles and silently wires the wrong view.
   */
  protected FragmentWordCrossGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, MoPubView banner, ImageView bgImg,
      BigRewardCountDownViewJump bigRewardCountDown, AVLoadingIndicatorView bombAvi,
      AVLoadingIndicatorView bombCoinAvi, TextView bombCoinTxt, ImageView bombCoinVideo,
      ConstraintLayout bombContainer, TextView bombCount, ImageView bombImg, View bombPlace,
      ImageView bombVideo, TextView bombVideoProgress, BombViewJump bombView,
      View bottomPlaceHolder, ConstraintLayout brillianceScore,
      LayoutWordCrossCompleteBinding complete, GameRootView contentMain, ImageView excellentImg,
      TextView extraCount, ImageView extraWordImg, GameGridViewJump gameGrid,
      FrameLayout gameProgress, ConstraintLayout gameRunning, ConstraintLayout gridContainer,
      Guideline guideline1, TextView hintCount, SVGAImageView ivBrillianceAnim, ImageView ivHand,
      ImageView ivRefresh, ImageView ivSun, ImageView ivVideo, ImageView letterDishImageView,
      LetterInputViewJump letterInputView, ConstraintLayout lettersContainer,
      ConstraintLayout lettersDishAreaLayout, ConstraintLayout lettersDishLayout,
      ConstraintLayout lettersPositionAreaView, Guideline lettersPositionBottomGuideline,
      Guideline lettersPositionLeftGuideline, Guideline lettersPositionRightGuideline,
      Guideline lettersPositionTopGuideline, LineWordsContainerJump lineWordsContainer,
      View lineWordsPlaceHolder, View lineWordsPlaceHolder2, ImageView luckyWheel,
      MiniGuideViewJump miniGuide, ParticleAnimViewJump particleAnimView,
      AVLoadingIndicatorView propsAvi, AVLoadingIndicatorView propsCoinAvi,
      TextView propsCoinTxt, ImageView propsCoinVideo, ConstraintLayout propsContainer,
      TextView propsCount, PropsGuideViewJump propsGuideView, ImageView propsImg,
      View propsPlace, ImageView propsVideo, PropsViewJump propsView, TextView repeatTipsTxt,
      ImageView shareImg, ImageView tipsImg, ConstraintLayout tipsParent, TextView tipsTxt,
      LayoutMoneyCoinTitleBinding titleLayout, View titlePlaceHolder,
      TreasureOpenViewJump treasureOpenView, AppCompatTextView tvBigRewardGuide,
      TextView tvBrillianceScore, WellEffectViewJump wellEffect, ImageView wellImg1,
      ImageView wellImg2, WordExtraViewJump wordExtraView, WordsAnimViewJump wordsAnimView) {
    // _localFieldCount is the number of observable fields the subclass watches, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.banner = banner;
    this.bgImg = bgImg;
    this.bigRewardCountDown = bigRewardCountDown;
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
    this.bottomPlaceHolder = bottomPlaceHolder;
    this.brillianceScore = brillianceScore;
    this.complete = complete;
    // Links the included binding to this one, so its pending bindings run from this binding's pass
    // instead of being scheduled separately. The call must follow the field assignment, or the
    // reference would still be null.
    setContainedBinding(this.complete);
    this.contentMain = contentMain;
    this.excellentImg = excellentImg;
    this.extraCount = extraCount;
    this.extraWordImg = extraWordImg;
    this.gameGrid = gameGrid;
    this.gameProgress = gameProgress;
    this.gameRunning = gameRunning;
    this.gridContainer = gridContainer;
    this.guideline1 = guideline1;
    this.hintCount = hintCount;
    this.ivBrillianceAnim = ivBrillianceAnim;
    this.ivHand = ivHand;
    this.ivRefresh = ivRefresh;
    this.ivSun = ivSun;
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
    this.lineWordsPlaceHolder2 = lineWordsPlaceHolder2;
    this.luckyWheel = luckyWheel;
    this.miniGuide = miniGuide;
    this.particleAnimView = particleAnimView;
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
    // Links the title layout's binding the same way, right after its field is set.
    setContainedBinding(this.titleLayout);
    this.titlePlaceHolder = titlePlaceHolder;
    this.treasureOpenView = treasureOpenView;
    this.tvBigRewardGuide = tvBigRewardGuide;
    this.tvBrillianceScore = tvBrillianceScore;
    this.wellEffect = wellEffect;
    this.wellImg1 = wellImg1;
    this.wellImg2 = wellImg2;
    this.wordExtraView = wordExtraView;
    this.wordsAnimView = wordsAnimView;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentWordCrossGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, which is the same as passing null and false to the four-argument
   * form.
   */
  @NonNull
  public static FragmentWordCrossGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Loads fragment_word_cross_game through ViewDataBinding.inflateInternal, which builds the view
   * tree and the matching binding in one step; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentWordCrossGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordCrossGameBinding>inflateInternal(inflater, R.layout.fragment_word_cross_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWordCrossGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordCrossGameBinding>inflateInternal(inflater, R.layout.fragment_word_cross_game, null, false, component);
  }

  /**
   * The view should be the root of a tree already inflated from fragment_word_cross_game, because
   * the layout id decides which binding class is created for it.
   */
  public static FragmentWordCrossGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general binding returned for that layout id to this type.
   */
  @Deprecated
  public static FragmentWordCrossGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordCrossGameBinding)bind(component, view, R.layout.fragment_word_cross_game);
  }
}
