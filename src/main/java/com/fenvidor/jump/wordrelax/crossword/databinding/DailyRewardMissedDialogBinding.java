/*
 * Wraps the daily_reward_missed_dialog layout, whose only id-bound view is a ViewPager, and
 * provides static factories for it. The three-argument inflate and the one-argument bind pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.daily_reward_missed_dialog. The content field is final and assigned once in the
 * constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Missed daily reward dialog: a pager holding its two pages.
 */
public abstract class DailyRewardMissedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager content;

  /**
   * Keeps the pager in content and passes the component, root and local field count unchanged to
   * ViewDataBinding.
   */
  protected DailyRewardMissedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static DailyRewardMissedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardMissedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated tree to root; the binding is
    // returned either way.
    return ViewDataBinding.<DailyRewardMissedDialogBinding>inflateInternal(inflater, R.layout.daily_reward_missed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DailyRewardMissedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardMissedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<DailyRewardMissedDialogBinding>inflateInternal(inflater, R.layout.daily_reward_missed_dialog, null, false, component);
  }

  public static DailyRewardMissedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyRewardMissedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated daily_reward_missed_dialog layout.
    return (DailyRewardMissedDialogBinding)bind(component, view, R.layout.daily_reward_missed_dialog);
  }
}
