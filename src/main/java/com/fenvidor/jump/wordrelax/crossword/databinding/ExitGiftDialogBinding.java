/*
 * Declares the exit gift dialog's binding type. It holds five public final view references that a
 * subclass constructor fills once, and static factories that either inflate exit_gift_dialog or
 * bind a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and passes it to its deprecated twin. That twin then calls
 * the library's inflateInternal or bind with the fixed layout id, and the library builds the
 * concrete subclass.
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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Exit gift dialog: close icon, the coin amount and the claim button with its text and spinner.
 */
public abstract class ExitGiftDialogBinding extends ViewDataBinding {
  /**
   * A loading indicator from the com.wang.avi library; like the other fields here it is set once
   * in the constructor and is never null.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final StrokeTextView tvOk;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * shown passes 0. The parameters are in alphabetical order of field name, and each view is
   * assigned exactly once.
   */
  protected ExitGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView btnImg, ImageView imgClose, TextView moneyTxt,
      StrokeTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnImg = btnImg;
    this.imgClose = imgClose;
    this.moneyTxt = moneyTxt;
    this.tvOk = tvOk;
  }

  /**
   * With attachToRoot true, the new root is added to root; with false, root only supplies layout
   * parameters, and it may be null.
   */
  @NonNull
  public static ExitGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.exit_gift_dialog and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ExitGiftDialogBinding>inflateInternal(inflater, R.layout.exit_gift_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExitGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExitGiftDialogBinding>inflateInternal(inflater, R.layout.exit_gift_dialog, null, false, component);
  }

  /**
   * This binds a view that already exists rather than inflating a new one, using the default
   * component.
   */
  public static ExitGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes that view was
    // inflated from exit_gift_dialog.
    return (ExitGiftDialogBinding)bind(component, view, R.layout.exit_gift_dialog);
  }
}
