/*
 * Holds the views of the daily_count_down layout (a close ImageView and six TextViews) and offers
 * static factories that inflate that layout or attach to an already inflated one. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.daily_count_down,
 * so the data binding runtime picks the concrete object that is returned. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one
 * explicitly. The view fields are final and set only in the constructor, so a subclass must supply
 * every view when it is built.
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
 * Daily puzzle count-down: a close icon and six clock digits.
 */
public abstract class DailyCountDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time6;

  /**
   * Stores each view in its matching field and passes the runtime's local field count straight
   * through to ViewDataBinding.
   */
  protected DailyCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView time1, TextView time2, TextView time3, TextView time4,
      TextView time5, TextView time6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
  }

  @NonNull
  public static DailyCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; the binding
    // is returned in both cases.
    return ViewDataBinding.<DailyCountDownBinding>inflateInternal(inflater, R.layout.daily_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static DailyCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the XML root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<DailyCountDownBinding>inflateInternal(inflater, R.layout.daily_count_down, null, false, component);
  }

  public static DailyCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated daily_count_down layout.
    return (DailyCountDownBinding)bind(component, view, R.layout.daily_count_down);
  }
}
