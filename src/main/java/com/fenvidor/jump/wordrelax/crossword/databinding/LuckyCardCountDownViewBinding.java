/*
 * Holds typed references to the count-down views and provides static entry points that turn
 * lucky_card_count_down_view into a binding. Every inflate and bind overload ends in a
 * ViewDataBinding call with the same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Because the layout is a merge, the subclass in this
 * document receives several root views and passes the first one to this constructor as the root.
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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Lucky card count-down: the video button with its spinner and six clock digits. A merge layout,
 * bound through its root views.
 */
public abstract class LuckyCardCountDownViewBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final TextView btnTxt;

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
   * _localFieldCount sizes the library's table of observed fields, and the subclass shown passes
   * 0. The view arguments arrive already found and cast, and they are stored as given.
   */
  protected LuckyCardCountDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView btnImg, TextView btnTxt, TextView time1, TextView time2,
      TextView time3, TextView time4, TextView time5, TextView time6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnImg = btnImg;
    this.btnTxt = btnTxt;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
  }

  @NonNull
  public static LuckyCardCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the component as Object. The views the inflation adds under root become
   * the binding's root views; root itself is not bound.
   */
  @NonNull
  @Deprecated
  public static LuckyCardCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A merge layout: it can only be inflated into a non-null root with attachToRoot true.
    return ViewDataBinding.<LuckyCardCountDownViewBinding>inflateInternal(inflater, R.layout.lucky_card_count_down_view, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyCardCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyCardCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LuckyCardCountDownViewBinding>inflateInternal(inflater, R.layout.lucky_card_count_down_view, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating again, and uses the default
   * component.
   */
  public static LuckyCardCountDownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyCardCountDownViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyCardCountDownViewBinding)bind(component, view, R.layout.lucky_card_count_down_view);
  }
}
