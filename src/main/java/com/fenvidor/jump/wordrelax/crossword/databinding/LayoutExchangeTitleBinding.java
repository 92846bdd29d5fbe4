/*
 * Declares the typed view handles for layout_exchange_title and the static ways to get an instance
 * of them. The inflate overloads build a new view tree from the layout resource, and the bind
 * overloads wrap a tree that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin that takes one. Those twins then
 * call inflateInternal or bind with R.layout.layout_exchange_title.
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
 * Title bar of the exchange screens: back, title and action icon.
 */
public abstract class LayoutExchangeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the generated
   * impl passes 0. The views arrive in field-name order: action, then back, then title.
   */
  protected LayoutExchangeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutExchangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExchangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExchangeTitleBinding>inflateInternal(inflater, R.layout.layout_exchange_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExchangeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExchangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<LayoutExchangeTitleBinding>inflateInternal(inflater, R.layout.layout_exchange_title, null, false, component);
  }

  public static LayoutExchangeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExchangeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tree built from layout_exchange_title.
    return (LayoutExchangeTitleBinding)bind(component, view, R.layout.layout_exchange_title);
  }
}
