/*
 * Declares the binding for the game count-down layout. It holds the coin text, the circular
 * progress bar and its background view as final fields, which the constructor sets once. Static
 * inflate and bind entry points all resolve to game_count_down_view. Overloads without a component
 * fetch DataBindingUtil's default component and delegate to the versions that take one.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.widget.CircleProgressBar;

public abstract class GameCountDownViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinText;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final View progressBg;

  /**
   * Protected, so only a subclass can build it; the subclass supplies views it has already located
   * in the inflated tree. The three references are stored as given.
   */
  protected GameCountDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinText, CircleProgressBar progress, View progressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinText = coinText;
    this.progress = progress;
    this.progressBg = progressBg;
  }

  /**
   * Inflates with no parent: it ends in inflateInternal with a null root and attachToRoot false,
   * so the caller must add the returned root view to a container.
   */
  @NonNull
  public static GameCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static GameCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameCountDownViewBinding>inflateInternal(inflater, R.layout.game_count_down_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameCountDownViewBinding>inflateInternal(inflater, R.layout.game_count_down_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the component version expects a view
   * inflated from game_count_down_view.
   */
  public static GameCountDownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCountDownViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameCountDownViewBinding)bind(component, view, R.layout.game_count_down_view);
  }
}
