/*
 * Exposes the two views of billing_dialog as final fields and builds a binding either by inflating
 * that layout or by wrapping a view inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Shop dialog: the product list and a close icon.
 */
public abstract class BillingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Both views are stored as given, and _localFieldCount goes to the base unchanged.
   */
  protected BillingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recycler = recycler;
  }

  @NonNull
  public static BillingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the dialog tree is added to root as well as
    // returned.
    return ViewDataBinding.<BillingDialogBinding>inflateInternal(inflater, R.layout.billing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BillingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<BillingDialogBinding>inflateInternal(inflater, R.layout.billing_dialog, null, false, component);
  }

  public static BillingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from billing_dialog, because the binding is found by that
    // layout id.
    return (BillingDialogBinding)bind(component, view, R.layout.billing_dialog);
  }
}
