/*
 * Typed view access and factories for layout_invite_leaderboard. The fields reuse the names
 * ivDailyTask, tvDailyAction and tvDailyTask and add tvNumber. The inflate overloads build the
 * tree, and the bind overloads wrap an existing one. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * R.layout.layout_invite_leaderboard on to inflateInternal or bind.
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
 * Invite leaderboard row: rank, avatar, name and amount.
 */
public abstract class LayoutInviteLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDailyTask;

  @NonNull
  public final TextView tvDailyAction;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvNumber;

  /**
   * The four views come in field-name order (icon, action, task, number); a subclass's casts must
   * follow this order, not the slot order.
   */
  protected LayoutInviteLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDailyTask, TextView tvDailyAction, TextView tvDailyTask, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDailyTask = ivDailyTask;
    this.tvDailyAction = tvDailyAction;
    this.tvDailyTask = tvDailyTask;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static LayoutInviteLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no parent to join, and no layout params are taken
    // from one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteLeaderboardBinding>inflateInternal(inflater, R.layout.layout_invite_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built unattached, with no parent for layout params.
    return ViewDataBinding.<LayoutInviteLeaderboardBinding>inflateInternal(inflater, R.layout.layout_invite_leaderboard, null, false, component);
  }

  public static LayoutInviteLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from layout_invite_leaderboard for the cast to succeed.
    return (LayoutInviteLeaderboardBinding)bind(component, view, R.layout.layout_invite_leaderboard);
  }
}
