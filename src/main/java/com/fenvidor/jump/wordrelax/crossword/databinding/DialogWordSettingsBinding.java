/*
 * Exposes the settings dialog's five views as final fields, two of them SwitchCompat toggles. It
 * supplies static factories for R.layout.dialog_word_settings. inflate creates the view tree with
 * its binding, and bind attaches one to a tree that already exists. Every overload without a
 * component argument hands DataBindingUtil.getDefaultComponent() to the deprecated form that
 * carries the layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Settings dialog: close icon, sound and music switches, and the home and theme buttons.
 */
public abstract class DialogWordSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SwitchCompat switchMusic;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvTheme;

  /**
   * Parameters run imgClose, switchMusic, switchSound, tvHome, tvTheme. A subclass must pass its
   * views in this order, because music and sound share a type and would not fail a cast if
   * swapped.
   */
  protected DialogWordSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, SwitchCompat switchMusic, SwitchCompat switchSound, TextView tvHome,
      TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.switchMusic = switchMusic;
    this.switchSound = switchSound;
    this.tvHome = tvHome;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static DialogWordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWordSettingsBinding>inflateInternal(inflater, R.layout.dialog_word_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogWordSettingsBinding>inflateInternal(inflater, R.layout.dialog_word_settings, null, false, component);
  }

  public static DialogWordSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds this layout's binding for the given view and casts it to this type.
    return (DialogWordSettingsBinding)bind(component, view, R.layout.dialog_word_settings);
  }
}
