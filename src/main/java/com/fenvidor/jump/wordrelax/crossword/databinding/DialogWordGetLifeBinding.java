/*
 * Gives the get-life dialog's four views as final fields, including the StrokeTextView from the
 * widget package and an AVLoadingIndicatorView spinner. It also offers static factories for
 * R.layout.dialog_word_get_life. The inflate overloads create the view tree and the binding
 * together, and bind attaches a binding to a tree that already exists. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.widget.StrokeTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Get-life dialog: the video button with its text and spinner, and the spend-coins button.
 */
public abstract class DialogWordGetLifeBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnWatchVideo;

  @NonNull
  public final TextView spendCoin;

  @NonNull
  public final StrokeTextView tvOk;

  /**
   * Views arrive in the order avi, btnWatchVideo, spendCoin, tvOk and stay fixed for the binding's
   * life.
   */
  protected DialogWordGetLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnWatchVideo, TextView spendCoin,
      StrokeTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnWatchVideo = btnWatchVideo;
    this.spendCoin = spendCoin;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogWordGetLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordGetLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; inflateInternal builds the binding for
    // R.layout.dialog_word_get_life.
    return ViewDataBinding.<DialogWordGetLifeBinding>inflateInternal(inflater, R.layout.dialog_word_get_life, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWordGetLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordGetLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<DialogWordGetLifeBinding>inflateInternal(inflater, R.layout.dialog_word_get_life, null, false, component);
  }

  public static DialogWordGetLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordGetLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the base bind build this layout's binding for the view, which is then
    // cast to this type.
    return (DialogWordGetLifeBinding)bind(component, view, R.layout.dialog_word_get_life);
  }
}
