/*
 * Gives typed access to the four views of the dialog_share_test_reward layout and builds instances
 * from that layout. The inflate overloads create a new hierarchy, while the bind overloads wrap
 * one that already exists. Both paths pass through a deprecated overload that takes an explicit
 * component, with the non-deprecated ones supplying DataBindingUtil's default. A subclass passes
 * the located views to the protected constructor, which stores them in the public final fields.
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
 * Test share reward dialog: close icon, reward icon and amount, and the ok button.
 */
public abstract class DialogShareTestRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final TextView moneyTxt;

  protected DialogShareTestRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnImg, ImageView imgClose, ImageView ivTarget, TextView moneyTxt) {
    // The base class is initialised first; the four view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImg = btnImg;
    this.imgClose = imgClose;
    this.ivTarget = ivTarget;
    this.moneyTxt = moneyTxt;
  }

  @NonNull
  public static DialogShareTestRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false leaves it detached, with root used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareTestRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareTestRewardBinding>inflateInternal(inflater, R.layout.dialog_share_test_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareTestRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareTestRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is neither attached nor
    // given parent layout parameters.
    return ViewDataBinding.<DialogShareTestRewardBinding>inflateInternal(inflater, R.layout.dialog_share_test_reward, null, false, component);
  }

  /**
   * Expects the root of a dialog_share_test_reward hierarchy, since the base lookup is keyed by
   * that layout id before the cast.
   */
  public static DialogShareTestRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareTestRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareTestRewardBinding)bind(component, view, R.layout.dialog_share_test_reward);
  }
}
