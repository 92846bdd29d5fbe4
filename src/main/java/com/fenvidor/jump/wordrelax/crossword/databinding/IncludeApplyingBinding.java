/*
 * Creates a binding for include_applying by inflating the layout or by wrapping a view already
 * inflated from it. It exposes no child views, so callers work only with the root and the
 * inherited binding calls. All overloads end in ViewDataBinding, which chooses the concrete class
 * by layout id.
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
 * Applying block. It has no views the code reads.
 */
public abstract class IncludeApplyingBinding extends ViewDataBinding {
  /**
   * Takes no views, because the subclass maps only the root.
   */
  protected IncludeApplyingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in a single call.
    return ViewDataBinding.<IncludeApplyingBinding>inflateInternal(inflater, R.layout.include_applying, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeApplyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and false, whatever the caller's container.
    return ViewDataBinding.<IncludeApplyingBinding>inflateInternal(inflater, R.layout.include_applying, null, false, component);
  }

  public static IncludeApplyingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_applying instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeApplyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id resolves to this binding type.
    return (IncludeApplyingBinding)bind(component, view, R.layout.include_applying);
  }
}
