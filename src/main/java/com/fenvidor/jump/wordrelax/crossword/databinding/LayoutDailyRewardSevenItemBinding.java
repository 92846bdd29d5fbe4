/*
 * Declares the single typed view of layout_daily_reward_seven_item, its frame, together with the
 * factories that inflate or bind that layout. Each factory ends in a library helper keyed by the
 * layout id, which creates the concrete subclass. Overloads without a component argument use
 * DataBindingUtil's default.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Day seven of the daily reward grid; only its claimed frame is read.
 */
public abstract class LayoutDailyRewardSevenItemBinding extends ViewDataBinding {
  /**
   * A plain View, so only View methods such as visibility or background are available on it
   * without a cast.
   */
  @NonNull
  public final View viewFrame;

  /**
   * Protected, for subclasses that pass the frame already found in the inflated tree. The final
   * field then holds it for the binding's whole life.
   */
  protected LayoutDailyRewardSevenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFrame = viewFrame;
  }

  @NonNull
  public static LayoutDailyRewardSevenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyRewardSevenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyRewardSevenItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_seven_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDailyRewardSevenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyRewardSevenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned item is detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<LayoutDailyRewardSevenItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_seven_item, null, false, component);
  }

  public static LayoutDailyRewardSevenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyRewardSevenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view if there is one, otherwise builds one. The layout
    // id selects the class, which is why the cast holds.
    return (LayoutDailyRewardSevenItemBinding)bind(component, view, R.layout.layout_daily_reward_seven_item);
  }
}
