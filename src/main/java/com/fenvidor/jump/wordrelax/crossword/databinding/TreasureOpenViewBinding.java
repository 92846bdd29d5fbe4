/*
 * Exposes the ten named views of treasure_open_view as final fields and offers inflate and bind
 * entry points for the layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.treasure_open_view. Because the class is abstract, bindings come from a subclass whose
 * constructor hands over the views.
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
 * Treasure opening animation: background, light, the box, three reward cards and their places.
 */
public abstract class TreasureOpenViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView box1;

  @NonNull
  public final ImageView lightImg;

  /**
   * Typed as plain View, so any view class the layout uses here is accepted.
   */
  @NonNull
  public final View placeHolderView1;

  @NonNull
  public final View placeHolderView2;

  @NonNull
  public final View placeHolderView3;

  /**
   * The subclass fills reward1 to reward3 from slots 8 to 10.
   */
  @NonNull
  public final ImageView reward1;

  @NonNull
  public final ImageView reward2;

  @NonNull
  public final ImageView reward3;

  @NonNull
  public final TextView titleTxt;

  /**
   * Parameters are in alphabetical field order, so titleTxt comes last even though the subclass
   * finds it in slot 4.
   */
  protected TreasureOpenViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, ImageView box1, ImageView lightImg, View placeHolderView1,
      View placeHolderView2, View placeHolderView3, ImageView reward1, ImageView reward2,
      ImageView reward3, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.box1 = box1;
    this.lightImg = lightImg;
    this.placeHolderView1 = placeHolderView1;
    this.placeHolderView2 = placeHolderView2;
    this.placeHolderView3 = placeHolderView3;
    this.reward1 = reward1;
    this.reward2 = reward2;
    this.reward3 = reward3;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static TreasureOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false it stays detached and root is
    // used only for layout parameters.
    return ViewDataBinding.<TreasureOpenViewBinding>inflateInternal(inflater, R.layout.treasure_open_view, root, attachToRoot, component);
  }

  @NonNull
  public static TreasureOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<TreasureOpenViewBinding>inflateInternal(inflater, R.layout.treasure_open_view, null, false, component);
  }

  public static TreasureOpenViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TreasureOpenViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a treasure_open_view layout.
    return (TreasureOpenViewBinding)bind(component, view, R.layout.treasure_open_view);
  }
}
