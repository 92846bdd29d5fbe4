/*
 * Exposes three views of activity_main as final fields and builds a binding either by inflating
 * that layout or by wrapping a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Base for the start screen layout: the root that hosts the loading holder, the fragment container
 * and a view over the top of the screen.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout contentMain;

  /**
   * It is held as a plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * The views are stored as given, and _localFieldCount goes to the base unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ConstraintLayout contentMain, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentMain = contentMain;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the subclass that the data binding library registers for
    // R.layout.activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from activity_main, because the lookup is by that layout
    // id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
