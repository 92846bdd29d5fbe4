/*
 * Holds typed references to the five views of the dialog_share_code_enter_test layout and produces
 * them either by inflating that layout or by wrapping a view already inflated from it. Each
 * overload without a component argument fills in the default component from DataBindingUtil and
 * forwards to a deprecated overload, which is the only one that reaches the base class. A concrete
 * subclass supplies the views through the protected constructor, so callers read the public fields
 * directly once they hold an instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Test dialog to enter an invite code: own code, the input and the submit button with its spinner.
 */
public abstract class DialogShareCodeEnterTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionParent;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvDailyAction;

  @NonNull
  public final TextView tvEnterCode;

  protected DialogShareCodeEnterTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionParent, AVLoadingIndicatorView avi, EditText editText,
      TextView tvDailyAction, TextView tvEnterCode) {
    // The base class takes the component, the root and the count of observed fields before the
    // five views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionParent = actionParent;
    this.avi = avi;
    this.editText = editText;
    this.tvDailyAction = tvDailyAction;
    this.tvEnterCode = tvEnterCode;
  }

  @NonNull
  public static DialogShareCodeEnterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCodeEnterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareCodeEnterTestBinding>inflateInternal(inflater, R.layout.dialog_share_code_enter_test, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareCodeEnterTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the same inflation as the three-argument form called with a null parent and
    // attachToRoot false, as the forwarded overload shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCodeEnterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareCodeEnterTestBinding>inflateInternal(inflater, R.layout.dialog_share_code_enter_test, null, false, component);
  }

  /**
   * The view should be the root of a dialog_share_code_enter_test hierarchy, since the base bind
   * looks the binding up by that layout id and the result is then cast to this type.
   */
  public static DialogShareCodeEnterTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCodeEnterTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareCodeEnterTestBinding)bind(component, view, R.layout.dialog_share_code_enter_test);
  }
}
