/*
 * Holds the verification error dialog's three views as final fields and provides static factories
 * for R.layout.dialog_verify_error. inflate builds the tree and its binding, while bind wraps a
 * tree already inflated. The overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). All paths end in inflateInternal or the base bind with
 * the same layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Verification error dialog: the message and the action button with its text.
 */
public abstract class DialogVerifyErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContent;

  /**
   * Arguments are stored in the order action, btnOk, tvContent; the subclass must pass its slots
   * in this order.
   */
  protected DialogVerifyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout action, TextView btnOk, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is only used for
    // layout parameters.
    return ViewDataBinding.<DialogVerifyErrorBinding>inflateInternal(inflater, R.layout.dialog_verify_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyErrorBinding>inflateInternal(inflater, R.layout.dialog_verify_error, null, false, component);
  }

  public static DialogVerifyErrorBinding bind(@NonNull View view) {
    // Binds a view that is the root of an already inflated dialog_verify_error layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVerifyErrorBinding)bind(component, view, R.layout.dialog_verify_error);
  }
}
