/*
 * Exposes three views of fragment_happy_saturday_winner as public final fields: the lastParent
 * ConstraintLayout and the text views tvCash and tvLastTitle. The concrete binding sets these
 * fields once through the protected constructor. The static inflate overloads create the view tree
 * and the binding together via inflateInternal, and the bind overloads wrap a view already
 * inflated from the same layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Happy Saturday winners page: last week's three winners and the cash button for a winner.
 */
public abstract class FragmentHappySaturdayWinnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lastParent;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvLastTitle;

  /**
   * _localFieldCount counts the observable fields the subclass watches;
   * FragmentHappySaturdayWinnerBindingImpl passes 0.
   */
  protected FragmentHappySaturdayWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lastParent, TextView tvCash, TextView tvLastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastParent = lastParent;
    this.tvCash = tvCash;
    this.tvLastTitle = tvLastTitle;
  }

  @NonNull
  public static FragmentHappySaturdayWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappySaturdayWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the new view and becomes its parent only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentHappySaturdayWinnerBinding>inflateInternal(inflater, R.layout.fragment_happy_saturday_winner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHappySaturdayWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappySaturdayWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentHappySaturdayWinnerBinding>inflateInternal(inflater, R.layout.fragment_happy_saturday_winner, null, false, component);
  }

  public static FragmentHappySaturdayWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHappySaturdayWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from this layout; the layout id picks which
    // binding is built.
    return (FragmentHappySaturdayWinnerBinding)bind(component, view, R.layout.fragment_happy_saturday_winner);
  }
}
