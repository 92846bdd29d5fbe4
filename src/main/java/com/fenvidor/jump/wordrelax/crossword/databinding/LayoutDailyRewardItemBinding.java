/*
 * Declares the five typed views of one day cell in the daily reward grid and the factories that
 * inflate or bind layout_daily_reward_item. Each factory ends in a library helper keyed by that
 * layout id, which returns the concrete subclass. Overloads without a component argument supply
 * DataBindingUtil's default.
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

/**
 * One day of the daily reward grid: day title, coin icon and amount, claimed frame.
 */
public abstract class LayoutDailyRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  /**
   * A separate ImageView from ivCoin, so each image can be set or hidden independently.
   */
  @NonNull
  public final ImageView ivCoinBg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View viewFrame;

  /**
   * The order is ivCoin, ivCoinBg, tvCoin, tvTitle, viewFrame. Subclasses must pass views in this
   * order, whatever their slot numbers.
   */
  protected LayoutDailyRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, ImageView ivCoinBg, TextView tvCoin, TextView tvTitle, View viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivCoinBg = ivCoinBg;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
    this.viewFrame = viewFrame;
  }

  @NonNull
  public static LayoutDailyRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters to the cell's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyRewardItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDailyRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned cell is detached and its layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<LayoutDailyRewardItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_item, null, false, component);
  }

  public static LayoutDailyRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already tagged on view if present; otherwise it builds one for the layout
    // id, which makes the cast valid.
    return (LayoutDailyRewardItemBinding)bind(component, view, R.layout.layout_daily_reward_item);
  }
}
