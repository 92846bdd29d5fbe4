/*
 * Declares the views of the activity_exchange_apply layout as final fields and offers static bind
 * and inflate entry points that return a binding for that layout. The constructor takes every view
 * already found by a subclass and registers the included title binding as a child. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take a component.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass supplies the mapped views and the rebind logic while callers hold this
 * type.
 */
public abstract class ActivityExchangeApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clEdit1;

  @NonNull
  public final ConstraintLayout clEdit2;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final AppCompatEditText etEmail1;

  @NonNull
  public final AppCompatEditText etEmail2;

  @NonNull
  public final ImageView imgClear1;

  @NonNull
  public final ImageView imgClear2;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This is a nested binding for the included title layout, not a view; its own root and fields
   * sit beneath it.
   */
  @NonNull
  public final LayoutMoneyCoinTitleBinding titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed as ImageView despite the tv prefix, so callers must treat it as an image.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Assigns fields in a fixed parameter order, and a subclass must pass views in exactly this
   * order. Many parameters share the type ConstraintLayout, TextView or ImageView, so a swapped
   * argument would still compile.
   */
  protected ActivityExchangeApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ConstraintLayout clEdit1, ConstraintLayout clEdit2,
      ConstraintLayout clParent, ConstraintLayout contentMain, AppCompatEditText etEmail1,
      AppCompatEditText etEmail2, ImageView imgClear1, ImageView imgClear2, ImageView imgIcon1,
      ImageView imgIcon2, LinearLayout llBottom, LayoutMoneyCoinTitleBinding titleLayout,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvError, TextView tvInput,
      TextView tvMoney, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clEdit1 = clEdit1;
    this.clEdit2 = clEdit2;
    this.clParent = clParent;
    this.contentMain = contentMain;
    this.etEmail1 = etEmail1;
    this.etEmail2 = etEmail2;
    this.imgClear1 = imgClear1;
    this.imgClear2 = imgClear2;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.llBottom = llBottom;
    this.titleLayout = titleLayout;
    // Registers titleLayout as a child of this binding.
    setContainedBinding(this.titleLayout);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvError = tvError;
    this.tvInput = tvInput;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityExchangeApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that data binding returns for this view and
    // R.layout.activity_exchange_apply.
    return (ActivityExchangeApplyBinding)bind(component, view, R.layout.activity_exchange_apply);
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityExchangeApplyBinding>inflateInternal(inflater, R.layout.activity_exchange_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivityExchangeApplyBinding>inflateInternal(inflater, R.layout.activity_exchange_apply, null, false, component);
  }
}
