/*
 * Holds typed references to the twenty views of R.layout.layout_word_cross_complete and offers
 * static factories that inflate that layout or bind a view tree that already exists. The views
 * include a native ad container, an SVGA animation view and two custom views from the app's widget
 * package. Every public overload ends in the inherited bind or inflateInternal helper and uses
 * DataBindingUtil's default component when none is passed. LayoutWordCrossCompleteBindingImpl
 * supplies the views through the protected constructor. Unlike the login and title bindings, this
 * class has no field for the layout root.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.widget.BorderView;
import com.fenvidor.jump.wordrelax.crossword.widget.RoundImageView;

public abstract class LayoutWordCrossCompleteBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdLayout adContainer;

  @NonNull
  public final ConstraintLayout bgAndAdContainer;

  @NonNull
  public final LinearLayout brilliance;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View brillianceDesBg;

  @NonNull
  public final SVGAImageView buttonStarAnim;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView lifeAnimImg;

  @NonNull
  public final ImageView lifeImg;

  /**
   * Custom widget type from the app's widget package; the subclass casts slot 18 to it.
   */
  @NonNull
  public final BorderView nextBgContainer;

  @NonNull
  public final RoundImageView nextBgImg;

  @NonNull
  public final ConstraintLayout nextLevel;

  /**
   * Standard ProgressBar; progressTxt and the two progress ConstraintLayouts are separate fields
   * alongside it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final ConstraintLayout progressParent;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final TextView tvBrilliance;

  @NonNull
  public final TextView tvBrillianceDes;

  /**
   * Typed as ImageView despite its tv prefix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvComplete;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvScore;

  /**
   * Each field is final and assigned once here. The subclass must pass the views in exactly this
   * parameter order, because many share a type and a swap would still compile.
   */
  protected LayoutWordCrossCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NativeAdLayout adContainer, ConstraintLayout bgAndAdContainer,
      LinearLayout brilliance, View brillianceDesBg, SVGAImageView buttonStarAnim, ImageView ivGift,
      ImageView lifeAnimImg, ImageView lifeImg, BorderView nextBgContainer, RoundImageView nextBgImg,
      ConstraintLayout nextLevel, ProgressBar progress, ConstraintLayout progressContainer,
      ConstraintLayout progressParent, TextView progressTxt, TextView tvBrilliance,
      TextView tvBrillianceDes, ImageView tvComplete, TextView tvNextLevel, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bgAndAdContainer = bgAndAdContainer;
    this.brilliance = brilliance;
    this.brillianceDesBg = brillianceDesBg;
    this.buttonStarAnim = buttonStarAnim;
    this.ivGift = ivGift;
    this.lifeAnimImg = lifeAnimImg;
    this.lifeImg = lifeImg;
    this.nextBgContainer = nextBgContainer;
    this.nextBgImg = nextBgImg;
    this.nextLevel = nextLevel;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.progressParent = progressParent;
    this.progressTxt = progressTxt;
    this.tvBrilliance = tvBrilliance;
    this.tvBrillianceDes = tvBrillianceDes;
    this.tvComplete = tvComplete;
    this.tvNextLevel = tvNextLevel;
    this.tvScore = tvScore;
  }

  public static LayoutWordCrossCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWordCrossCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against the layout_word_cross_complete id and casts the result
    // to this type.
    return (LayoutWordCrossCompleteBinding)bind(component, view, R.layout.layout_word_cross_complete);
  }

  @NonNull
  public static LayoutWordCrossCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWordCrossCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWordCrossCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. Root supplies layout params and, when attachToRoot is true, also
    // receives the new tree as a child.
    return (LayoutWordCrossCompleteBinding)inflateInternal(inflater, R.layout.layout_word_cross_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWordCrossCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (LayoutWordCrossCompleteBinding)inflateInternal(inflater, R.layout.layout_word_cross_complete, null, false, component);
  }
}
