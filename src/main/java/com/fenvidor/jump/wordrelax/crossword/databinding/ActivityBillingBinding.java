/*
 * Binds activity_billing to four fields: a background ImageView, the root ConstraintLayout, a
 * RecyclerView, and the nested binding of an included title layout. The constructor registers that
 * nested binding as contained, so rebinds it requests are forwarded to this binding. Each static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_billing.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBillingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout billingRoot;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested binding for the included layout_money_coin_title; the title's views are reached through
   * it.
   */
  @NonNull
  public final LayoutMoneyCoinTitleBinding titleLayout;

  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, ConstraintLayout billingRoot, RecyclerView recycler,
      LayoutMoneyCoinTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.billingRoot = billingRoot;
    this.recycler = recycler;
    this.titleLayout = titleLayout;
    // Must come after the assignment, since it links the already stored child to this binding.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; passing false uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal throws if component is non-null and is not a DataBindingComponent.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  public static ActivityBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from R.layout.activity_billing, so bind
    // yields the binding registered for that layout.
    return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
  }
}
