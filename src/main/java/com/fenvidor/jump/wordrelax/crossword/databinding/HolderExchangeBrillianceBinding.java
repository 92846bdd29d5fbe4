/*
 * Exposes the six views of holder_exchange_brilliance as public final fields: two plain Views
 * (frame and viewSelected), one ImageView and three TextViews. Only the protected constructor
 * writes them, once, when called from the concrete binding. The inflate overloads create the views
 * and the binding together through inflateInternal with this layout's id. The bind overloads
 * produce a binding for a view already inflated from it. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is passed.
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
 * Brilliance cash card: rank text, amount, help icon, pending frame and selection mark.
 */
public abstract class HolderExchangeBrillianceBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget subclass, so only View methods are available on it.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final TextView tvCashContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final View viewSelected;

  /**
   * Called only by subclasses; the concrete binding passes 0 for _localFieldCount and the views
   * from its mapped array.
   */
  protected HolderExchangeBrillianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View frame, ImageView ivHelper, TextView tvCashContent, TextView tvContent,
      TextView tvMoneyValue, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivHelper = ivHelper;
    this.tvCashContent = tvCashContent;
    this.tvContent = tvContent;
    this.tvMoneyValue = tvMoneyValue;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static HolderExchangeBrillianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderExchangeBrillianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent of the new view; root may be null.
    return ViewDataBinding.<HolderExchangeBrillianceBinding>inflateInternal(inflater, R.layout.holder_exchange_brilliance, root, attachToRoot, component);
  }

  @NonNull
  public static HolderExchangeBrillianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderExchangeBrillianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<HolderExchangeBrillianceBinding>inflateInternal(inflater, R.layout.holder_exchange_brilliance, null, false, component);
  }

  public static HolderExchangeBrillianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderExchangeBrillianceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from holder_exchange_brilliance, whose layout id is passed to
    // select the binding.
    return (HolderExchangeBrillianceBinding)bind(component, view, R.layout.holder_exchange_brilliance);
  }
}
