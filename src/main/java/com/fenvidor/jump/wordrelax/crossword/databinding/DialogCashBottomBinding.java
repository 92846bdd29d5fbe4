/*
 * Holds the four id-bound views of dialog_cash_bottom (a ProgressBar and three TextViews) and the
 * static factories that produce this binding. Each inflate or bind path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_cash_bottom. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The view fields are
 * final and filled only by the constructor, so any subclass must provide all four views when it is
 * built.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Cash progress sheet: title, progress bar and its text, and the action button.
 */
public abstract class DialogCashBottomBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTitle;

  /**
   * Views arrive in the field order progress, tvAction, tvProgress, tvProgressTitle, which is
   * alphabetical, and callers must pass them in that order.
   */
  protected DialogCashBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TextView tvAction, TextView tvProgress, TextView tvProgressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvAction = tvAction;
    this.tvProgress = tvProgress;
    this.tvProgressTitle = tvProgressTitle;
  }

  @NonNull
  public static DialogCashBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true attaches the inflated tree; the binding is returned
    // in both cases.
    return ViewDataBinding.<DialogCashBottomBinding>inflateInternal(inflater, R.layout.dialog_cash_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCashBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<DialogCashBottomBinding>inflateInternal(inflater, R.layout.dialog_cash_bottom, null, false, component);
  }

  public static DialogCashBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_cash_bottom layout.
    return (DialogCashBottomBinding)bind(component, view, R.layout.dialog_cash_bottom);
  }
}
