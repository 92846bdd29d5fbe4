/*
 * Exposes the reward cell's four views as public final fields and provides static ways to build or
 * attach the binding for lucky_panel_item. Each overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Reward cell of the nine-grid: background, icon, amount and highlight frame.
 */
public abstract class LuckyPanelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvReward;

  /**
   * This field is declared as a plain View, so calls specific to a widget type need a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewFrame;

  /**
   * The subclass shown takes ivReward, tvReward, viewBg and viewFrame from slots 2, 3, 1 and 4,
   * and passes 0 local fields.
   */
  protected LuckyPanelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReward, TextView tvReward, View viewBg, View viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReward = ivReward;
    this.tvReward = tvReward;
    this.viewBg = viewBg;
    this.viewFrame = viewFrame;
  }

  @NonNull
  public static LuckyPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LuckyPanelItemBinding>inflateInternal(inflater, R.layout.lucky_panel_item, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return ViewDataBinding.<LuckyPanelItemBinding>inflateInternal(inflater, R.layout.lucky_panel_item, null, false, component);
  }

  public static LuckyPanelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyPanelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a lucky_panel_item inflation, because the layout id passed here is
    // fixed.
    return (LuckyPanelItemBinding)bind(component, view, R.layout.lucky_panel_item);
  }
}
