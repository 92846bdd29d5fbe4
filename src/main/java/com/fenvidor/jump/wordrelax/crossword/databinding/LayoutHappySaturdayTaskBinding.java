/*
 * Exposes the icon and two text views of layout_happy_saturday_task as typed fields and supplies
 * the static factories for the binding. inflate creates a fresh tree from the layout, and bind
 * wraps a tree that is already inflated. The non-deprecated overloads insert
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads. Those
 * overloads call inflateInternal or bind with the layout id.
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
 * Happy Saturday task row: icon, description and action.
 */
public abstract class LayoutHappySaturdayTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDailyTask;

  @NonNull
  public final TextView tvDailyAction;

  @NonNull
  public final TextView tvDailyTask;

  /**
   * The order is icon, action, task, sorted by field name; the impl's casts must line up with it.
   */
  protected LayoutHappySaturdayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDailyTask, TextView tvDailyAction, TextView tvDailyTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDailyTask = ivDailyTask;
    this.tvDailyAction = tvDailyAction;
    this.tvDailyTask = tvDailyTask;
  }

  @NonNull
  public static LayoutHappySaturdayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given but attachToRoot is false, the inflated root gets root's layout params but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHappySaturdayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHappySaturdayTaskBinding>inflateInternal(inflater, R.layout.layout_happy_saturday_task, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHappySaturdayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHappySaturdayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and not attached, so the caller owns placing the returned view.
    return ViewDataBinding.<LayoutHappySaturdayTaskBinding>inflateInternal(inflater, R.layout.layout_happy_saturday_task, null, false, component);
  }

  public static LayoutHappySaturdayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHappySaturdayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_happy_saturday_task tree for this cast to hold.
    return (LayoutHappySaturdayTaskBinding)bind(component, view, R.layout.layout_happy_saturday_task);
  }
}
