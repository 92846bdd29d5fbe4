/*
 * Exposes the views of the lucky card screen, R.layout.lucky_card_activity, through nine public
 * final fields. titleLayout is not a view but a nested binding for an included layout. The
 * constructor registers titleLayout as a contained binding, so the nested binding is driven
 * together with this one. As in the other bindings here, the inflate and bind overloads without a
 * component fill in the default component and forward to the versions that take one.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget.CardTipsView;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget.LuckyCardBtn;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.widget.LuckyCardCountDownView;

public abstract class LuckyCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardTipsView cardTipsView;

  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final LuckyCardCountDownView countDownView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LuckyCardBtn luckyBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Binding of the included title layout, set from its slot in the subclass's view array; use its
   * own fields to reach the views inside the include.
   */
  @NonNull
  public final LayoutMoneyCoinTitleBinding titleLayout;

  protected LuckyCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTipsView cardTipsView, ConstraintLayout contentMain, LuckyCardCountDownView countDownView,
      ImageView imgBg, LuckyCardBtn luckyBtn, RecyclerView recycler, TextView title1, TextView title2,
      LayoutMoneyCoinTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTipsView = cardTipsView;
    this.contentMain = contentMain;
    this.countDownView = countDownView;
    this.imgBg = imgBg;
    this.luckyBtn = luckyBtn;
    this.recycler = recycler;
    this.title1 = title1;
    this.title2 = title2;
    this.titleLayout = titleLayout;
    // This must come after titleLayout is assigned. It makes this binding the container of
    // titleLayout, so rebind requests from the nested binding go through this one and it runs as
    // part of this binding's pass.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static LuckyCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lucky_card_activity, including its nested title layout, and returns the
    // binding for the whole tree.
    return ViewDataBinding.<LuckyCardActivityBinding>inflateInternal(inflater, R.layout.lucky_card_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is returned detached, and the caller attaches binding.getRoot().
    return ViewDataBinding.<LuckyCardActivityBinding>inflateInternal(inflater, R.layout.lucky_card_activity, null, false, component);
  }

  public static LuckyCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from R.layout.lucky_card_activity; the cast assumes the view was
    // inflated from that layout.
    return (LuckyCardActivityBinding)bind(component, view, R.layout.lucky_card_activity);
  }
}
