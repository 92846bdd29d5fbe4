/*
 * Exposes the activity_common_reward layout as a FrameLayout named content, a ConstraintLayout
 * named contentMain, and the nested binding of an included title layout. It also provides inflate
 * and bind factories keyed to R.layout.activity_common_reward. The constructor links the nested
 * binding as contained, so its rebind requests go through this binding. All three fields are final
 * and set once.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout contentMain;

  /**
   * Nested binding for the included title layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutMoneyCoinTitleBinding titleLayout;

  /**
   * _localFieldCount comes from the subclass, and the views and nested binding are the ones it
   * found when mapping the tree.
   */
  protected ActivityCommonRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ConstraintLayout contentMain, LayoutMoneyCoinTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentMain = contentMain;
    this.titleLayout = titleLayout;
    // Done after the assignment, so titleLayout is already stored. From then on, its rebind
    // requests are forwarded here.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static ActivityCommonRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads. A non-null component must be a
    // DataBindingComponent.
    return ViewDataBinding.<ActivityCommonRewardBinding>inflateInternal(inflater, R.layout.activity_common_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonRewardBinding>inflateInternal(inflater, R.layout.activity_common_reward, null, false, component);
  }

  public static ActivityCommonRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating one. The cast expects the view to come from
    // R.layout.activity_common_reward.
    return (ActivityCommonRewardBinding)bind(component, view, R.layout.activity_common_reward);
  }
}
