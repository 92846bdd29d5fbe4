/*
 * Declares the binding for a language list row, holder_change_language. The flag image, the
 * language name text and the row's ConstraintLayout are final fields filled once through the
 * protected constructor. Static inflate overloads create a new row from that layout, with or
 * without a parent, and bind overloads wrap an existing row view. Versions without a component
 * look up the default one from DataBindingUtil.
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

public abstract class HolderChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlags;

  @NonNull
  public final TextView language;

  @NonNull
  public final ConstraintLayout languageItem;

  /**
   * Called by a subclass that has already located the three views; the references are stored as
   * given.
   */
  protected HolderChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlags, TextView language, ConstraintLayout languageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlags = ivFlags;
    this.language = language;
    this.languageItem = languageItem;
  }

  /**
   * Inflates a detached row through the component version, which passes a null parent and
   * attachToRoot false to inflateInternal.
   */
  @NonNull
  public static HolderChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   * With true, the row is added at once.
   */
  @NonNull
  public static HolderChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderChangeLanguageBinding>inflateInternal(inflater, R.layout.holder_change_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderChangeLanguageBinding>inflateInternal(inflater, R.layout.holder_change_language, null, false, component);
  }

  /**
   * Wraps a row view that already exists. The cast in the component version expects a view
   * inflated from holder_change_language.
   */
  public static HolderChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderChangeLanguageBinding)bind(component, view, R.layout.holder_change_language);
  }
}
