/*
 * Gives typed access to the eight views of the include_crazy_un_apply form: two EditTexts, their
 * clear ImageViews, a ConstraintLayout, a content and an error TextView, and a submit TextView. It
 * builds the binding by inflating the layout or by wrapping a view already inflated from it. All
 * overloads end in ViewDataBinding, which resolves the concrete class by layout id and fills the
 * final fields once.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Happy Saturday cash form: the two e-mail fields, their clear icons, error text and submit.
 */
public abstract class IncludeCrazyUnApplyBinding extends ViewDataBinding {
  /**
   * A TextView used as the submit control, so its click handling is attached by the caller.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * A container typed as ConstraintLayout, so its visibility or children can be changed as a
   * group.
   */
  @NonNull
  public final ConstraintLayout clEdit2;

  /**
   * Editable text; the value is read through getText(), which returns an Editable, not a String.
   */
  @NonNull
  public final EditText etEmail1;

  @NonNull
  public final EditText etEmail2;

  /**
   * An ImageView, so it reacts to clicks only if a listener is set on it.
   */
  @NonNull
  public final ImageView imgClear1;

  @NonNull
  public final ImageView imgClear2;

  @NonNull
  public final TextView tvContent;

  /**
   * Its text and visibility are set by the caller.
   */
  @NonNull
  public final TextView tvError;

  /**
   * Parameters are in field name order; the concrete class must pass its mapped views in this same
   * order.
   */
  protected IncludeCrazyUnApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ConstraintLayout clEdit2, EditText etEmail1, EditText etEmail2,
      ImageView imgClear1, ImageView imgClear2, TextView tvContent, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clEdit2 = clEdit2;
    this.etEmail1 = etEmail1;
    this.etEmail2 = etEmail2;
    this.imgClear1 = imgClear1;
    this.imgClear2 = imgClear2;
    this.tvContent = tvContent;
    this.tvError = tvError;
  }

  @NonNull
  public static IncludeCrazyUnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyUnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the form and fills all eight fields before returning.
    return ViewDataBinding.<IncludeCrazyUnApplyBinding>inflateInternal(inflater, R.layout.include_crazy_un_apply, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCrazyUnApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyUnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCrazyUnApplyBinding>inflateInternal(inflater, R.layout.include_crazy_un_apply, null, false, component);
  }

  public static IncludeCrazyUnApplyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_crazy_un_apply instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCrazyUnApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type.
    return (IncludeCrazyUnApplyBinding)bind(component, view, R.layout.include_crazy_un_apply);
  }
}
