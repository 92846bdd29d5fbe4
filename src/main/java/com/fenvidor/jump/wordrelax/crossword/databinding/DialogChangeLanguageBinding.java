/*
 * Holds the three id-bound views of dialog_change_language (a close ImageView, a RecyclerView and
 * a title TextView) and offers static factories for the binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload reaches ViewDataBinding.bind, both with
 * R.layout.dialog_change_language. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The views are final fields set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Language dialog: title, close icon and the language grid.
 */
public abstract class DialogChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbar;

  /**
   * Parameters follow the field order imgClose, recyclerView, toolbar, and every other argument
   * goes through unchanged to ViewDataBinding.
   */
  protected DialogChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RecyclerView recyclerView, TextView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root; the binding is
    // returned in both cases.
    return ViewDataBinding.<DialogChangeLanguageBinding>inflateInternal(inflater, R.layout.dialog_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the root view.
    return ViewDataBinding.<DialogChangeLanguageBinding>inflateInternal(inflater, R.layout.dialog_change_language, null, false, component);
  }

  public static DialogChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_change_language layout.
    return (DialogChangeLanguageBinding)bind(component, view, R.layout.dialog_change_language);
  }
}
