/*
 * Exposes two views of the dialog_happy_saturday_cash_init layout, the close image and the
 * StrokeTextView button, as typed fields, and offers static inflate and bind calls that return a
 * binding for that layout. Each overload without a component argument fills in DataBindingUtil's
 * default component and passes on to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or the library bind method with this layout's id.
 * DialogHappySaturdayCashInitBindingImpl then fills the fields from the inflated view tree.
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
import com.fenvidor.jump.wordrelax.crossword.widget.StrokeTextView;

/**
 * Happy Saturday start dialog: close icon and the join button.
 */
public abstract class DialogHappySaturdayCashInitBinding extends ViewDataBinding {
  /**
   * Declared non-null and set once, in the constructor, from the view that the subclass found by
   * id.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final StrokeTextView tvOk;

  /**
   * The view arguments are assigned to the fields in the order given here, so a subclass must pass
   * them in this order.
   */
  protected DialogHappySaturdayCashInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, StrokeTextView tvOk) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogHappySaturdayCashInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappySaturdayCashInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through the data binding library, and the type
    // argument fixes the return type.
    return ViewDataBinding.<DialogHappySaturdayCashInitBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_cash_init, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHappySaturdayCashInitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root view is not attached and gets no layout parameters from
    // a container; the caller must add it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappySaturdayCashInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHappySaturdayCashInitBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_cash_init, null, false, component);
  }

  public static DialogHappySaturdayCashInitBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHappySaturdayCashInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding, so this cast relies on view being the root
    // of dialog_happy_saturday_cash_init.
    return (DialogHappySaturdayCashInitBinding)bind(component, view, R.layout.dialog_happy_saturday_cash_init);
  }
}
