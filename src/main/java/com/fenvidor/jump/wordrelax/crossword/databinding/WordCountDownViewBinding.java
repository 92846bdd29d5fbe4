/*
 * Exposes the six TextViews of word_count_down_view as fields time1 to time6 and provides inflate
 * and bind entry points for the layout. The overloads without a component take DataBindingUtil's
 * default component and pass it to the deprecated ones, which call inflateInternal or
 * ViewDataBinding.bind with R.layout.word_count_down_view. The class is abstract, so every binding
 * comes from a subclass that supplies the six views.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Six-digit count-down clock.
 */
public abstract class WordCountDownViewBinding extends ViewDataBinding {
  /**
   * Final and set once; time1 to time6 arrive in that order through the constructor.
   */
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
   * _localFieldCount goes straight to the base class, which sizes its observed-field tracking from
   * it.
   */
  protected WordCountDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time1, TextView time2, TextView time3, TextView time4, TextView time5, TextView time6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
  }

  @NonNull
  public static WordCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, and root is used only for its layout
    // parameters.
    return ViewDataBinding.<WordCountDownViewBinding>inflateInternal(inflater, R.layout.word_count_down_view, root, attachToRoot, component);
  }

  @NonNull
  public static WordCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<WordCountDownViewBinding>inflateInternal(inflater, R.layout.word_count_down_view, null, false, component);
  }

  public static WordCountDownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordCountDownViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a word_count_down_view layout.
    return (WordCountDownViewBinding)bind(component, view, R.layout.word_count_down_view);
  }
}
