/*
 * Exposes three views of dialog_happy_saturday_reward, the close image, the top image and the
 * StrokeTextView button, as final public fields, and offers static inflate and bind calls. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to a
 * deprecated overload. That overload names R.layout.dialog_happy_saturday_reward to
 * ViewDataBinding.inflateInternal or to the library bind method.
 * DialogHappySaturdayRewardBindingImpl fills the fields, with slot numbers that differ from the
 * field order.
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
 * Happy Saturday reward dialog: the rotating light, close icon and the ok button.
 */
public abstract class DialogHappySaturdayRewardBinding extends ViewDataBinding {
  /**
   * Non-null reference assigned once in the constructor; the subclass takes it from slot 2.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Non-null; comes from slot 1 of the mapped views, ahead of imgClose in slot order.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final StrokeTextView tvOk;

  /**
   * The parameters run imgClose, ivTop, tvOk, so a subclass must pass the views in this order,
   * whatever their slots.
   */
  protected DialogHappySaturdayRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView ivTop, StrokeTextView tvOk) {
    // The subclass passes 0, so ViewDataBinding registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ivTop = ivTop;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogHappySaturdayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root, which may then be null, only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappySaturdayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout id and returns the binding it creates for that
    // layout.
    return ViewDataBinding.<DialogHappySaturdayRewardBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHappySaturdayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view comes back detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHappySaturdayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHappySaturdayRewardBinding>inflateInternal(inflater, R.layout.dialog_happy_saturday_reward, null, false, component);
  }

  public static DialogHappySaturdayRewardBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHappySaturdayRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root, because the library call returns the general
    // ViewDataBinding type.
    return (DialogHappySaturdayRewardBinding)bind(component, view, R.layout.dialog_happy_saturday_reward);
  }
}
