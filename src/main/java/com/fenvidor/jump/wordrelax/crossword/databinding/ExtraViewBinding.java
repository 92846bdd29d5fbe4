/*
 * Declares the binding type for the extra_view layout. It exposes three final views, one of which
 * is the layout root itself, and static factories that inflate that layout or bind a view already
 * made from it. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to a deprecated overload, which calls the library's inflateInternal or
 * bind with R.layout.extra_view.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Extra-words panel: a clickable container with the word list over a root that closes the panel
 * when tapped.
 */
public abstract class ExtraViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout extraContainer;

  @NonNull
  public final RecyclerView extraRecycler;

  /**
   * This is the layout root; the subclass fills it from slot 0, the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout extraRoot;

  /**
   * Each view is assigned once, and the subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ExtraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout extraContainer, RecyclerView extraRecycler, ConstraintLayout extraRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraContainer = extraContainer;
    this.extraRecycler = extraRecycler;
    this.extraRoot = extraRoot;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the caller attaches the
   * result.
   */
  @NonNull
  public static ExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtraViewBinding>inflateInternal(inflater, R.layout.extra_view, root, attachToRoot, component);
  }

  /**
   * The result has no parent view, so the caller places getRoot() in a layout itself.
   */
  @NonNull
  public static ExtraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtraViewBinding>inflateInternal(inflater, R.layout.extra_view, null, false, component);
  }

  /**
   * This wraps an existing view instead of inflating a new one.
   */
  public static ExtraViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding that matches R.layout.extra_view, and the cast assumes view
    // came from that layout.
    return (ExtraViewBinding)bind(component, view, R.layout.extra_view);
  }
}
