/*
 * Gives typed access to the three TextViews of layout common_update_dialog: cancel, content and
 * done. The inflate overloads create the layout, optionally attached to a parent, and the bind
 * overloads wrap an already inflated tree. Each overload without a component forwards to a
 * deprecated overload with the default component. That overload passes
 * R.layout.common_update_dialog to ViewDataBinding, which chooses the concrete subclass. The
 * protected constructor is the only place the final fields are assigned.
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

/**
 * Update dialog: the update notes, cancel and update buttons.
 */
public abstract class CommonUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView updateCancel;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateDone;

  /**
   * A subclass passes the views in the order updateCancel, updateContent, updateDone; because all
   * three are TextViews, a mix-up would not be caught by type.
   */
  protected CommonUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView updateCancel, TextView updateContent, TextView updateDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateCancel = updateCancel;
    this.updateContent = updateContent;
    this.updateDone = updateDone;
  }

  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; the
    // views are reachable through the binding either way.
    return ViewDataBinding.<CommonUpdateDialogBinding>inflateInternal(inflater, R.layout.common_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_* attributes are applied only once the
    // caller adds the view.
    return ViewDataBinding.<CommonUpdateDialogBinding>inflateInternal(inflater, R.layout.common_update_dialog, null, false, component);
  }

  public static CommonUpdateDialogBinding bind(@NonNull View view) {
    // Wraps a view that already came from common_update_dialog instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for the layout id, so the cast depends on that
    // id matching this class.
    return (CommonUpdateDialogBinding)bind(component, view, R.layout.common_update_dialog);
  }
}
