/*
 * Exposes the close icon and the two theme pictures, each with its selection mark, from the
 * dialog_theme layout as public final fields. Instances come from inflating the layout or binding
 * an existing root view. The overloads without a component pass DataBindingUtil's default into
 * deprecated overloads, which hand the layout id to the base class. A concrete subclass supplies
 * all five views at once through the protected constructor.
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
 * Theme dialog: close icon and the two theme pictures with their selection marks.
 */
public abstract class DialogThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivClassic;

  @NonNull
  public final ImageView ivClassicSelect;

  @NonNull
  public final ImageView ivForest;

  @NonNull
  public final ImageView ivForestSelect;

  protected DialogThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView ivClassic, ImageView ivClassicSelect, ImageView ivForest,
      ImageView ivForestSelect) {
    // Base setup happens first; the five image views are stored afterwards and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ivClassic = ivClassic;
    this.ivClassicSelect = ivClassicSelect;
    this.ivForest = ivForest;
    this.ivForestSelect = ivForestSelect;
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot true adds the view to root; with false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root where
    // needed.
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, null, false, component);
  }

  /**
   * The view should come from dialog_theme; the base lookup uses that layout id, then the result
   * is cast to this type.
   */
  public static DialogThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogThemeBinding)bind(component, view, R.layout.dialog_theme);
  }
}
