/*
 * Exposes the five views of the dialog_share_reward layout as public final fields and creates
 * instances by inflating that layout or by binding an existing root view. The plain inflate and
 * bind overloads add the default DataBindingUtil component and delegate to deprecated overloads
 * that pass the layout id to the base class. Field values come only from the protected
 * constructor, which a concrete subclass calls once with views it has already located.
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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Share reward dialog: close icon, the text, the amount and the claim button with its spinner.
 */
public abstract class DialogShareRewardBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  protected DialogShareRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnOk, ImageView imgClose, TextView tvContent,
      TextView tvMoney) {
    // The base class is set up with the component, root and observed-field count first; the five
    // views are then kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static DialogShareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; with false the root, if any, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareRewardBinding>inflateInternal(inflater, R.layout.dialog_share_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogShareRewardBinding>inflateInternal(inflater, R.layout.dialog_share_reward, null, false, component);
  }

  /**
   * Wraps a view inflated from dialog_share_reward; the base lookup is keyed by that layout id and
   * the result is cast to this type.
   */
  public static DialogShareRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareRewardBinding)bind(component, view, R.layout.dialog_share_reward);
  }
}
