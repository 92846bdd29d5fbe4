/*
 * Gives typed access to the exit dialog's three controls and provides static ways to obtain that
 * access for lucky_card_exit_dialog. Each overload narrows to ViewDataBinding.inflateInternal or
 * bind with the same layout id, so the library's binding for that id comes back typed as this
 * class. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Lucky card exit dialog: exit, more and close buttons.
 */
public abstract class LuckyCardExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView moreBtn;

  /**
   * The subclass in this document finds imgClose, exitBtn and moreBtn by id in slots 1 to 3. It
   * passes them here in the order exitBtn, imgClose, moreBtn.
   */
  protected LuckyCardExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitBtn, ImageView imgClose, TextView moreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.imgClose = imgClose;
    this.moreBtn = moreBtn;
  }

  @NonNull
  public static LuckyCardExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyCardExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the
    // returned binding's root is not added to it.
    return ViewDataBinding.<LuckyCardExitDialogBinding>inflateInternal(inflater, R.layout.lucky_card_exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyCardExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyCardExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return ViewDataBinding.<LuckyCardExitDialogBinding>inflateInternal(inflater, R.layout.lucky_card_exit_dialog, null, false, component);
  }

  public static LuckyCardExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyCardExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyCardExitDialogBinding)bind(component, view, R.layout.lucky_card_exit_dialog);
  }
}
