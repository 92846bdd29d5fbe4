/*
 * Exposes the five named views of fragment_wheel as final fields of their concrete widget types,
 * including the app's own ViewFlipperBanner and LuckyNineGridPanelView. Instances come from the
 * inflate overloads, which build a new view tree, or from bind, which attaches to an existing one.
 * The overloads without a component argument pass the default binding component to the deprecated
 * forms, which do the work.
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
import com.fenvidor.jump.wordrelax.crossword.ui.banner.ViewFlipperBanner;
import com.fenvidor.jump.wordrelax.crossword.ui.ninegridlucky.LuckyNineGridPanelView;

public abstract class FragmentWheelBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipperBanner banner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LuckyNineGridPanelView luckyView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast from their binding slots and are stored unchanged. The
   * parameters are in alphabetical order rather than slot order, so callers must match them by
   * name, not by slot number.
   */
  protected FragmentWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipperBanner banner, ImageView imgClose, ImageView ivTop,
      LuckyNineGridPanelView luckyView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgClose = imgClose;
    this.ivTop = ivTop;
    this.luckyView = luckyView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWheelBinding>inflateInternal(inflater, R.layout.fragment_wheel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWheelBinding>inflateInternal(inflater, R.layout.fragment_wheel, null, false, component);
  }

  public static FragmentWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks which binding class is built for the view, so the view should be the root
   * of a fragment_wheel tree; component may be null.
   */
  @Deprecated
  public static FragmentWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWheelBinding)bind(component, view, R.layout.fragment_wheel);
  }
}
