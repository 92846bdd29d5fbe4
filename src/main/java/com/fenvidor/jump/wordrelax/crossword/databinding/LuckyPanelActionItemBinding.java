/*
 * Keeps the three view references of lucky_panel_action_item and provides static factories for
 * them. The inflate overloads without a component add DataBindingUtil.getDefaultComponent() and
 * then call ViewDataBinding.inflateInternal. The bind overloads call ViewDataBinding.bind with the
 * same layout id and cast the result to this class.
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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Centre cell of the nine-grid: the free spin button, spins left and its spinner.
 */
public abstract class LuckyPanelActionItemBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView btnFree;

  @NonNull
  public final TextView tvFreeLeft;

  /**
   * The subclass in this document finds btnFree, tvFreeLeft and avi by id in slots 1, 2 and 3. It
   * passes them here as avi, btnFree, tvFreeLeft, with a _localFieldCount of 0.
   */
  protected LuckyPanelActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView btnFree, TextView tvFreeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnFree = btnFree;
    this.tvFreeLeft = tvFreeLeft;
  }

  @NonNull
  public static LuckyPanelActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyPanelActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated ConstraintLayout to root, and the binding is
    // still what is returned, not root.
    return ViewDataBinding.<LuckyPanelActionItemBinding>inflateInternal(inflater, R.layout.lucky_panel_action_item, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyPanelActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyPanelActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LuckyPanelActionItemBinding>inflateInternal(inflater, R.layout.lucky_panel_action_item, null, false, component);
  }

  public static LuckyPanelActionItemBinding bind(@NonNull View view) {
    // Use this for a view already inflated from lucky_panel_action_item, so the layout is not
    // inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyPanelActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyPanelActionItemBinding)bind(component, view, R.layout.lucky_panel_action_item);
  }
}
