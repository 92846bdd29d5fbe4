/*
 * Exposes the progress bar and root of holder_loading, and creates the binding by inflating that
 * layout or by wrapping a view already inflated from it. Every overload ends in ViewDataBinding,
 * which resolves the concrete class from the layout id. The fields are final, so they stay bound
 * to one view tree.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Loading screen: the root that hosts the login layout and the start-up progress bar.
 */
public abstract class HolderLoadingBinding extends ViewDataBinding {
  /**
   * Typed as SeekBar, which takes touch input by default, unlike a plain ProgressBar.
   */
  @NonNull
  public final SeekBar progress;

  /**
   * Holds the same view as the binding root: the subclass fills it from slot 0, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes both views from the subclass in this order: the progress bar, then the root.
   */
  protected HolderLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar progress, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rootView = rootView;
  }

  @NonNull
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and mapping happen together, so both fields are filled when this returns.
    return ViewDataBinding.<HolderLoadingBinding>inflateInternal(inflater, R.layout.holder_loading, root, attachToRoot, component);
  }

  @NonNull
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderLoadingBinding>inflateInternal(inflater, R.layout.holder_loading, null, false, component);
  }

  public static HolderLoadingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from holder_loading instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a HolderLoadingBinding.
    return (HolderLoadingBinding)bind(component, view, R.layout.holder_loading);
  }
}
