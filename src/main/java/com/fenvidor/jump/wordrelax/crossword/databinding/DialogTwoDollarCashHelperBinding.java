/*
 * Exposes the two-dollar cash help dialog's three views as final fields and offers static
 * factories for R.layout.dialog_two_dollar_cash_helper. The factories either inflate that layout
 * or wrap a view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal
 * or the base bind with that layout id. Those without a component argument pass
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
 * Two-dollar cash help dialog: close icon, the help text and the ok button.
 */
public abstract class DialogTwoDollarCashHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Each view argument is stored once; _localFieldCount is the number of observable fields the
   * subclass watches, passed straight to the base.
   */
  protected DialogTwoDollarCashHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView imgClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogTwoDollarCashHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoDollarCashHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoDollarCashHelperBinding>inflateInternal(inflater, R.layout.dialog_two_dollar_cash_helper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoDollarCashHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoDollarCashHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and stays detached.
    return ViewDataBinding.<DialogTwoDollarCashHelperBinding>inflateInternal(inflater, R.layout.dialog_two_dollar_cash_helper, null, false, component);
  }

  public static DialogTwoDollarCashHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoDollarCashHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the result is cast to
    // this type.
    return (DialogTwoDollarCashHelperBinding)bind(component, view, R.layout.dialog_two_dollar_cash_helper);
  }
}
