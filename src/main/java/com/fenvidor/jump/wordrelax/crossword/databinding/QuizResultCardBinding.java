/*
 * Holds the result card's two views and the static factories that create or attach its binding for
 * quiz_result_card. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind, each with that layout id. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
 * Daily quiz result card: background and the reward value.
 */
public abstract class QuizResultCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView valueTxt;

  /**
   * _localFieldCount sizes the library's table of observed fields. The views arrive already found
   * and cast by the subclass.
   */
  protected QuizResultCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, TextView valueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.valueTxt = valueTxt;
  }

  @NonNull
  public static QuizResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false is used only for layout parameters.
    return ViewDataBinding.<QuizResultCardBinding>inflateInternal(inflater, R.layout.quiz_result_card, root, attachToRoot, component);
  }

  @NonNull
  public static QuizResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizResultCardBinding>inflateInternal(inflater, R.layout.quiz_result_card, null, false, component);
  }

  public static QuizResultCardBinding bind(@NonNull View view) {
    // Binds a view that was inflated from quiz_result_card without going through this class, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizResultCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizResultCardBinding)bind(component, view, R.layout.quiz_result_card);
  }
}
