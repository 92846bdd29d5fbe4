/*
 * Exposes the views of the daily_progress_view layout as typed, non-null fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, so the object
 * returned is the concrete binding the data binding library registers for that layout. The shorter
 * overloads only add DataBindingUtil's default component. The fields are final and set once in the
 * constructor, so each binding stays tied to one view tree.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DailyProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final View placeHolderView;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ImageView progress10Img;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ImageView progress3Img;

  @NonNull
  public final ImageView progress6Img;

  /**
   * Receives views that a subclass has already located, in field order, and passes
   * _localFieldCount up to ViewDataBinding unchanged.
   */
  protected DailyProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeHolderView, ProgressBar progress1, ImageView progress10Img, ProgressBar progress2,
      ProgressBar progress3, ImageView progress3Img, ImageView progress6Img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolderView = placeHolderView;
    this.progress1 = progress1;
    this.progress10Img = progress10Img;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress3Img = progress3Img;
    this.progress6Img = progress6Img;
  }

  @NonNull
  public static DailyProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the inflated layout is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyProgressViewBinding>inflateInternal(inflater, R.layout.daily_progress_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailyProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<DailyProgressViewBinding>inflateInternal(inflater, R.layout.daily_progress_view, null, false, component);
  }

  public static DailyProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a daily_progress_view tree.
    return (DailyProgressViewBinding)bind(component, view, R.layout.daily_progress_view);
  }
}
