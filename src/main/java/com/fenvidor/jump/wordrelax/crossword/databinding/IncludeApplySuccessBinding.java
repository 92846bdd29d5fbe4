/*
 * Creates a binding for include_apply_success, either by inflating the layout or by wrapping a
 * view already inflated from it. It exposes no child views, so callers use only the root and the
 * inherited binding calls. Every overload ends in ViewDataBinding, which finds the concrete class
 * from the layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Apply-success block. It has no views the code reads.
 */
public abstract class IncludeApplySuccessBinding extends ViewDataBinding {
  /**
   * Takes no views, because the subclass maps only the root.
   */
  protected IncludeApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one call.
    return ViewDataBinding.<IncludeApplySuccessBinding>inflateInternal(inflater, R.layout.include_apply_success, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and false, whatever the caller intends for attaching.
    return ViewDataBinding.<IncludeApplySuccessBinding>inflateInternal(inflater, R.layout.include_apply_success, null, false, component);
  }

  public static IncludeApplySuccessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_apply_success instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because this layout id maps to this binding type.
    return (IncludeApplySuccessBinding)bind(component, view, R.layout.include_apply_success);
  }
}
