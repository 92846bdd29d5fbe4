/*
 * Base binding for the dialog_reward_with_ad layout. It exposes no view fields, only the root held
 * by the base class. It offers the same inflate and bind factories as the other dialog bindings,
 * all ending in ViewDataBinding.inflateInternal or bind with this layout id.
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
 * Reward-with-ad dialog layout. Nothing reads its views, so only the root is bound.
 */
public abstract class DialogRewardWithAdBinding extends ViewDataBinding {
  /**
   * Only the binding component, root and observable field count are passed on; the subclass passes
   * 0 for the count.
   */
  protected DialogRewardWithAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRewardWithAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardWithAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardWithAdBinding>inflateInternal(inflater, R.layout.dialog_reward_with_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardWithAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardWithAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogRewardWithAdBinding>inflateInternal(inflater, R.layout.dialog_reward_with_ad, null, false, component);
  }

  public static DialogRewardWithAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardWithAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; the view must be a dialog_reward_with_ad root.
    return (DialogRewardWithAdBinding)bind(component, view, R.layout.dialog_reward_with_ad);
  }
}
