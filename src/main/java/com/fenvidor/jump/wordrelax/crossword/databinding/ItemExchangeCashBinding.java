/*
 * Declares the four typed views of the item_exchange_cash card and the static factories that
 * inflate or bind that layout. Each factory ends in a library helper keyed by
 * R.layout.item_exchange_cash, which returns the concrete subclass for that layout. Overloads
 * without a component argument use DataBindingUtil's default.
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
 * Large cash card: amount, note, pending frame and selection mark.
 */
public abstract class ItemExchangeCashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoneyValue;

  /**
   * Typed as a plain View, so without a cast only View methods such as visibility or background
   * are available on it.
   */
  @NonNull
  public final View viewSelected;

  /**
   * The parameters are in field order. Subclasses must pass each view in the matching position,
   * whatever its slot number in the tree.
   */
  protected ItemExchangeCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrame, TextView tvContent, TextView tvMoneyValue, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrame = ivFrame;
    this.tvContent = tvContent;
    this.tvMoneyValue = tvMoneyValue;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static ItemExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters for the card's root
    // without adding the card to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeCashBinding>inflateInternal(inflater, R.layout.item_exchange_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemExchangeCashBinding>inflateInternal(inflater, R.layout.item_exchange_cash, null, false, component);
  }

  public static ItemExchangeCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on view if one is present, and otherwise builds one from it.
    // The cast holds because the layout id selects this class.
    return (ItemExchangeCashBinding)bind(component, view, R.layout.item_exchange_cash);
  }
}
