/*
 * Declares the activity_exchange layout's three bound members and provides static bind and inflate
 * methods for that layout. The members are a FrameLayout, an SVGAImageView and the included
 * LayoutExchangeTitleBinding. The shorter factories use DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take a component.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final SVGAImageView moneySvg;

  @NonNull
  public final LayoutExchangeTitleBinding titleLayout;

  /**
   * Subclasses pass members in this order. fragment and moneySvg are views, while titleLayout is a
   * nested binding registered as a child below.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, SVGAImageView moneySvg, LayoutExchangeTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.moneySvg = moneySvg;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  /**
   * Binds a view that was inflated from activity_exchange.
   */
  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters stay unresolved until it is attached.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }
}
