/*
 * Gives typed access to the two text views of layout_first_money_guide, plus static factories that
 * either inflate that layout or wrap an existing tree of it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component. Those overloads call inflateInternal or bind with the layout id, so each path ends in
 * the generated impl constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * First money guide: title and the current money balance.
 */
public abstract class LayoutFirstMoneyGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, money before title; the impl must pass its slots in this
   * order.
   */
  protected LayoutFirstMoneyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFirstMoneyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no parent to attach to, and no layout params
    // come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstMoneyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstMoneyGuideBinding>inflateInternal(inflater, R.layout.layout_first_money_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFirstMoneyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstMoneyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutFirstMoneyGuideBinding>inflateInternal(inflater, R.layout.layout_first_money_guide, null, false, component);
  }

  public static LayoutFirstMoneyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFirstMoneyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view was built from
    // layout_first_money_guide.
    return (LayoutFirstMoneyGuideBinding)bind(component, view, R.layout.layout_first_money_guide);
  }
}
