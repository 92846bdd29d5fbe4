/*
 * Exposes the five views of the dialog_treasure_reward layout as public final fields and creates
 * instances by inflating that layout or by binding an existing root. Overloads without a component
 * add DataBindingUtil's default and forward to deprecated overloads, the only ones that pass the
 * layout id to the base class. A concrete subclass supplies the views once through the protected
 * constructor, and callers then use the fields directly.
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

/**
 * Treasure reward dialog: the rotating light, reward icon and value, ok button and close icon.
 */
public abstract class DialogTreasureRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvTarget1;

  protected DialogTreasureRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnOk, ImageView imgClose, ImageView ivTarget, ImageView ivTop,
      TextView tvTarget1) {
    // The base class takes the component, root and observed-field count before the five views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.ivTarget = ivTarget;
    this.ivTop = ivTop;
    this.tvTarget1 = tvTarget1;
  }

  @NonNull
  public static DialogTreasureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root, if given, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTreasureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTreasureRewardBinding>inflateInternal(inflater, R.layout.dialog_treasure_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTreasureRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTreasureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<DialogTreasureRewardBinding>inflateInternal(inflater, R.layout.dialog_treasure_reward, null, false, component);
  }

  /**
   * Expects a root inflated from dialog_treasure_reward; the base lookup uses that layout id and
   * the result is cast to this type.
   */
  public static DialogTreasureRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTreasureRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTreasureRewardBinding)bind(component, view, R.layout.dialog_treasure_reward);
  }
}
