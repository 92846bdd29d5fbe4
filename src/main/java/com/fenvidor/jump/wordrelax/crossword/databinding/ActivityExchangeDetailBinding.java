/*
 * Abstract binding for activity_exchange_detail that exposes the layout's views with ids as final
 * fields. Every inflate and bind factory goes through ViewDataBinding with this layout's id.
 * DataBinderMapperImpl then resolves that id to the concrete binding class. The factories without
 * a component argument use DataBindingUtil's default component.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Cash-out detail screen: title bar, amount and time, the pending note, the gift card image and
 * two share buttons.
 */
public abstract class ActivityExchangeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEarn;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final CardView cardCash;

  @NonNull
  public final ImageView imgUrl;

  /**
   * The included layout_exchange_title as its own binding. The subclass observes it as local field
   * 0 and rebinds it in the same pass.
   */
  @NonNull
  public final LayoutExchangeTitleBinding titleLayout;

  @NonNull
  public final TextView tvApplyingDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observables this binding tracks. The subclass passes 1, for
   * titleLayout.
   */
  protected ActivityExchangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEarn, TextView btnFacebook, CardView cardCash, ImageView imgUrl,
      LayoutExchangeTitleBinding titleLayout, TextView tvApplyingDes, TextView tvMoney,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEarn = btnEarn;
    this.btnFacebook = btnFacebook;
    this.cardCash = cardCash;
    this.imgUrl = imgUrl;
    this.titleLayout = titleLayout;
    // Ties the included binding to this one, so it is rebound in this binding's pass.
    setContainedBinding(this.titleLayout);
    this.tvApplyingDes = tvApplyingDes;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component DataBindingUtil holds by default. This app's DataBindingComponent
    // declares no methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the view
    // itself. With true the inflated view is added to root.
    return ViewDataBinding.<ActivityExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_exchange_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_exchange_detail, null, false, component);
  }

  public static ActivityExchangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from activity_exchange_detail instead of inflating new ones.
    // The cast relies on the mapper returning this layout's binding.
    return (ActivityExchangeDetailBinding)bind(component, view, R.layout.activity_exchange_detail);
  }
}
