/*
 * Gives typed, non-null access to the eleven views of the daily_reward_dialog_missed_first layout.
 * These include an AVLoadingIndicatorView from the com.wang.avi library, two AppCompatTextViews, a
 * RecyclerView and three ConstraintLayouts. Each inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the non-deprecated ones add
 * DataBindingUtil's default component. The fields are final and assigned once, so a binding stays
 * tied to the tree it was created for.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class DailyRewardDialogMissedFirstBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout recyclerBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final AppCompatTextView tvSignDay;

  /**
   * Assigns the views in the order given; a subclass supplies them already cast to these exact
   * types.
   */
  protected DailyRewardDialogMissedFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, AVLoadingIndicatorView avi,
      AppCompatTextView btnOk, ConstraintLayout content, View guideLine, ImageView imgClose,
      RecyclerView recycler, ConstraintLayout recyclerBg, TextView tvCancel, TextView tvDay,
      AppCompatTextView tvSignDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.btnOk = btnOk;
    this.content = content;
    this.guideLine = guideLine;
    this.imgClose = imgClose;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
    this.tvCancel = tvCancel;
    this.tvDay = tvDay;
    this.tvSignDay = tvSignDay;
  }

  @NonNull
  public static DailyRewardDialogMissedFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyRewardDialogMissedFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyRewardDialogMissedFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyRewardDialogMissedFirstBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_missed_first, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailyRewardDialogMissedFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<DailyRewardDialogMissedFirstBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_missed_first, null, false, component);
  }

  public static DailyRewardDialogMissedFirstBinding bind(@NonNull View view) {
    // Wraps an existing tree; view is expected to be that tree's root, not one of its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyRewardDialogMissedFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the library resolves view to a binding of this layout.
    return (DailyRewardDialogMissedFirstBinding)bind(component, view, R.layout.daily_reward_dialog_missed_first);
  }
}
