/*
 * Exposes the five views of holder_exchange_share_cash as public final fields: two plain Views
 * (frame and viewSelected), two ImageViews and one TextView, set once by the protected
 * constructor. The static inflate overloads create the views and the binding in one step via
 * inflateInternal with this layout's id. The bind overloads wrap views inflated earlier from it.
 * Each overload without a component uses DataBindingUtil.getDefaultComponent().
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
 * Invite cash card: new badge, guide text, pending frame, complete badge and selection mark.
 */
public abstract class HolderExchangeShareCashBinding extends ViewDataBinding {
  @NonNull
  public final View frame;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvGuideBottom;

  @NonNull
  public final View viewSelected;

  /**
   * HolderExchangeShareCashBindingImpl calls this with _localFieldCount 0, since it observes
   * nothing.
   */
  protected HolderExchangeShareCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View frame, ImageView ivComplete, ImageView ivNew, TextView tvGuideBottom, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivComplete = ivComplete;
    this.ivNew = ivNew;
    this.tvGuideBottom = tvGuideBottom;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static HolderExchangeShareCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderExchangeShareCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<HolderExchangeShareCashBinding>inflateInternal(inflater, R.layout.holder_exchange_share_cash, root, attachToRoot, component);
  }

  @NonNull
  public static HolderExchangeShareCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderExchangeShareCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above, but with a null parent and no attaching.
    return ViewDataBinding.<HolderExchangeShareCashBinding>inflateInternal(inflater, R.layout.holder_exchange_share_cash, null, false, component);
  }

  public static HolderExchangeShareCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderExchangeShareCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from holder_exchange_share_cash, whose layout id selects the
    // binding.
    return (HolderExchangeShareCashBinding)bind(component, view, R.layout.holder_exchange_share_cash);
  }
}
