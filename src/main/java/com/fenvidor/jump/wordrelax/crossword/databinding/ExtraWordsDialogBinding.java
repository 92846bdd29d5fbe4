/*
 * Declares the binding type for extra_words_dialog. It has five public final views, including a
 * WordRewardProgressJump progress view, that a subclass sets once, and static factories that
 * inflate the layout or bind an existing view. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * inflateInternal or bind with the layout id.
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
import com.fenvidor.jump.wordrelax.crossword.ui.word.WordRewardProgressJump;

/**
 * Extra-words dialog: progress toward ten words and a claim button shown once it is full.
 */
public abstract class ExtraWordsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final ImageView imgClose;

  /**
   * This view's type is a class from this app, so the layout must declare a WordRewardProgressJump
   * at this id, or the cast in the subclass fails.
   */
  @NonNull
  public final WordRewardProgressJump progress;

  @NonNull
  public final TextView progressTxt;

  /**
   * The parameters follow alphabetical field order, and the subclass maps each of them from a
   * different slot.
   */
  protected ExtraWordsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnImg, TextView btnTxt, ImageView imgClose, WordRewardProgressJump progress,
      TextView progressTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImg = btnImg;
    this.btnTxt = btnTxt;
    this.imgClose = imgClose;
    this.progress = progress;
    this.progressTxt = progressTxt;
  }

  /**
   * If attachToRoot is true, the inflated root is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ExtraWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtraWordsDialogBinding>inflateInternal(inflater, R.layout.extra_words_dialog, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ExtraWordsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtraWordsDialogBinding>inflateInternal(inflater, R.layout.extra_words_dialog, null, false, component);
  }

  /**
   * This wraps a view that has already been inflated instead of creating a new one.
   */
  public static ExtraWordsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraWordsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from extra_words_dialog, and the layout id selects which
    // binding the library creates.
    return (ExtraWordsDialogBinding)bind(component, view, R.layout.extra_words_dialog);
  }
}
