/*
 * Holds fixed references to the views of the exchange helper dialog: two ConstraintLayouts (btnOk
 * and content), a close image, title and content texts, and a StrokeTextView. It also offers
 * static factories that produce a concrete binding for R.layout.dialog_exchange_helper. The
 * inflate overloads build the tree from the layout, and the bind overloads wrap a tree that
 * already exists. The overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which call into ViewDataBinding.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.widget.StrokeTextView;

public abstract class DialogExchangeHelperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnOk;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final StrokeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved from the subclass and are assigned once to final fields.
   * _localFieldCount sizes the base class's observable-field tracking.
   */
  protected DialogExchangeHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnOk, ConstraintLayout content, ImageView imgClose,
      TextView tvContent, StrokeTextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.content = content;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExchangeHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so a caller needs only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExchangeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached; placing
    // binding.getRoot() in a window or hierarchy is up to the caller.
    return ViewDataBinding.<DialogExchangeHelperBinding>inflateInternal(inflater, R.layout.dialog_exchange_helper, null, false, component);
  }

  @NonNull
  public static DialogExchangeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExchangeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter gives layout parameters, and the tree is added to root only when
    // attachToRoot is true and root is not null.
    return ViewDataBinding.<DialogExchangeHelperBinding>inflateInternal(inflater, R.layout.dialog_exchange_helper, root, attachToRoot, component);
  }

  public static DialogExchangeHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_exchange_helper tree, since the
    // lookup is made with that layout id.
    return (DialogExchangeHelperBinding)bind(component, view, R.layout.dialog_exchange_helper);
  }
}
