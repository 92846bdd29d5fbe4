/*
 * Declares the typed views of layout_big_reward_count_down, a plain ImageView and an
 * SVGAImageView, with the usual inflate and bind factories. Each factory ends in a library helper
 * keyed by R.layout.layout_big_reward_count_down, which creates the concrete subclass. Overloads
 * without a component argument supply DataBindingUtil's default.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Big reward count-down: the gift box and the tap hint animation.
 */
public abstract class LayoutBigRewardCountDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnim;

  /**
   * Typed as SVGAImageView from the SVGA player library, so callers can use its animation methods
   * without a cast.
   */
  @NonNull
  public final SVGAImageView ivHandle;

  /**
   * Subclasses hand in views already located in the tree, in this parameter order. The final
   * fields keep them for the binding's life.
   */
  protected LayoutBigRewardCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnim, SVGAImageView ivHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.ivHandle = ivHandle;
  }

  @NonNull
  public static LayoutBigRewardCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBigRewardCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBigRewardCountDownBinding>inflateInternal(inflater, R.layout.layout_big_reward_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBigRewardCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBigRewardCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is returned unattached.
    return ViewDataBinding.<LayoutBigRewardCountDownBinding>inflateInternal(inflater, R.layout.layout_big_reward_count_down, null, false, component);
  }

  public static LayoutBigRewardCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBigRewardCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view, or builds one. The layout id decides which class
    // is built, which is why the cast holds.
    return (LayoutBigRewardCountDownBinding)bind(component, view, R.layout.layout_big_reward_count_down);
  }
}
