/*
 * Holds fixed references to the first gift dialog's views: an AVLoadingIndicatorView, an OK
 * ConstraintLayout, four images (close, background, target, top) and two texts. It also supplies
 * the static factories for a concrete binding of R.layout.dialog_first_gift. The inflate overloads
 * create the tree from that layout, and the bind overloads attach a binding to an existing tree.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated forms, which do the work through ViewDataBinding.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.R;

public abstract class DialogFirstGiftBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTarget1;

  /**
   * The subclass supplies every view already resolved, and each is stored once in a final field.
   * _localFieldCount lets the base class size its tracking of observable fields.
   */
  protected DialogFirstGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnOk, ImageView imgClose, ImageView ivBg,
      ImageView ivTarget, ImageView ivTop, TextView tvOk, TextView tvTarget1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.ivBg = ivBg;
    this.ivTarget = ivTarget;
    this.ivTop = ivTop;
    this.tvOk = tvOk;
    this.tvTarget1 = tvTarget1;
  }

  @NonNull
  public static DialogFirstGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so only an inflater is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller receives a detached root and must
    // add it to a hierarchy.
    return ViewDataBinding.<DialogFirstGiftBinding>inflateInternal(inflater, R.layout.dialog_first_gift, null, false, component);
  }

  @NonNull
  public static DialogFirstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives layout parameters, and the inflated tree joins root only when attachToRoot is
    // true and root is not null.
    return ViewDataBinding.<DialogFirstGiftBinding>inflateInternal(inflater, R.layout.dialog_first_gift, root, attachToRoot, component);
  }

  public static DialogFirstGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_first_gift layout id, and the cast assumes the view is the root
    // of that tree.
    return (DialogFirstGiftBinding)bind(component, view, R.layout.dialog_first_gift);
  }
}
