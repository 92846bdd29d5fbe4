/*
 * Gives typed access to the views of the fragment_share_task_list layout, whose single named view
 * is a RecyclerView. Callers get an instance from an inflate overload, which builds a new view
 * tree from the layout, or from bind, which wraps a tree that already exists. The short overloads
 * forward to the deprecated ones with the default binding component.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;

public abstract class FragmentShareTaskListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; in this layout it is also the root view, so getRoot() and this
   * field refer to the same RecyclerView.
   */
  @NonNull
  public final RecyclerView taskRecycler;

  protected FragmentShareTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taskRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskRecycler = taskRecycler;
  }

  @NonNull
  public static FragmentShareTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.inflateInternal, so the view tree and its binding
    // are created together.
    return ViewDataBinding.<FragmentShareTaskListBinding>inflateInternal(inflater, R.layout.fragment_share_task_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareTaskListBinding>inflateInternal(inflater, R.layout.fragment_share_task_list, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_share_task_list, because the
   * lookup is keyed by that layout id.
   */
  public static FragmentShareTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareTaskListBinding)bind(component, view, R.layout.fragment_share_task_list);
  }
}
