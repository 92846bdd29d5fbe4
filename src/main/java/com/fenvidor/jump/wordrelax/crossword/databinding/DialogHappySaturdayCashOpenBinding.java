/*
 * Exposes the close image, the cover image, the StrokeTextView button and the heading TextView of
 * dialog_happy_saturday_cash_open as typed fields. Static inflate and bind calls return a binding
 * for that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload. That overload names this
 * layout's id to ViewDataBinding.inflateInternal or to the library bind method.
 * DialogHappySaturdayCashOpenBindingImpl supplies the four views from the mapped tree.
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
import com.fenvidor.jump.wordrelax.crossword.widget.StrokeTextView;

/**
 * Happy Saturday task dialog: the task icon and title, close icon and the open button.
 */
public abstract class DialogHappySaturdayCashOpenBinding extends ViewDataBinding {
  /**
   * Declared non-null; assigned once by the constructor and never changed afterward.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Same contract as imgClose: a final, non-null reference filled in when the binding is built.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final StrokeTextView tvOk;

  @NonNull
  public final TextView tvTop;

  /**
   * The views arrive in the order imgClose, ivCover, tvOk, tvTop. A subclass must order its
   * arguments this way, whatever slots the views occupy.
   */
  protected DialogHappySaturdayCashOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView ivCover, StrokeTextView tvOk, TextView tvTop) {
    // The local field count goes straight to ViewDataBinding; 0 means nothing observable is
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ivCover = ivCover;
    this.tvOk = tvOk;
    this.tvTop = tvTop;
  }

  @NonNull
  public static DialogHappySaturdayCashOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters, and root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappySaturdayCashOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout and returns the binding created for this layout
    // id, typed by the argument in angle brackets.
    return ViewDataBinding.<DialogHappySaturdayCashOpenBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_cash_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHappySaturdayCashOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attachToRoot, so the root view comes back detached and
    // without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappySaturdayCashOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHappySaturdayCashOpenBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_cash_open, null, false, component);
  }

  public static DialogHappySaturdayCashOpenBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_happy_saturday_cash_open; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHappySaturdayCashOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the library returns the
    // general ViewDataBinding type.
    return (DialogHappySaturdayCashOpenBinding)bind(component, view, R.layout.dialog_happy_saturday_cash_open);
  }
}
