/*
 * Holds the single RecyclerView of the fragment_share_task_leaderboard layout and provides static
 * ways to create it. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id and, unless given one, the default component; bind wraps a view that is already inflated.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class FragmentShareTaskLeaderboardBinding extends ViewDataBinding {
  /**
   * FragmentShareTaskLeaderboardBindingImpl fills this from slot 0, the root, so the recycler is
   * the whole layout.
   */
  @NonNull
  public final RecyclerView taskRecycler;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected FragmentShareTaskLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView taskRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskRecycler = taskRecycler;
  }

  @NonNull
  public static FragmentShareTaskLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; with attachToRoot true, the recycler is also added to root.
   */
  @NonNull
  public static FragmentShareTaskLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareTaskLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareTaskLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_share_task_leaderboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShareTaskLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareTaskLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_share_task_leaderboard, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result of the inner bind is cast to this
   * type.
   */
  public static FragmentShareTaskLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareTaskLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareTaskLeaderboardBinding)bind(component, view, R.layout.fragment_share_task_leaderboard);
  }
}
