/*
 * Declares the binding type for the fragment_exchange_cash layout. It holds three public final
 * views, a ViewFlipperBanner, a FrameLayout and a RecyclerView, that a subclass sets once, and
 * static factories that inflate the layout or bind an existing view. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to deprecated
 * overloads, which call inflateInternal or bind with the layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.banner.ViewFlipperBanner;

/**
 * Cash exchange page: banner, the cash card grid and a loading cover.
 */
public abstract class FragmentExchangeCashBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipperBanner banner;

  /**
   * This is a plain FrameLayout despite its name, so anything progress-like must be a child inside
   * it.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass passes 0 for _localFieldCount, and each view reference is assigned only here.
   */
  protected FragmentExchangeCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipperBanner banner, FrameLayout progress, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.progress = progress;
    this.recycler = recycler;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and may be null.
   */
  @NonNull
  public static FragmentExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeCashBinding>inflateInternal(inflater, R.layout.fragment_exchange_cash, root, attachToRoot, component);
  }

  /**
   * The inflated tree has no parent, so the caller adds getRoot() to a layout itself.
   */
  @NonNull
  public static FragmentExchangeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeCashBinding>inflateInternal(inflater, R.layout.fragment_exchange_cash, null, false, component);
  }

  /**
   * This binds a view that already exists instead of inflating a new one.
   */
  public static FragmentExchangeCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the cast assumes view came from
    // fragment_exchange_cash.
    return (FragmentExchangeCashBinding)bind(component, view, R.layout.fragment_exchange_cash);
  }
}
