/*
 * Holds typed references to the twenty views of R.layout.layout_money_coin_title and offers static
 * factories that inflate that layout or bind a view tree that already exists. Each public overload
 * ends in one of two inherited helpers, bind or inflateInternal, and supplies DataBindingUtil's
 * default component when none is given. LayoutMoneyCoinTitleBindingImpl resolves the views and
 * fills the final fields through the protected constructor, with the layout root exposed as clTop.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMoneyCoinTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cash;

  @NonNull
  public final ConstraintLayout clCash;

  @NonNull
  public final ConstraintLayout clRewards;

  /**
   * Root view of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ImageView imgBgCash;

  /**
   * Typed as a plain View, as imgBgTime also is, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View imgBgCoin;

  @NonNull
  public final View imgBgTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivWordDic;

  @NonNull
  public final ConstraintLayout levelParent;

  @NonNull
  public final ImageView life;

  @NonNull
  public final ConstraintLayout timeParent;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeBig;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Every field is final and assigned once here. The subclass must pass the views in exactly this
   * parameter order, because many share a type and a swap would still compile.
   */
  protected LayoutMoneyCoinTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cash, ConstraintLayout clCash, ConstraintLayout clRewards, ConstraintLayout clTop,
      ImageView coin, ImageView imgBgCash, View imgBgCoin, View imgBgTime, ImageView ivClose,
      ImageView ivProfile, ImageView ivWordDic, ConstraintLayout levelParent, ImageView life,
      ConstraintLayout timeParent, TextView tvCoin, TextView tvFree, TextView tvFreeBig,
      TextView tvLevel, TextView tvMoney, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cash = cash;
    this.clCash = clCash;
    this.clRewards = clRewards;
    this.clTop = clTop;
    this.coin = coin;
    this.imgBgCash = imgBgCash;
    this.imgBgCoin = imgBgCoin;
    this.imgBgTime = imgBgTime;
    this.ivClose = ivClose;
    this.ivProfile = ivProfile;
    this.ivWordDic = ivWordDic;
    this.levelParent = levelParent;
    this.life = life;
    this.timeParent = timeParent;
    this.tvCoin = tvCoin;
    this.tvFree = tvFree;
    this.tvFreeBig = tvFreeBig;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  public static LayoutMoneyCoinTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoneyCoinTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against the layout_money_coin_title id and casts the result to
    // this type.
    return (LayoutMoneyCoinTitleBinding)bind(component, view, R.layout.layout_money_coin_title);
  }

  @NonNull
  public static LayoutMoneyCoinTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoneyCoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoneyCoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. Root supplies layout params and, when attachToRoot is true, also
    // receives the new tree as a child.
    return (LayoutMoneyCoinTitleBinding)inflateInternal(inflater, R.layout.layout_money_coin_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMoneyCoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view stays detached
    // until the caller adds it somewhere.
    return (LayoutMoneyCoinTitleBinding)inflateInternal(inflater, R.layout.layout_money_coin_title, null, false, component);
  }
}
