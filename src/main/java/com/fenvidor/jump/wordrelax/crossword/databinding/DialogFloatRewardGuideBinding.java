/*
 * Holds fixed references to the float reward guide dialog's two images, a bottom one and a center
 * one. It also provides static factories for a concrete binding of
 * R.layout.dialog_float_reward_guide. The inflate overloads build the tree from the layout, while
 * the bind overloads wrap an existing one. The component-free overloads add DataBindingUtil's
 * default component and forward to the deprecated variants, which rely on ViewDataBinding.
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

public abstract class DialogFloatRewardGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  /**
   * Both images arrive already resolved and are assigned once. _localFieldCount goes to the base
   * class to size observable-field tracking.
   */
  protected DialogFloatRewardGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBottom, ImageView ivCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
  }

  @NonNull
  public static DialogFloatRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFloatRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<DialogFloatRewardGuideBinding>inflateInternal(inflater, R.layout.dialog_float_reward_guide, null, false, component);
  }

  @NonNull
  public static DialogFloatRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFloatRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and the tree is added to it only when attachToRoot is true
    // and root is not null.
    return ViewDataBinding.<DialogFloatRewardGuideBinding>inflateInternal(inflater, R.layout.dialog_float_reward_guide, root, attachToRoot, component);
  }

  public static DialogFloatRewardGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFloatRewardGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a dialog_float_reward_guide tree, because the
    // lookup is made with that layout id.
    return (DialogFloatRewardGuideBinding)bind(component, view, R.layout.dialog_float_reward_guide);
  }
}
