/*
 * Declares the binding type for fragment_exit_app_ads. It has no view fields, so a caller reaches
 * the layout only through getRoot(). Its static factories either inflate
 * R.layout.fragment_exit_app_ads or bind a view already made from it, and the overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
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
 * Exit page shown behind the exit ad. It has no views of its own.
 */
public abstract class FragmentExitAppAdsBinding extends ViewDataBinding {
  /**
   * Nothing is stored beyond what the parent keeps; the subclass passes 0 for _localFieldCount.
   */
  protected FragmentExitAppAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentExitAppAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitAppAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExitAppAdsBinding>inflateInternal(inflater, R.layout.fragment_exit_app_ads, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentExitAppAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitAppAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExitAppAdsBinding>inflateInternal(inflater, R.layout.fragment_exit_app_ads, null, false, component);
  }

  /**
   * This wraps an existing view rather than inflating a new one.
   */
  public static FragmentExitAppAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExitAppAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_exit_app_ads, whose layout id tells
    // the library which binding to build.
    return (FragmentExitAppAdsBinding)bind(component, view, R.layout.fragment_exit_app_ads);
  }
}
