/*
 * Exposes four views of layout cash_out_tips_dialog: an action image, a close image, a money text
 * and a description text. Static inflate overloads create the layout, with or without a parent,
 * and bind overloads wrap an existing tree. Each overload without a component argument forwards to
 * a deprecated one with the default component. That deprecated overload gives
 * R.layout.cash_out_tips_dialog to ViewDataBinding, which picks the concrete subclass. The fields
 * are final and set only by the protected constructor, in the parameter order btnImg, imgClose,
 * moneyTxt, paypalDesc.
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

/**
 * Cash-out tips dialog: close icon, the balance, the PayPal note and the action button.
 */
public abstract class CashOutTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final TextView paypalDesc;

  /**
   * A subclass calls this after locating the views; passing them in the wrong order would assign
   * them to the wrong fields or fail on the parameter types.
   */
  protected CashOutTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnImg, ImageView imgClose, TextView moneyTxt, TextView paypalDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImg = btnImg;
    this.imgClose = imgClose;
    this.moneyTxt = moneyTxt;
    this.paypalDesc = paypalDesc;
  }

  @NonNull
  public static CashOutTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashOutTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the dialog views are added to root as well
    // as returned in the binding.
    return ViewDataBinding.<CashOutTipsDialogBinding>inflateInternal(inflater, R.layout.cash_out_tips_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CashOutTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashOutTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_* attributes take effect only once the
    // caller places the view.
    return ViewDataBinding.<CashOutTipsDialogBinding>inflateInternal(inflater, R.layout.cash_out_tips_dialog, null, false, component);
  }

  public static CashOutTipsDialogBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from cash_out_tips_dialog, for instance by a
    // dialog that set the content itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashOutTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is chosen by layout id, so the cast holds only if the view came
    // from this layout.
    return (CashOutTipsDialogBinding)bind(component, view, R.layout.cash_out_tips_dialog);
  }
}
