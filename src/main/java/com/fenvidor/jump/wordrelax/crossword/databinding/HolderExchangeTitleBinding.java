/*
 * Gives typed access to the title TextView of holder_exchange_title. It builds the binding either
 * by inflating that layout or by wrapping a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding, which picks the concrete class from the layout id, so callers
 * never construct one directly.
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
 * Section title row of the cash list.
 */
public abstract class HolderExchangeTitleBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so a holder can read it at any time without a null
   * check.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the view the subclass already located, so this class does no lookups of its own.
   */
  protected HolderExchangeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HolderExchangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderExchangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps its views in one step, so the returned binding's fields are
    // filled on return.
    return ViewDataBinding.<HolderExchangeTitleBinding>inflateInternal(inflater, R.layout.holder_exchange_title, root, attachToRoot, component);
  }

  @NonNull
  public static HolderExchangeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and gets no parent layout params, so
    // the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderExchangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderExchangeTitleBinding>inflateInternal(inflater, R.layout.holder_exchange_title, null, false, component);
  }

  public static HolderExchangeTitleBinding bind(@NonNull View view) {
    // Does no inflating; it wraps an existing view whose tree came from this layout, such as a
    // recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderExchangeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id given here maps to this binding type.
    return (HolderExchangeTitleBinding)bind(component, view, R.layout.holder_exchange_title);
  }
}
