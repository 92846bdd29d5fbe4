/*
 * Provides the two views of layout common_network_dialog, a TextView button and a close ImageView,
 * as final fields. Static factories either inflate that layout or wrap an existing view tree. Each
 * overload without a component delegates to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload passes R.layout.common_network_dialog to
 * ViewDataBinding, and the library returns the subclass registered for that id. Only the protected
 * constructor assigns the fields.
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
 * No-network dialog: close icon and the button that opens the network settings.
 */
public abstract class CommonNetworkDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTurn;

  @NonNull
  public final ImageView imgClose;

  /**
   * A subclass supplies the views in the order btnTurn, then imgClose, together with the number of
   * observable fields it watches.
   */
  protected CommonNetworkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTurn, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurn = btnTurn;
    this.imgClose = imgClose;
  }

  @NonNull
  public static CommonNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated dialog views to root; the binding
    // is returned in every case.
    return ViewDataBinding.<CommonNetworkDialogBinding>inflateInternal(inflater, R.layout.common_network_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are not applied at inflation time.
    return ViewDataBinding.<CommonNetworkDialogBinding>inflateInternal(inflater, R.layout.common_network_dialog, null, false, component);
  }

  public static CommonNetworkDialogBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from common_network_dialog rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonNetworkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding by layout id, so this cast assumes the view came from
    // common_network_dialog.
    return (CommonNetworkDialogBinding)bind(component, view, R.layout.common_network_dialog);
  }
}
