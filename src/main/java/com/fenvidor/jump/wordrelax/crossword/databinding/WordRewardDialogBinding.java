/*
 * Declares the typed handle for the word_reward_dialog layout: one final field per view with an
 * id, plus static factories. The subclass constructor fills each field once. The inflate overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those inflate R.layout.word_reward_dialog through inflateInternal. bind does the same
 * for a view tree that is already inflated.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Word reward dialog: the reward block, its animations and the claim button with its spinner.
 */
public abstract class WordRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final TextView coinTxt;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final SVGAImageView moneySvg;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final ConstraintLayout rewardContainer;

  @NonNull
  public final SVGAImageView svg;

  /**
   * Parameters follow the field names in alphabetical order rather than slot order, so the
   * subclass must pass each slot in the position of the field it fills.
   */
  protected WordRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView btnImg, TextView btnTxt, ImageView coinImg,
      TextView coinTxt, ImageView ivTarget, SVGAImageView moneySvg, TextView moneyTxt,
      ConstraintLayout rewardContainer, SVGAImageView svg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnImg = btnImg;
    this.btnTxt = btnTxt;
    this.coinImg = coinImg;
    this.coinTxt = coinTxt;
    this.ivTarget = ivTarget;
    this.moneySvg = moneySvg;
    this.moneyTxt = moneyTxt;
    this.rewardContainer = rewardContainer;
    this.svg = svg;
  }

  @NonNull
  public static WordRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with true the inflated tree is added to root, and with
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's generic result come back already typed,
    // so no cast is needed here.
    return ViewDataBinding.<WordRewardDialogBinding>inflateInternal(inflater, R.layout.word_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WordRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new tree detached and without parent layout
    // params, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<WordRewardDialogBinding>inflateInternal(inflater, R.layout.word_reward_dialog, null, false, component);
  }

  public static WordRewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the library, which picks the binding for that layout; the cast
    // narrows the base type it returns.
    return (WordRewardDialogBinding)bind(component, view, R.layout.word_reward_dialog);
  }
}
