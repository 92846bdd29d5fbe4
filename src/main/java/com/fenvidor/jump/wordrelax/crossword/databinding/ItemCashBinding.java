/*
 * Declares the three typed views of the item_cash row and the static ways to obtain a binding. A
 * binding can come from inflating the layout or from attaching to a tree that is already inflated.
 * Every path ends in a library helper given R.layout.item_cash, which creates the concrete
 * subclass. Overloads without a component argument supply DataBindingUtil's default.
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
 * Cash record row: state icon, description and date.
 */
public abstract class ItemCashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Protected, so it is called by subclasses, which pass views already found in the tree. The
   * final fields keep those references for the binding's whole life.
   */
  protected ItemCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashBinding>inflateInternal(inflater, R.layout.item_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ItemCashBinding>inflateInternal(inflater, R.layout.item_cash, null, false, component);
  }

  public static ItemCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view if one exists, and otherwise builds one from it.
    // The cast relies on the layout id selecting this layout's binding class.
    return (ItemCashBinding)bind(component, view, R.layout.item_cash);
  }
}
