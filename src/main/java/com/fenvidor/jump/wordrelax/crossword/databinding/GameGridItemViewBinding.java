/*
 * Declares the binding for one grid cell layout, game_grid_item_view. The cell's root and
 * background ConstraintLayouts, its image view and its letter fill view are exposed as final
 * fields set by the constructor. The static inflate and bind overloads all resolve to that one
 * layout resource; the shorter forms fill in DataBindingUtil's default component before
 * delegating.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterFillViewJump;

public abstract class GameGridItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gridBg;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView wordImg;

  @NonNull
  public final LetterFillViewJump wordLetter;

  /**
   * Takes the four views already found in the inflated cell, in the order gridBg, itemRoot,
   * wordImg, wordLetter. A subclass that passes them in another order would store a view under the
   * wrong field.
   */
  protected GameGridItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gridBg, ConstraintLayout itemRoot, ImageView wordImg,
      LetterFillViewJump wordLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridBg = gridBg;
    this.itemRoot = itemRoot;
    this.wordImg = wordImg;
    this.wordLetter = wordLetter;
  }

  @NonNull
  public static GameGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated cell is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static GameGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameGridItemViewBinding>inflateInternal(inflater, R.layout.game_grid_item_view, root, attachToRoot, component);
  }

  /**
   * The single-argument inflate ends here, so that path always inflates the cell detached, with a
   * null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static GameGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameGridItemViewBinding>inflateInternal(inflater, R.layout.game_grid_item_view, null, false, component);
  }

  public static GameGridItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout resource, so the view should be a root
   * inflated from game_grid_item_view.
   */
  @Deprecated
  public static GameGridItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameGridItemViewBinding)bind(component, view, R.layout.game_grid_item_view);
  }
}
