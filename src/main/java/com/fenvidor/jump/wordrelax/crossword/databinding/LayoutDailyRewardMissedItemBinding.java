/*
 * Declares the four typed views of one day in the missed-reward strip and the factories that
 * inflate or bind layout_daily_reward_missed_item. Each factory ends in a library helper keyed by
 * that layout id, which returns the concrete subclass. Overloads without a component argument
 * supply DataBindingUtil's default.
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
 * One day of the missed-reward strip: links to both sides, day icon or number.
 */
public abstract class LayoutDailyRewardMissedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final TextView tvDay;

  /**
   * Plain View references, so only View methods such as visibility or background are available on
   * them without a cast.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Parameters come in field order. Subclasses pass the views found in the tree in these
   * positions, and the final fields keep them for the binding's life.
   */
  protected LayoutDailyRewardMissedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDay, TextView tvDay, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDay = ivDay;
    this.tvDay = tvDay;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static LayoutDailyRewardMissedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyRewardMissedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyRewardMissedItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_missed_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDailyRewardMissedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyRewardMissedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutDailyRewardMissedItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_missed_item, null, false, component);
  }

  public static LayoutDailyRewardMissedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyRewardMissedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on view, or makes one for the layout id. That layout id is what
    // makes the cast hold.
    return (LayoutDailyRewardMissedItemBinding)bind(component, view, R.layout.layout_daily_reward_missed_item);
  }
}
