/*
 * Holds the reward view's seven child views as final fields, including an AVLoadingIndicatorView
 * spinner. It provides static factories for R.layout.dialog_word_reward. The inflate overloads
 * build the tree and the binding, while bind builds a binding for a tree already inflated.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which hold the layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Level reward view: reward icon and amount, coin line, and the double button with its text and
 * spinner.
 */
public abstract class DialogWordRewardBinding extends ViewDataBinding {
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
  public final TextView moneyTxt;

  /**
   * Views are taken in the order avi, btnImg, btnTxt, coinImg, coinTxt, ivTarget, moneyTxt and
   * kept for the binding's lifetime.
   */
  protected DialogWordRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView btnImg, TextView btnTxt, ImageView coinImg,
      TextView coinTxt, ImageView ivTarget, TextView moneyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnImg = btnImg;
    this.btnTxt = btnTxt;
    this.coinImg = coinImg;
    this.coinTxt = coinTxt;
    this.ivTarget = ivTarget;
    this.moneyTxt = moneyTxt;
  }

  @NonNull
  public static DialogWordRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed by the generic argument for this layout id.
    return ViewDataBinding.<DialogWordRewardBinding>inflateInternal(inflater, R.layout.dialog_word_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWordRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWordRewardBinding>inflateInternal(inflater, R.layout.dialog_word_reward, null, false, component);
  }

  public static DialogWordRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds this layout's binding for the view and casts it to this type.
    return (DialogWordRewardBinding)bind(component, view, R.layout.dialog_word_reward);
  }
}
