/*
 * Holds typed references to four views of the level code entry layout, R.layout.level_enter_test:
 * a container, an edit field and two text views. New trees are made through inflate, and existing
 * trees are wrapped through bind. The overloads that take no component pass the default
 * DataBindingUtil component on to the component-taking versions, which do the actual inflate or
 * bind through ViewDataBinding. The subclass supplies the resolved views through the protected
 * constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

public abstract class LevelEnterTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionParent;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatTextView tvDailyAction;

  @NonNull
  public final TextView tvEnterCode;

  /**
   * The base class keeps the root and the local field count, and the four views are stored as
   * final public fields for callers to use directly.
   */
  protected LevelEnterTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionParent, EditText editText, AppCompatTextView tvDailyAction,
      TextView tvEnterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionParent = actionParent;
    this.editText = editText;
    this.tvDailyAction = tvDailyAction;
    this.tvEnterCode = tvEnterCode;
  }

  @NonNull
  public static LevelEnterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelEnterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.level_enter_test into root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new tree.
    return ViewDataBinding.<LevelEnterTestBinding>inflateInternal(inflater, R.layout.level_enter_test, root, attachToRoot, component);
  }

  @NonNull
  public static LevelEnterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelEnterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment give a tree that is not inside any view group; the caller
    // must add binding.getRoot() itself.
    return ViewDataBinding.<LevelEnterTestBinding>inflateInternal(inflater, R.layout.level_enter_test, null, false, component);
  }

  public static LevelEnterTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelEnterTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from R.layout.level_enter_test; the cast relies on the view
    // having come from that layout.
    return (LevelEnterTestBinding)bind(component, view, R.layout.level_enter_test);
  }
}
