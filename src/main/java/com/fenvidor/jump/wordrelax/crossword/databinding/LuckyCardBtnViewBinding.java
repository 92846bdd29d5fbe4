/*
 * Gives typed references to the five views of the lucky card button layout,
 * R.layout.lucky_card_btn_view: a loading indicator, two image views, a text view and btnImg,
 * which is typed only as View. Callers use the inflate methods to build the layout or bind to wrap
 * one that already exists. Each short overload passes the default DataBindingUtil component on to
 * a longer overload that calls ViewDataBinding, and the subclass supplies the found views through
 * the protected constructor.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.R;

public abstract class LuckyCardBtnViewBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView btnCard;

  @NonNull
  public final View btnImg;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final ImageView btnVideo;

  /**
   * Stores each view passed in by the subclass after the base class has taken the root and the
   * local field count. btnImg is declared as View, so its type offers only the View API.
   */
  protected LuckyCardBtnViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView btnCard, View btnImg, TextView btnTxt,
      ImageView btnVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnCard = btnCard;
    this.btnImg = btnImg;
    this.btnTxt = btnTxt;
    this.btnVideo = btnVideo;
  }

  @NonNull
  public static LuckyCardBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyCardBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.lucky_card_btn_view inside root, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LuckyCardBtnViewBinding>inflateInternal(inflater, R.layout.lucky_card_btn_view, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyCardBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyCardBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment and returns the resulting binding.
    return ViewDataBinding.<LuckyCardBtnViewBinding>inflateInternal(inflater, R.layout.lucky_card_btn_view, null, false, component);
  }

  public static LuckyCardBtnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyCardBtnViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for views that already came from R.layout.lucky_card_btn_view; the cast
    // relies on that layout match.
    return (LuckyCardBtnViewBinding)bind(component, view, R.layout.lucky_card_btn_view);
  }
}
