/*
 * Holds the views of billing_exit_dialog as final fields and builds a binding either by inflating
 * that layout or by wrapping a view inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which name the layout id.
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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Shop exit dialog: close icon, the video button with its text and spinner, and the gift button.
 */
public abstract class BillingExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ImageView imgClose;

  /**
   * Each view is stored as given, and _localFieldCount goes to the base unchanged.
   */
  protected BillingExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView btnGift, TextView btnTxt, ImageView btnVideo,
      ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnGift = btnGift;
    this.btnTxt = btnTxt;
    this.btnVideo = btnVideo;
    this.imgClose = imgClose;
  }

  @NonNull
  public static BillingExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot true, the tree is added to root as well as returned.
    return ViewDataBinding.<BillingExitDialogBinding>inflateInternal(inflater, R.layout.billing_exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BillingExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<BillingExitDialogBinding>inflateInternal(inflater, R.layout.billing_exit_dialog, null, false, component);
  }

  public static BillingExitDialogBinding bind(@NonNull View view) {
    // The default component stays null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from billing_exit_dialog, because the binding is found by
    // that layout id.
    return (BillingExitDialogBinding)bind(component, view, R.layout.billing_exit_dialog);
  }
}
