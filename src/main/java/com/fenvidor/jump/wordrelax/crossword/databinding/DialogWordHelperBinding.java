/*
 * Exposes the how-to-play dialog's seven views as final fields, including the CircleProgressBar
 * and the four letter images. It also supplies static factories for R.layout.dialog_word_helper.
 * inflate creates a fresh tree with its binding, and bind wraps one already inflated. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent() before calling
 * inflateInternal or the base bind.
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
import com.fenvidor.jump.wordrelax.crossword.widget.CircleProgressBar;

/**
 * How-to-play dialog: close icon, the progress ring with the hand, and the letters W, O, R, D.
 */
public abstract class DialogWordHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivD;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivO;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivW;

  @NonNull
  public final CircleProgressBar progress;

  /**
   * Parameters run imgClose, ivD, ivHand, ivO, ivR, ivW, progress, not the letters' W-O-R-D order,
   * so a subclass must match this list.
   */
  protected DialogWordHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView ivD, ImageView ivHand, ImageView ivO, ImageView ivR,
      ImageView ivW, CircleProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ivD = ivD;
    this.ivHand = ivHand;
    this.ivO = ivO;
    this.ivR = ivR;
    this.ivW = ivW;
    this.progress = progress;
  }

  @NonNull
  public static DialogWordHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWordHelperBinding>inflateInternal(inflater, R.layout.dialog_word_helper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWordHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWordHelperBinding>inflateInternal(inflater, R.layout.dialog_word_helper, null, false, component);
  }

  public static DialogWordHelperBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_word_helper, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWordHelperBinding)bind(component, view, R.layout.dialog_word_helper);
  }
}
