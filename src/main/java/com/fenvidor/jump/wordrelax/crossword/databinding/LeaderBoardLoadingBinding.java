/*
 * Gives typed access to the four views of the leaderboard loading layout,
 * R.layout.leader_board_loading. The inflate methods build a new view tree from that layout, and
 * bind attaches to a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one, so only the
 * component-taking methods call ViewDataBinding. A concrete subclass finds the views and hands
 * them to the protected constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidor.jump.wordrelax.crossword.R;

public abstract class LeaderBoardLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout loadingRoot;

  @NonNull
  public final SVGAImageView loadingSvg;

  /**
   * The base constructor records the root and the local field count first, then the views found by
   * the subclass are stored. The fields are final, so these references stay fixed for the life of
   * the binding.
   */
  protected LeaderBoardLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, ConstraintLayout loadingRoot,
      SVGAImageView loadingSvg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.loadingRoot = loadingRoot;
    this.loadingSvg = loadingSvg;
  }

  @NonNull
  public static LeaderBoardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderBoardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderBoardLoadingBinding>inflateInternal(inflater, R.layout.leader_board_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LeaderBoardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderBoardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root is returned on its own and is not added
    // to any view group.
    return ViewDataBinding.<LeaderBoardLoadingBinding>inflateInternal(inflater, R.layout.leader_board_loading, null, false, component);
  }

  public static LeaderBoardLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.leader_board_loading on an existing tree; the cast assumes
    // the view came from that layout.
    return (LeaderBoardLoadingBinding)bind(component, view, R.layout.leader_board_loading);
  }
}
