/*
 * Declares the binding type for fragment_happy_saturday_guide. It exposes no view fields, so
 * callers reach the inflated tree only through getRoot(). Static factories inflate
 * R.layout.fragment_happy_saturday_guide or bind a view already inflated from it, and the
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or bind.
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

/**
 * Happy Saturday guide page. It has no views the code reads.
 */
public abstract class FragmentHappySaturdayGuideBinding extends ViewDataBinding {
  /**
   * Only the parent's state is set here, since this type declares no views of its own.
   */
  protected FragmentHappySaturdayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the
   * result.
   */
  @NonNull
  public static FragmentHappySaturdayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappySaturdayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHappySaturdayGuideBinding>inflateInternal(inflater, R.layout.fragment_happy_saturday_guide, root, attachToRoot, component);
  }

  /**
   * The inflated root has no parent until the caller adds getRoot() to a layout.
   */
  @NonNull
  public static FragmentHappySaturdayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappySaturdayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHappySaturdayGuideBinding>inflateInternal(inflater, R.layout.fragment_happy_saturday_guide, null, false, component);
  }

  /**
   * This binds a view that was already inflated instead of making a new one.
   */
  public static FragmentHappySaturdayGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHappySaturdayGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_happy_saturday_guide, and the layout id
    // selects which binding the library creates.
    return (FragmentHappySaturdayGuideBinding)bind(component, view, R.layout.fragment_happy_saturday_guide);
  }
}
