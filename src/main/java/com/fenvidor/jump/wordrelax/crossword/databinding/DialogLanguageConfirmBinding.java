/*
 * Gives typed access to the four id-bearing views of the dialog_language_confirm layout and builds
 * instances through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * class's bind. Overloads that take no component fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the views and passes them, already cast, to the protected constructor,
 * so the fields are set once.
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
 * Language change confirmation: close icon, the question, no and yes buttons.
 */
public abstract class DialogLanguageConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The view arguments
   * must already be the right widgets from this layout.
   */
  protected DialogLanguageConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvContent, TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogLanguageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageConfirmBinding>inflateInternal(inflater, R.layout.dialog_language_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to nothing and the caller
    // must add it.
    return ViewDataBinding.<DialogLanguageConfirmBinding>inflateInternal(inflater, R.layout.dialog_language_confirm, null, false, component);
  }

  public static DialogLanguageConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_language_confirm layout; the generic result
    // is cast to this type.
    return (DialogLanguageConfirmBinding)bind(component, view, R.layout.dialog_language_confirm);
  }
}
