/*
 * Holds the four id-bearing views of dialog_rewards_enter, with the redeem button as a TextView,
 * and creates instances through static factories. inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads reach the base bind.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(). The protected
 * constructor takes the views already cast by the concrete subclass.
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
 * Redeem dialog: close icon, the coin amount, the text and the redeem button.
 */
public abstract class DialogRewardsEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  /**
   * Arguments follow alphabetical field order, btnRedeem first and tvContent last, and the
   * subclass's casts must match that order.
   */
  protected DialogRewardsEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRedeem, ImageView imgClose, TextView tvCoin, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.imgClose = imgClose;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogRewardsEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardsEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params here unless attachToRoot is true.
    return ViewDataBinding.<DialogRewardsEnterBinding>inflateInternal(inflater, R.layout.dialog_rewards_enter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardsEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardsEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no attachment.
    return ViewDataBinding.<DialogRewardsEnterBinding>inflateInternal(inflater, R.layout.dialog_rewards_enter, null, false, component);
  }

  public static DialogRewardsEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardsEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a dialog_rewards_enter root view; the base result is cast to this type.
    return (DialogRewardsEnterBinding)bind(component, view, R.layout.dialog_rewards_enter);
  }
}
