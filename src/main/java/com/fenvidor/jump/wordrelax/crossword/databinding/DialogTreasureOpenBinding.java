/*
 * Exposes the five views of the dialog_treasure_open layout, including the
 * TreasureOpenViewAnimJump animation and a StrokeTextView label, as public final fields. Instances
 * are made by inflating that layout or by binding an already inflated root. Overloads without a
 * component supply DataBindingUtil's default and forward to deprecated overloads, which pass the
 * layout id to the base class. A subclass fills the fields through the protected constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.TreasureOpenViewAnimJump;
import com.fenvidor.jump.wordrelax.crossword.widget.StrokeTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Treasure dialog: the opening animation, close icon and the claim button with its text and
 * spinner.
 */
public abstract class DialogTreasureOpenBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TreasureOpenViewAnimJump treasureOpen;

  @NonNull
  public final StrokeTextView tvOk;

  protected DialogTreasureOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnOk, ImageView imgClose,
      TreasureOpenViewAnimJump treasureOpen, StrokeTextView tvOk) {
    // The base class is set up first; the five views are kept in final fields afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.treasureOpen = treasureOpen;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogTreasureOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTreasureOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTreasureOpenBinding>inflateInternal(inflater, R.layout.dialog_treasure_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTreasureOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTreasureOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogTreasureOpenBinding>inflateInternal(inflater, R.layout.dialog_treasure_open, null, false, component);
  }

  /**
   * The view must come from dialog_treasure_open, because the base lookup is keyed by that layout
   * id before the cast.
   */
  public static DialogTreasureOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTreasureOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTreasureOpenBinding)bind(component, view, R.layout.dialog_treasure_open);
  }
}
