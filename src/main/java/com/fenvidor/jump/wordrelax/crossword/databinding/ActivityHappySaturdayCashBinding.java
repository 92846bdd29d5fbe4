/*
 * Exposes the nine views of activity_happy_saturday_cash as final fields, among them a
 * SmartTabLayout and a ViewPager. It builds a binding either by inflating the layout or by
 * wrapping a view inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to the deprecated overload that takes one, and that overload
 * names the layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Happy Saturday screen: close and help icons, the day line, the page tabs over their pager, the
 * task list and a loading cover.
 */
public abstract class ActivityHappySaturdayCashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTaskParent;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SmartTabLayout tab;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView tvTopDay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is stored as given, and no field is checked for null here.
   */
  protected ActivityHappySaturdayCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTaskParent, LinearLayout content, ImageView ivClose, ImageView ivHelper,
      FrameLayout progress, SmartTabLayout tab, RecyclerView taskRecycler, TextView tvTopDay,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTaskParent = clTaskParent;
    this.content = content;
    this.ivClose = ivClose;
    this.ivHelper = ivHelper;
    this.progress = progress;
    this.tab = tab;
    this.taskRecycler = taskRecycler;
    this.tvTopDay = tvTopDay;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHappySaturdayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHappySaturdayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot true, the inflated tree is added to root as well as
    // returned in the binding.
    return ViewDataBinding.<ActivityHappySaturdayCashBinding>inflateInternal(inflater, R.layout.activity_happy_saturday_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHappySaturdayCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHappySaturdayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attaches nothing, so the caller must add binding.getRoot()
    // where it is needed.
    return ViewDataBinding.<ActivityHappySaturdayCashBinding>inflateInternal(inflater, R.layout.activity_happy_saturday_cash, null, false, component);
  }

  public static ActivityHappySaturdayCashBinding bind(@NonNull View view) {
    // This uses the default component, which stays null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHappySaturdayCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_happy_saturday_cash, because the binding is looked up by
    // that layout id; the result is then cast to this type.
    return (ActivityHappySaturdayCashBinding)bind(component, view, R.layout.activity_happy_saturday_cash);
  }
}
