/*
 * Exposes the ten views of the daily_reward_dialog_missed_second layout as final, non-null fields.
 * Among them are an AVLoadingIndicatorView, three AppCompatTextViews and three ConstraintLayouts,
 * one of which is the field recycler. Creation always goes through ViewDataBinding: inflate builds
 * a new tree from the daily_reward_dialog_missed_second layout id, and bind wraps an existing
 * root. The short overloads pass DataBindingUtil.getDefaultComponent to the deprecated ones, which
 * take the component explicitly. Callers then reach views only through the fields.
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

import com.wang.avi.AVLoadingIndicatorView;

public abstract class DailyRewardDialogMissedSecondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView tvCoin;

  @NonNull
  public final AppCompatTextView tvSignDay;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * Copies each view into its field. The parameter order is what a subclass must follow when
   * passing its located views.
   */
  protected DailyRewardDialogMissedSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, AVLoadingIndicatorView avi,
      AppCompatTextView btnOk, ConstraintLayout content, ImageView imgClose, ConstraintLayout recycler,
      TextView tvCancel, ImageView tvCoin, AppCompatTextView tvSignDay, AppCompatTextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.btnOk = btnOk;
    this.content = content;
    this.imgClose = imgClose;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvCoin = tvCoin;
    this.tvSignDay = tvSignDay;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static DailyRewardDialogMissedSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional; the inflated view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyRewardDialogMissedSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyRewardDialogMissedSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyRewardDialogMissedSecondBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_missed_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailyRewardDialogMissedSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and needs adding by the caller.
    return ViewDataBinding.<DailyRewardDialogMissedSecondBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_missed_second, null, false, component);
  }

  public static DailyRewardDialogMissedSecondBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere; view must be that tree's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyRewardDialogMissedSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (DailyRewardDialogMissedSecondBinding)bind(component, view, R.layout.daily_reward_dialog_missed_second);
  }
}
