/*
 * Holds the two id-bound views of dialog_cash_remind, a TextView button and a close ImageView, and
 * offers static factories for the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both with
 * R.layout.dialog_cash_remind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Both view fields are final and set only in the
 * constructor.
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
 * Cash reminder dialog: close icon and the ok button.
 */
public abstract class DialogCashRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  /**
   * Takes btnOk before imgClose and passes the remaining arguments unchanged to ViewDataBinding.
   */
  protected DialogCashRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogCashRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true the inflated tree joins root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<DialogCashRemindBinding>inflateInternal(inflater, R.layout.dialog_cash_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCashRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view wherever it
    // belongs.
    return ViewDataBinding.<DialogCashRemindBinding>inflateInternal(inflater, R.layout.dialog_cash_remind, null, false, component);
  }

  public static DialogCashRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated dialog_cash_remind layout.
    return (DialogCashRemindBinding)bind(component, view, R.layout.dialog_cash_remind);
  }
}
