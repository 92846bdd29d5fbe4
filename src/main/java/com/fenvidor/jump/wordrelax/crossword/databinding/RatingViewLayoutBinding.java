/*
 * Gives callers the close icon and the RatingView of rating_view_layout as final fields, plus
 * inflate and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.rating_view_layout. Because the class is abstract, every instance is a subclass that
 * supplies both views.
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
import com.fenvidor.jump.wordrelax.crossword.ui.main.RatingView;

/**
 * Rating dialog: the rating view and a close icon.
 */
public abstract class RatingViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RatingView ratingView;

  /**
   * imgClose comes first here although the subclass finds it second, in slot 2, so constructor
   * order and slot order must not be confused.
   */
  protected RatingViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RatingView ratingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ratingView = ratingView;
  }

  @NonNull
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<RatingViewLayoutBinding>inflateInternal(inflater, R.layout.rating_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingViewLayoutBinding>inflateInternal(inflater, R.layout.rating_view_layout, null, false, component);
  }

  public static RatingViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a rating_view_layout.
    return (RatingViewLayoutBinding)bind(component, view, R.layout.rating_view_layout);
  }
}
