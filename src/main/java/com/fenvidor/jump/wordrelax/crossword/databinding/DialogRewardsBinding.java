/*
 * Holds the four id-bearing views of dialog_rewards, which are the earn button, the close icon and
 * two reward texts, and builds instances through static factories. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches the base
 * bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Rewards dialog: close icon, the rewards needed and still missing, and the earn button.
 */
public abstract class DialogRewardsBinding extends ViewDataBinding {
  /**
   * btnEarn is a TextView, so its text and click listener can be set on this field directly.
   */
  @NonNull
  public final TextView btnEarn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvNeedRewards;

  @NonNull
  public final TextView tvRewards;

  /**
   * Parameters come in alphabetical field order, which the subclass's casts must follow.
   */
  protected DialogRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEarn, ImageView imgClose, TextView tvNeedRewards, TextView tvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEarn = btnEarn;
    this.imgClose = imgClose;
    this.tvNeedRewards = tvNeedRewards;
    this.tvRewards = tvRewards;
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardsBinding>inflateInternal(inflater, R.layout.dialog_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is returned detached.
    return ViewDataBinding.<DialogRewardsBinding>inflateInternal(inflater, R.layout.dialog_rewards, null, false, component);
  }

  public static DialogRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_rewards root; the base result is cast to this type.
    return (DialogRewardsBinding)bind(component, view, R.layout.dialog_rewards);
  }
}
