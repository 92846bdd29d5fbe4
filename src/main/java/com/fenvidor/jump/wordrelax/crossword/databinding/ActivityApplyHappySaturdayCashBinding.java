/*
 * Holds the views of activity_apply_happy_saturday_cash: three ConstraintLayouts, a close
 * ImageView, a FrameLayout named progress, and three nested bindings for included layouts. The
 * constructor registers each nested binding as contained, so any rebind an include requests is
 * forwarded to this binding instead of being scheduled on its own. The static inflate and bind
 * overloads all resolve to R.layout.activity_apply_happy_saturday_cash through
 * ViewDataBinding.inflateInternal or bind.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyHappySaturdayCashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final ImageView imgClose;

  /**
   * Nested binding for an included layout. Its views are reached through its own fields, not
   * through this class; the same applies to the two fields below.
   */
  @NonNull
  public final IncludeCrazyApplySuccessBinding includeApplySuccess;

  @NonNull
  public final IncludeCrazyApplyingBinding includeApplying;

  @NonNull
  public final IncludeCrazyUnApplyBinding includeUnApply;

  @NonNull
  public final FrameLayout progress;

  /**
   * The subclass passes the nested bindings it built for the includes and the views it matched by
   * id. _localFieldCount counts the included bindings it observes.
   */
  protected ActivityApplyHappySaturdayCashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ConstraintLayout clTop,
      ConstraintLayout contentMain, ImageView imgClose,
      IncludeCrazyApplySuccessBinding includeApplySuccess,
      IncludeCrazyApplyingBinding includeApplying,
      IncludeCrazyUnApplyBinding includeUnApply, FrameLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clTop = clTop;
    this.contentMain = contentMain;
    this.imgClose = imgClose;
    this.includeApplySuccess = includeApplySuccess;
    // Links the include to this binding, which must happen after the field is stored. Without this
    // call the include would schedule its own rebinds apart from this binding.
    setContainedBinding(this.includeApplySuccess);
    this.includeApplying = includeApplying;
    setContainedBinding(this.includeApplying);
    this.includeUnApply = includeUnApply;
    setContainedBinding(this.includeUnApply);
    this.progress = progress;
  }

  @NonNull
  public static ActivityApplyHappySaturdayCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyHappySaturdayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyHappySaturdayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads. A non-null component must be a
    // DataBindingComponent, or inflateInternal throws.
    return ViewDataBinding.<ActivityApplyHappySaturdayCashBinding>inflateInternal(inflater, R.layout.activity_apply_happy_saturday_cash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyHappySaturdayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyHappySaturdayCashBinding>inflateInternal(inflater, R.layout.activity_apply_happy_saturday_cash, null, false, component);
  }

  public static ActivityApplyHappySaturdayCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyHappySaturdayCashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists instead of inflating one. The cast expects that view to
    // come from R.layout.activity_apply_happy_saturday_cash.
    return (ActivityApplyHappySaturdayCashBinding)bind(component, view, R.layout.activity_apply_happy_saturday_cash);
  }
}
