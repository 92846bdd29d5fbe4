/*
 * Exposes the five views of holder_exchange_small as public final fields: the plain Views frame
 * and viewSelected, the ImageViews ivComplete and ivNew, and the TextView tvMoney, all written
 * once by the protected constructor. The inflate overloads create the views and the binding
 * together through inflateInternal with this layout's id. The bind overloads make a binding for
 * views inflated earlier. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Small cash card: amount, new badge, pending frame, complete badge and selection mark.
 */
public abstract class HolderExchangeSmallBinding extends ViewDataBinding {
  @NonNull
  public final View frame;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View viewSelected;

  /**
   * The concrete HolderExchangeSmallBindingImpl passes _localFieldCount 0 and the views from its
   * mapped array.
   */
  protected HolderExchangeSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View frame, ImageView ivComplete, ImageView ivNew, TextView tvMoney, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivComplete = ivComplete;
    this.ivNew = ivNew;
    this.tvMoney = tvMoney;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static HolderExchangeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderExchangeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only if attachToRoot is true; it may be
    // null.
    return ViewDataBinding.<HolderExchangeSmallBinding>inflateInternal(inflater, R.layout.holder_exchange_small, root, attachToRoot, component);
  }

  @NonNull
  public static HolderExchangeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderExchangeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller adds the returned view.
    return ViewDataBinding.<HolderExchangeSmallBinding>inflateInternal(inflater, R.layout.holder_exchange_small, null, false, component);
  }

  public static HolderExchangeSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderExchangeSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from holder_exchange_small; the layout id selects the
    // binding.
    return (HolderExchangeSmallBinding)bind(component, view, R.layout.holder_exchange_small);
  }
}
