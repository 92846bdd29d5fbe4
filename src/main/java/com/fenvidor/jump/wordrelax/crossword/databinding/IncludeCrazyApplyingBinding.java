/*
 * Exposes the amount, time and earn TextViews of include_crazy_applying. The binding is made by
 * inflating that layout or by wrapping a view already inflated from it. All overloads end in
 * ViewDataBinding, which selects the concrete class by layout id, and the subclass fills the final
 * fields once.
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
 * Happy Saturday cash being applied: amount, time and the earn-more button.
 */
public abstract class IncludeCrazyApplyingBinding extends ViewDataBinding {
  /**
   * A TextView acting as a button, so any click behaviour comes from a listener the caller sets.
   */
  @NonNull
  public final TextView btnEarn;

  @NonNull
  public final TextView tvMoney;

  /**
   * Shows the time; its text comes from the caller.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow field name order, not the order in which the subclass maps the views.
   */
  protected IncludeCrazyApplyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEarn, TextView tvMoney, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEarn = btnEarn;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @NonNull
  public static IncludeCrazyApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and fills the fields in one call.
    return ViewDataBinding.<IncludeCrazyApplyingBinding>inflateInternal(inflater, R.layout.include_crazy_applying, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCrazyApplyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCrazyApplyingBinding>inflateInternal(inflater, R.layout.include_crazy_applying, null, false, component);
  }

  public static IncludeCrazyApplyingBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from include_crazy_applying instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCrazyApplyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast rests on this layout id resolving to this binding type.
    return (IncludeCrazyApplyingBinding)bind(component, view, R.layout.include_crazy_applying);
  }
}
