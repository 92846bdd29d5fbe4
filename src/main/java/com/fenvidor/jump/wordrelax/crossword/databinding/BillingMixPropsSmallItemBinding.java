/*
 * Exposes the two views of layout billing_mix_props_small_item, an image and a text, as typed
 * final fields, and offers static factories that either inflate that layout or wrap views already
 * inflated from it. Each factory without a component argument forwards to a deprecated twin,
 * passing DataBindingUtil.getDefaultComponent(). Those twins hand
 * R.layout.billing_mix_props_small_item to ViewDataBinding's inflateInternal or bind, and the data
 * binding library uses that id to pick the concrete subclass it returns. Because the fields are
 * final, they are fixed by the constructor.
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
 * Small props item of a mixed bundle: the props icon and its count. A merge layout, bound through
 * its root views.
 */
public abstract class BillingMixPropsSmallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView propsImg;

  @NonNull
  public final TextView propsTxt;

  /**
   * Only a subclass calls this, passing views it has already located; _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected BillingMixPropsSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView propsImg, TextView propsTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propsImg = propsImg;
    this.propsTxt = propsTxt;
  }

  @NonNull
  public static BillingMixPropsSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingMixPropsSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A merge layout: it can only be inflated into a non-null root with attachToRoot true.
    return ViewDataBinding.<BillingMixPropsSmallItemBinding>inflateInternal(inflater, R.layout.billing_mix_props_small_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillingMixPropsSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingMixPropsSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no layout parameters from a parent are applied to
    // the inflated views.
    return ViewDataBinding.<BillingMixPropsSmallItemBinding>inflateInternal(inflater, R.layout.billing_mix_props_small_item, null, false, component);
  }

  /**
   * Wraps views that already exist rather than inflating new ones, so the view tree must come from
   * this same layout.
   */
  public static BillingMixPropsSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingMixPropsSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks a binding by layout id and returns a ViewDataBinding, so this cast
    // depends on that id matching this class.
    return (BillingMixPropsSmallItemBinding)bind(component, view, R.layout.billing_mix_props_small_item);
  }
}
