/*
 * Holds the eight views of layout_invite_record as typed fields. They include a FrameLayout
 * container for the action, an AVLoadingIndicatorView spinner, two images and four text views. The
 * static inflate overloads build a new tree from the layout resource, and the bind overloads wrap
 * one already built. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated component-taking twin. That twin calls
 * inflateInternal or bind with the layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Invite record row: rank, avatar, name, progress and the claim action with its spinner.
 */
public abstract class LayoutInviteRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionParent;

  /**
   * The spinner is a view type from the com.wang.avi library, so the layout needs that library on
   * the classpath to inflate.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivDailyTask;

  @NonNull
  public final TextView tvDailyAction;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvDailyTaskProgress;

  @NonNull
  public final TextView tvNumber;

  /**
   * The eight views arrive in field-name order, from actionParent to tvNumber. A subclass must
   * pass its mapped slots in exactly this order, and swapping two TextView arguments would compile
   * but mis-wire the row.
   */
  protected LayoutInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionParent, AVLoadingIndicatorView avi, ImageView ivComplete,
      ImageView ivDailyTask, TextView tvDailyAction, TextView tvDailyTask,
      TextView tvDailyTaskProgress, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionParent = actionParent;
    this.avi = avi;
    this.ivComplete = ivComplete;
    this.ivDailyTask = ivDailyTask;
    this.tvDailyAction = tvDailyAction;
    this.tvDailyTask = tvDailyTask;
    this.tvDailyTaskProgress = tvDailyTaskProgress;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static LayoutInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the new tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteRecordBinding>inflateInternal(inflater, R.layout.layout_invite_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container.
    return ViewDataBinding.<LayoutInviteRecordBinding>inflateInternal(inflater, R.layout.layout_invite_record, null, false, component);
  }

  public static LayoutInviteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only for views built from layout_invite_record.
    return (LayoutInviteRecordBinding)bind(component, view, R.layout.layout_invite_record);
  }
}
