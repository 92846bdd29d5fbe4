/*
 * Exposes the close image, the content TextView and the StrokeTextView button of dialog_invite as
 * typed fields, with static inflate and bind calls for that layout. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or the library bind method with
 * R.layout.dialog_invite. DialogInviteBindingImpl supplies the three views after mapping.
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
 * Invite dialog: close icon, the invite text and the share button.
 */
public abstract class DialogInviteBinding extends ViewDataBinding {
  /**
   * Final and non-null; the constructor sets it from the view found by id.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Non-null text view whose content a caller can set once the binding exists.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final StrokeTextView tvOk;

  /**
   * Views are stored in the order imgClose, tvContent, tvOk, so a subclass must keep this order.
   */
  protected DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvContent, StrokeTextView tvOk) {
    // 0 from the subclass means ViewDataBinding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the new view a child of root; false uses root only for layout
    // parameters and allows null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is handed to the data binding library, which returns the binding for this layout
    // id.
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is returned unattached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, null, false, component);
  }

  public static DialogInviteBinding bind(@NonNull View view) {
    // Wraps an existing dialog_invite view tree without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of dialog_invite, since the library returns the
    // general type.
    return (DialogInviteBinding)bind(component, view, R.layout.dialog_invite);
  }
}
