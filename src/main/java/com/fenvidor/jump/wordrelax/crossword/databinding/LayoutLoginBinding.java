/*
 * Holds typed references to the views of R.layout.layout_login and offers static factories that
 * either inflate that layout or bind a view tree that already exists. Every public overload ends
 * in one of two inherited helpers, bind or inflateInternal, and passes DataBindingUtil's default
 * component when the caller gives none. LayoutLoginBindingImpl looks the views up and fills the
 * final fields through the protected constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnFacebook;

  @NonNull
  public final TextView btnGuest;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutPrivacy;

  @NonNull
  public final FrameLayout loginProgress;

  /**
   * Root of the layout; the subclass fills it from slot 0 of its bindings array, the slot kept for
   * the root view.
   */
  @NonNull
  public final ConstraintLayout loginRootView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsService;

  /**
   * Each field is final and set only here, so the view references never change after construction.
   * The subclass must pass the views in exactly this parameter order, because several share a type
   * and a swap would still compile.
   */
  protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnFacebook, TextView btnGuest, ImageView imgFacebook, ImageView ivLogo,
      ConstraintLayout layoutPrivacy, FrameLayout loginProgress, ConstraintLayout loginRootView,
      TextView tvCenter, TextView tvPrivacy, TextView tvTermsService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnGuest = btnGuest;
    this.imgFacebook = imgFacebook;
    this.ivLogo = ivLogo;
    this.layoutPrivacy = layoutPrivacy;
    this.loginProgress = loginProgress;
    this.loginRootView = loginRootView;
    this.tvCenter = tvCenter;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsService = tvTermsService;
  }

  public static LayoutLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against the layout_login id and casts the result to this type.
    return (LayoutLoginBinding)bind(component, view, R.layout.layout_login);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_login with an optional parent: the parent supplies layout params, and when
    // attachToRoot is true the new tree is also added to it as a child.
    return (LayoutLoginBinding)inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (LayoutLoginBinding)inflateInternal(inflater, R.layout.layout_login, null, false, component);
  }
}
