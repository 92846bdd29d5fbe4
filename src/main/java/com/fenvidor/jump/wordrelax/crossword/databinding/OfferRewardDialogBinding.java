/*
 * Exposes the offer reward dialog's six views, among them a ConstraintLayout, an
 * AVLoadingIndicatorView and two TextViews, as public final fields, and offers inflate and bind
 * entry points. The non-deprecated overloads add DataBindingUtil's default component and delegate
 * to deprecated ones, which call the library with the offer_reward_dialog layout id.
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

import com.wang.avi.AVLoadingIndicatorView;

public abstract class OfferRewardDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout action;
    @NonNull
    public final AVLoadingIndicatorView avi;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView tvCoin;

    /**
     * Each argument lands in the field of the same position; a subclass passing views in another
     * order would swap fields of equal type, such as btnOk and tvCoin.
     */
    protected OfferRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout action, AVLoadingIndicatorView avi, TextView btnOk, ImageView imgClose,
        ImageView ivBg, TextView tvCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.avi = avi;
        this.btnOk = btnOk;
        this.imgClose = imgClose;
        this.ivBg = ivBg;
        this.tvCoin = tvCoin;
    }

    @NonNull
    public static OfferRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; either way the binding
        // wraps the layout's own root element, not root.
        return ViewDataBinding.<OfferRewardDialogBinding>inflateInternal(inflater, R.layout.offer_reward_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static OfferRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root element's layout_ attributes are dropped.
        return ViewDataBinding.<OfferRewardDialogBinding>inflateInternal(inflater, R.layout.offer_reward_dialog, null, false, component);
    }

    public static OfferRewardDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is looked up by this layout id, so view has to come from offer_reward_dialog.
        return (OfferRewardDialogBinding)bind(component, view, R.layout.offer_reward_dialog);
    }
}
