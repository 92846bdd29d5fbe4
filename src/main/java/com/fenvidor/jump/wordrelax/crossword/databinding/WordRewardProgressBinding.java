/*
 * Declares the typed view holder for the word_reward_progress layout, exposing the progress image
 * and its two mask views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and bind goes through
 * ViewDataBinding.bind. Overloads without a component argument pass DataBindingUtil's default
 * component. WordRewardProgressBindingImpl fills the three fields from views it finds by id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

public abstract class WordRewardProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final View progressMask1;

  @NonNull
  public final ImageView progressMask2;

  /**
   * Receives the views in the order progressImg, progressMask1, progressMask2; progressMask1 is
   * typed as a plain View, unlike the other two.
   */
  protected WordRewardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView progressImg, View progressMask1, ImageView progressMask2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressImg = progressImg;
    this.progressMask1 = progressMask1;
    this.progressMask2 = progressMask2;
  }

  @NonNull
  public static WordRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordRewardProgressBinding>inflateInternal(inflater, R.layout.word_reward_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WordRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated tree comes back detached from any
    // ViewGroup.
    return ViewDataBinding.<WordRewardProgressBinding>inflateInternal(inflater, R.layout.word_reward_progress, null, false, component);
  }

  public static WordRewardProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordRewardProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (WordRewardProgressBinding)bind(component, view, R.layout.word_reward_progress);
  }
}
