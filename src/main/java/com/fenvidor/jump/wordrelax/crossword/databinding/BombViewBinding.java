/*
 * Gives typed access to four views of layout bomb_view: a text, two images and a LinearLayout
 * container. The inflate overloads build the layout from scratch, optionally attached to a parent,
 * and the bind overloads wrap a view tree that is already inflated. Each overload without a
 * component argument delegates to a deprecated overload with the default component. That overload
 * passes R.layout.bomb_view to ViewDataBinding, which chooses the concrete subclass. The four view
 * fields are final and assigned once by the constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Bomb prop overlay: the row of letters to pick from, the close and confirm icons and the hint
 * text.
 */
public abstract class BombViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bombTxt;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView confirmImg;

  @NonNull
  public final LinearLayout container;

  /**
   * Invoked only by a subclass that has already found the four views; the argument order is text,
   * close image, confirm image, container.
   */
  protected BombViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bombTxt, ImageView closeImg, ImageView confirmImg, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bombTxt = bombTxt;
    this.closeImg = closeImg;
    this.confirmImg = confirmImg;
    this.container = container;
  }

  @NonNull
  public static BombViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BombViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; the
    // returned binding holds the same views either way.
    return ViewDataBinding.<BombViewBinding>inflateInternal(inflater, R.layout.bomb_view, root, attachToRoot, component);
  }

  @NonNull
  public static BombViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BombViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the root element are ignored until the caller
    // adds the view to a parent.
    return ViewDataBinding.<BombViewBinding>inflateInternal(inflater, R.layout.bomb_view, null, false, component);
  }

  public static BombViewBinding bind(@NonNull View view) {
    // Use this for a view tree inflated elsewhere, for example one that an adapter or dialog has
    // already built from bomb_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BombViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding matched to the layout id, and the cast assumes that id belongs
    // to this class.
    return (BombViewBinding)bind(component, view, R.layout.bomb_view);
  }
}
