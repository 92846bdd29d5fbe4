/*
 * Gives typed access to the amount, time and earn TextViews of include_crazy_apply_success. The
 * binding is made by inflating that layout or by wrapping a view already inflated from it. Every
 * overload ends in ViewDataBinding, which finds the concrete class by layout id, and the subclass
 * fills the three fields once.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Happy Saturday cash applied: amount, time and the earn-more button.
 */
public abstract class IncludeCrazyApplySuccessBinding extends ViewDataBinding {
  /**
   * A TextView used as a button, so any click handling must be attached to it by the caller.
   */
  @NonNull
  public final TextView btnEarn;

  /**
   * Shows the amount; the caller sets its text.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in field name order (btnEarn, tvMoney, tvTime), not in the order the views are
   * mapped.
   */
  protected IncludeCrazyApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEarn, TextView tvMoney, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEarn = btnEarn;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @NonNull
  public static IncludeCrazyApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and fills all three fields before returning.
    return ViewDataBinding.<IncludeCrazyApplySuccessBinding>inflateInternal(inflater, R.layout.include_crazy_apply_success, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCrazyApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCrazyApplySuccessBinding>inflateInternal(inflater, R.layout.include_crazy_apply_success, null, false, component);
  }

  public static IncludeCrazyApplySuccessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_crazy_apply_success rather than inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCrazyApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to this binding type.
    return (IncludeCrazyApplySuccessBinding)bind(component, view, R.layout.include_crazy_apply_success);
  }
}
