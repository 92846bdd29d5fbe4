/*
 * Holds fixed references to the views of the Happy Saturday cash helper dialog: a close image, a
 * background image, a StrokeTextView and a top text. It also supplies the static factories for a
 * concrete binding of R.layout.dialog_happy_saturday_cash_helper. The inflate overloads create the
 * tree from that layout, and the bind overloads attach to one that already exists. Overloads
 * without a component use DataBindingUtil's default component and defer to the deprecated forms,
 * which call into ViewDataBinding.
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

public abstract class DialogHappySaturdayCashHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final StrokeTextView tvOk;

  @NonNull
  public final TextView tvTop;

  /**
   * The four views are passed in already resolved and each is written once to a final field.
   * _localFieldCount sizes the base class's observable-field tracking.
   */
  protected DialogHappySaturdayCashHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, ImageView ivBg, StrokeTextView tvOk,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ivBg = ivBg;
    this.tvOk = tvOk;
    this.tvTop = tvTop;
  }

  @NonNull
  public static DialogHappySaturdayCashHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component so callers need only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHappySaturdayCashHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be placed by
    // the caller.
    return ViewDataBinding.<DialogHappySaturdayCashHelperBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_cash_helper, null, false, component);
  }

  @NonNull
  public static DialogHappySaturdayCashHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHappySaturdayCashHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is used for layout parameters, and the tree is added to it only when attachToRoot is
    // true and root is not null.
    return ViewDataBinding.<DialogHappySaturdayCashHelperBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_cash_helper, root, attachToRoot, component);
  }

  public static DialogHappySaturdayCashHelperBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHappySaturdayCashHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the dialog_happy_saturday_cash_helper layout id, and the cast assumes the
    // view is the root of that tree.
    return (DialogHappySaturdayCashHelperBinding)bind(component, view, R.layout.dialog_happy_saturday_cash_helper);
  }
}
