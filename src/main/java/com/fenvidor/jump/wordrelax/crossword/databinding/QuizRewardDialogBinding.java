/*
 * Holds the typed view handles for quiz_reward_dialog and the static entry points that create or
 * look up a binding for it. The two inflate overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which call inflateInternal with
 * R.layout.quiz_reward_dialog; bind(View) reaches ViewDataBinding.bind the same way. The class is
 * abstract, so each binding obtained is a subclass instance whose constructor supplies the nine
 * views.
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
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.widget.flip.FlipView;

/**
 * Daily quiz reward dialog: the treasure, its light, three flip cards and their target places.
 */
public abstract class QuizRewardDialogBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's view array and never reassigned.
   */
  @NonNull
  public final FlipView flip1;

  @NonNull
  public final FlipView flip2;

  @NonNull
  public final FlipView flip3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final View placeHolderView1;

  @NonNull
  public final View placeHolderView2;

  @NonNull
  public final View placeHolderView3;

  @NonNull
  public final ImageView treasureImg;

  @NonNull
  public final ImageView treasureLight;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is tracked; views arrive
   * in this parameter order, which differs from their slot order.
   */
  protected QuizRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlipView flip1, FlipView flip2, FlipView flip3, ImageView imgClose, View placeHolderView1,
      View placeHolderView2, View placeHolderView3, ImageView treasureImg, ImageView treasureLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flip1 = flip1;
    this.flip2 = flip2;
    this.flip3 = flip3;
    this.imgClose = imgClose;
    this.placeHolderView1 = placeHolderView1;
    this.placeHolderView2 = placeHolderView2;
    this.placeHolderView3 = placeHolderView3;
    this.treasureImg = treasureImg;
    this.treasureLight = treasureLight;
  }

  @NonNull
  public static QuizRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters and the view stays detached.
   */
  @NonNull
  @Deprecated
  public static QuizRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizRewardDialogBinding>inflateInternal(inflater, R.layout.quiz_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuizRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<QuizRewardDialogBinding>inflateInternal(inflater, R.layout.quiz_reward_dialog, null, false, component);
  }

  public static QuizRewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a quiz_reward_dialog layout.
    return (QuizRewardDialogBinding)bind(component, view, R.layout.quiz_reward_dialog);
  }
}
