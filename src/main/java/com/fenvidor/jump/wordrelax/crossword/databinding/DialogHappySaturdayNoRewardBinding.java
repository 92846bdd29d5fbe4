/*
 * Exposes three views of dialog_happy_saturday_no_reward, the close image, the message TextView
 * and the StrokeTextView button, as typed public fields, and provides static inflate and bind
 * calls. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to deprecated overloads. Those overloads pass this layout's id to
 * ViewDataBinding.inflateInternal or to the library bind method.
 * DialogHappySaturdayNoRewardBindingImpl supplies the views once mapping is done.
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
 * Happy Saturday no-reward dialog: close icon, the message and the ok button.
 */
public abstract class DialogHappySaturdayNoRewardBinding extends ViewDataBinding {
  /**
   * Final and non-null; the constructor stores the view that the subclass found by id.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Final and non-null like the other fields; a caller can set its text once the binding exists.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final StrokeTextView tvOk;

  /**
   * The three view arguments are stored in the order given, so a subclass must match that order.
   */
  protected DialogHappySaturdayNoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvMessage, StrokeTextView tvOk) {
    // A local field count of 0 from the subclass means ViewDataBinding watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogHappySaturdayNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and may be null; with true,
    // the inflated view becomes root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappySaturdayNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library, which maps this layout id to its binding
    // class.
    return ViewDataBinding.<DialogHappySaturdayNoRewardBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_no_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHappySaturdayNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root view is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappySaturdayNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHappySaturdayNoRewardBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_no_reward, null, false, component);
  }

  public static DialogHappySaturdayNoRewardBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHappySaturdayNoRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of dialog_happy_saturday_no_reward, since the
    // library call returns the general type.
    return (DialogHappySaturdayNoRewardBinding)bind(component, view, R.layout.dialog_happy_saturday_no_reward);
  }
}
