/*
 * Holds the two image views of layout card_tips_view, item1 and item2, as final fields, and offers
 * static inflate and bind entry points. The overloads without a component delegate to deprecated
 * ones, passing DataBindingUtil.getDefaultComponent(). Those pass R.layout.card_tips_view to
 * ViewDataBinding's inflateInternal or bind, which return the subclass chosen for that id. The
 * constructor is the only place the fields are set, and it expects the subclass to supply both
 * views.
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

/**
 * Two tip lights of the lucky card screen. A merge layout, bound through its root views.
 */
public abstract class CardTipsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item2;

  /**
   * Called by a subclass with the two image views it found, and with the number of observable
   * fields it tracks.
   */
  protected CardTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView item1, ImageView item2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
  }

  @NonNull
  public static CardTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the app never registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A merge layout: it can only be inflated into a non-null root with attachToRoot true.
    return ViewDataBinding.<CardTipsViewBinding>inflateInternal(inflater, R.layout.card_tips_view, root, attachToRoot, component);
  }

  @NonNull
  public static CardTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and attachToRoot false into inflateInternal with this layout id.
    return ViewDataBinding.<CardTipsViewBinding>inflateInternal(inflater, R.layout.card_tips_view, null, false, component);
  }

  public static CardTipsViewBinding bind(@NonNull View view) {
    // Wraps views already inflated from card_tips_view instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTipsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class that matches
    // R.layout.card_tips_view.
    return (CardTipsViewBinding)bind(component, view, R.layout.card_tips_view);
  }
}
