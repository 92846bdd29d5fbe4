/*
 * Holds typed references to the views of activity_exchange_record and offers static factories that
 * build a binding, either by inflating that layout or by wrapping a view already inflated from it.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. The data binding library then picks the subclass that fills the fields from the
 * layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Cash-out record screen: title bar, the record list, a loading cover and the empty/error state
 * text.
 */
public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the binding of the included title layout, not a view, and the title bar's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutExchangeTitleBinding titleLayout;

  @NonNull
  public final TextView tvState;

  /**
   * The fields are final and set only here; _localFieldCount tells the base how many observed
   * slots the subclass uses.
   */
  protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progress, RecyclerView recycler, LayoutExchangeTitleBinding titleLayout,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recycler = recycler;
    this.titleLayout = titleLayout;
    // Ties the included binding to this one, so it is rebound in this binding's pass.
    setContainedBinding(this.titleLayout);
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the layout params are computed from root but
    // the view is not added to it.
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-element layout params that need a parent are not applied.
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, null, false, component);
  }

  public static ActivityExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from activity_exchange_record, because the binding is
    // looked up by that layout id.
    return (ActivityExchangeRecordBinding)bind(component, view, R.layout.activity_exchange_record);
  }
}
