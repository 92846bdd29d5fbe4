/*
 * Exposes the seven id-bearing views of dialog_offline_life_count, including the get button
 * container, its label and an AVLoadingIndicatorView, and builds instances through static
 * factories. Inflation goes through ViewDataBinding.inflateInternal with this layout id, and
 * binding of an existing view goes through the base bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Views arrive from the concrete subclass through the
 * protected constructor and are kept in final fields.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Offline lives dialog: close icon, the text, the life count, the get button with its text and
 * spinner, and the no-thanks link.
 */
public abstract class DialogOfflineLifeCountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  /**
   * Typed from the com.wang.avi library, so this binding needs that library on the classpath.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLifeCount;

  @NonNull
  public final TextView tvNoThanks;

  /**
   * Views are taken in alphabetical field order, action through tvNoThanks, and the subclass must
   * match that order.
   */
  protected DialogOfflineLifeCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout action, AVLoadingIndicatorView avi, ImageView imgClose, TextView tvContent,
      TextView tvGet, TextView tvLifeCount, TextView tvNoThanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvLifeCount = tvLifeCount;
    this.tvNoThanks = tvNoThanks;
  }

  @NonNull
  public static DialogOfflineLifeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineLifeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the layout take that parent's layout params
    // without being added to it.
    return ViewDataBinding.<DialogOfflineLifeCountBinding>inflateInternal(inflater, R.layout.dialog_offline_life_count, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOfflineLifeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineLifeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is returned unattached.
    return ViewDataBinding.<DialogOfflineLifeCountBinding>inflateInternal(inflater, R.layout.dialog_offline_life_count, null, false, component);
  }

  public static DialogOfflineLifeCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineLifeCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the base result is cast to this type.
    return (DialogOfflineLifeCountBinding)bind(component, view, R.layout.dialog_offline_life_count);
  }
}
