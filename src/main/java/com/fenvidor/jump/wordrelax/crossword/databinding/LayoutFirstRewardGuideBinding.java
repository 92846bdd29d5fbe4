/*
 * Binds layout_first_reward_guide, a layout whose binding exposes no child views. It offers only
 * the factory methods. The inflate overloads create the tree, and the bind overloads wrap an
 * existing one. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass the layout id to inflateInternal or bind.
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
 * First reward guide. It has no views the code reads.
 */
public abstract class LayoutFirstRewardGuideBinding extends ViewDataBinding {
  /**
   * With no view fields, this just forwards the component, root and observable count to
   * ViewDataBinding.
   */
  protected LayoutFirstRewardGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFirstRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root is used only to size the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstRewardGuideBinding>inflateInternal(inflater, R.layout.layout_first_reward_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFirstRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree: there is no parent, and the view is not attached.
    return ViewDataBinding.<LayoutFirstRewardGuideBinding>inflateInternal(inflater, R.layout.layout_first_reward_guide, null, false, component);
  }

  public static LayoutFirstRewardGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFirstRewardGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_first_reward_guide.
    return (LayoutFirstRewardGuideBinding)bind(component, view, R.layout.layout_first_reward_guide);
  }
}
