/*
 * Exposes the SVGAImageView of well_effect_view as svgImg and provides inflate and bind entry
 * points for the layout. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which call inflateInternal or
 * ViewDataBinding.bind with R.layout.well_effect_view. A subclass supplies the view through the
 * protected constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Praise effect shown after a word: one SVGA animation view.
 */
public abstract class WellEffectViewBinding extends ViewDataBinding {
  /**
   * A view from the svgaplayer library; this class sets nothing on it, so loading and starting an
   * animation is left to whoever holds the binding.
   */
  @NonNull
  public final SVGAImageView svgImg;

  protected WellEffectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgImg = svgImg;
  }

  @NonNull
  public static WellEffectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WellEffectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root right away; with false it only takes root's
    // layout parameters.
    return ViewDataBinding.<WellEffectViewBinding>inflateInternal(inflater, R.layout.well_effect_view, root, attachToRoot, component);
  }

  @NonNull
  public static WellEffectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WellEffectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WellEffectViewBinding>inflateInternal(inflater, R.layout.well_effect_view, null, false, component);
  }

  public static WellEffectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WellEffectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of a well_effect_view layout yields this type.
    return (WellEffectViewBinding)bind(component, view, R.layout.well_effect_view);
  }
}
