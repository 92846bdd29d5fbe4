/*
 * Exposes the six views of fragment_happy_saturday_user as public final fields: one image, one
 * list and four text views, filled once by the protected constructor. It also gives static ways to
 * get an instance. Each inflate overload ends in inflateInternal with this layout's id, and the
 * bind overloads cast the library's binding for a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() instead.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Happy Saturday page of the current user: avatar, id, task status, joined users and the action.
 */
public abstract class FragmentHappySaturdayUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvUserId;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * FragmentHappySaturdayUserBindingImpl passes 0.
   */
  protected FragmentHappySaturdayUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RecyclerView recycler, TextView tvAction, TextView tvStatus,
      TextView tvUserCount, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recycler = recycler;
    this.tvAction = tvAction;
    this.tvStatus = tvStatus;
    this.tvUserCount = tvUserCount;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static FragmentHappySaturdayUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappySaturdayUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentHappySaturdayUserBinding>inflateInternal(inflater, R.layout.fragment_happy_saturday_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHappySaturdayUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappySaturdayUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentHappySaturdayUserBinding>inflateInternal(inflater, R.layout.fragment_happy_saturday_user, null, false, component);
  }

  public static FragmentHappySaturdayUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHappySaturdayUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast assumes view was inflated
    // from this layout.
    return (FragmentHappySaturdayUserBinding)bind(component, view, R.layout.fragment_happy_saturday_user);
  }
}
