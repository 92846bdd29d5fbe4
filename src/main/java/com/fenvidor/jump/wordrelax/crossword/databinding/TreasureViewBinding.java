/*
 * Holds the pendant image of treasure_view as a final field and offers the usual inflate and bind
 * entry points, each reaching inflateInternal or ViewDataBinding.bind with R.layout.treasure_view.
 * The overloads without a component supply DataBindingUtil's default component, and a subclass
 * provides the view through the protected constructor.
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
 * Treasure icon with its swinging pendant.
 */
public abstract class TreasureViewBinding extends ViewDataBinding {
  /**
   * The only view handle; the root itself is reached through getRoot().
   */
  @NonNull
  public final ImageView pendantImg;

  protected TreasureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pendantImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pendantImg = pendantImg;
  }

  @NonNull
  public static TreasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, and root is used only for layout
    // parameters.
    return ViewDataBinding.<TreasureViewBinding>inflateInternal(inflater, R.layout.treasure_view, root, attachToRoot, component);
  }

  @NonNull
  public static TreasureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the result carries no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<TreasureViewBinding>inflateInternal(inflater, R.layout.treasure_view, null, false, component);
  }

  public static TreasureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TreasureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a treasure_view layout.
    return (TreasureViewBinding)bind(component, view, R.layout.treasure_view);
  }
}
