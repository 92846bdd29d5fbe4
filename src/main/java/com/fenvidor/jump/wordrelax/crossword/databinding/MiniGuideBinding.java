/*
 * Holds three ImageView references for the mini_guide layout and provides static factories that
 * produce the binding. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.mini_guide, and the bind overloads reach ViewDataBinding.bind with the same id. The
 * variants without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Base for the mini guide layout: background, action button and close icon.
 */
public abstract class MiniGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBg;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * The base only stores the views it is given. Finding and casting them, and choosing
   * _localFieldCount, is left to the concrete subclass's constructor.
   */
  protected MiniGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBg, ImageView imgBg, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBg = btnBg;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
  }

  @NonNull
  public static MiniGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; in either case the binding
    // is what is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniGuideBinding>inflateInternal(inflater, R.layout.mini_guide, root, attachToRoot, component);
  }

  @NonNull
  public static MiniGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniGuideBinding>inflateInternal(inflater, R.layout.mini_guide, null, false, component);
  }

  public static MiniGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mini_guide inflation, since the layout id passed here is
    // fixed.
    return (MiniGuideBinding)bind(component, view, R.layout.mini_guide);
  }
}
