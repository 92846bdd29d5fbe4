/*
 * Holds typed, non-null references to the twelve views of the daily_reward_dialog_first layout,
 * including a ProgressBar, a RecyclerView and three ImageViews named for days. The static inflate
 * and bind overloads all resolve through ViewDataBinding with the daily_reward_dialog_first layout
 * id. The two-argument and one-argument forms fill in DataBindingUtil.getDefaultComponent, and the
 * deprecated forms take the component explicitly. Callers choose between inflating a fresh tree
 * and wrapping an existing root, and then reach views through the final fields.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DailyRewardDialogFirstBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivDay2;

  @NonNull
  public final ImageView ivDay4;

  @NonNull
  public final ImageView ivDay7;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView tvSignDay;

  @NonNull
  public final View viewContentBg;

  @NonNull
  public final View viewTop;

  /**
   * Stores each view exactly as given. The subclass decides which mapped view lands in which
   * parameter, so this order must match its argument list.
   */
  protected DailyRewardDialogFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, TextView btnOk, ConstraintLayout content,
      ImageView imgClose, ImageView ivDay2, ImageView ivDay4, ImageView ivDay7, ProgressBar progress,
      RecyclerView recycler, ImageView tvSignDay, View viewContentBg, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.btnOk = btnOk;
    this.content = content;
    this.imgClose = imgClose;
    this.ivDay2 = ivDay2;
    this.ivDay4 = ivDay4;
    this.ivDay7 = ivDay7;
    this.progress = progress;
    this.recycler = recycler;
    this.tvSignDay = tvSignDay;
    this.viewContentBg = viewContentBg;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DailyRewardDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root (if not null) only supplies layout parameters, and the
    // caller still adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyRewardDialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyRewardDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyRewardDialogFirstBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_first, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailyRewardDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, but with no parent and no attachment, so the returned tree
    // stands alone.
    return ViewDataBinding.<DailyRewardDialogFirstBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_first, null, false, component);
  }

  public static DailyRewardDialogFirstBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere; view must be the root of this layout for the cast
    // below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyRewardDialogFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailyRewardDialogFirstBinding)bind(component, view, R.layout.daily_reward_dialog_first);
  }
}
