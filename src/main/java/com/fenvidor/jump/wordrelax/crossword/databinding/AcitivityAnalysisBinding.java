/*
 * Exposes the three id-bearing views of the acitivity_analysis layout, a FrameLayout, a
 * SwitchCompat and a Toolbar, as final fields. Static factories either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.acitivity_analysis, so the data binding library picks the
 * concrete subclass registered for that layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AcitivityAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnalysis;

  @NonNull
  public final SwitchCompat scAnalysis;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the views it located in the inflated tree; _localFieldCount is the number
   * of observed local fields it tracks.
   */
  protected AcitivityAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAnalysis, SwitchCompat scAnalysis, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnalysis = flAnalysis;
    this.scAnalysis = scAnalysis;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcitivityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called. With no
    // parent, the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcitivityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcitivityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal throws if component is non-null and is not a DataBindingComponent, which is
    // why the parameter can be typed as Object.
    return ViewDataBinding.<AcitivityAnalysisBinding>inflateInternal(inflater, R.layout.acitivity_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcitivityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcitivityAnalysisBinding>inflateInternal(inflater, R.layout.acitivity_analysis, null, false, component);
  }

  public static AcitivityAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivityAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding registered for R.layout.acitivity_analysis.
    // The component passes through the same DataBindingComponent check as in inflate.
    return (AcitivityAnalysisBinding)bind(component, view, R.layout.acitivity_analysis);
  }
}
