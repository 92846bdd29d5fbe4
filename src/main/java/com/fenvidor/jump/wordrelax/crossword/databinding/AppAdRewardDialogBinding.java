/*
 * Holds typed references to the views of an ad reward dialog: a loading indicator, a confirm area
 * with outlined text, a close icon, background, top and target images, and a target text line. The
 * constructor stores each view that the subclass passes in, and the layout has no included
 * bindings. The short bind and inflate overloads supply DataBindingUtil's default component and
 * delegate to overloads that use the app_ad_reward_dialog layout id and cast the result.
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

public abstract class AppAdRewardDialogBinding extends ViewDataBinding {

    /**
     * A loading indicator view from the com.wang.avi library.
     */
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView avi;
    /**
     * The confirm control is a ConstraintLayout rather than a Button, so click handling is
     * attached to the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnOk;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivTarget;
    @NonNull
    public final ImageView ivTop;
    /**
     * The app's own StrokeTextView widget, used as the label inside btnOk.
     */
    @NonNull
    public final com.fenvidor.jump.wordrelax.crossword.widget.StrokeTextView tvOk;
    @NonNull
    public final android.widget.TextView tvTarget1;

    /**
     * _localFieldCount reserves observable slots in the base class before the views are stored.
     */
    protected AppAdRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.wang.avi.AVLoadingIndicatorView avi
            , androidx.constraintlayout.widget.ConstraintLayout btnOk
            , ImageView imgClose
            , ImageView ivBg
            , ImageView ivTarget
            , ImageView ivTop
            , com.fenvidor.jump.wordrelax.crossword.widget.StrokeTextView tvOk
            , android.widget.TextView tvTarget1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.btnOk = btnOk;
        this.imgClose = imgClose;
        this.ivBg = ivBg;
        this.ivTarget = ivTarget;
        this.ivTop = ivTop;
        this.tvOk = tvOk;
        this.tvTarget1 = tvTarget1;
    }

    public static AppAdRewardDialogBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, supplying the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppAdRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root. Otherwise root supplies only layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppAdRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppAdRewardDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds existing views against app_ad_reward_dialog and casts the result to this type.
        return (AppAdRewardDialogBinding) bind(bindingComponent, view, com.fenvidor.jump.wordrelax.crossword.R.layout.app_ad_reward_dialog);
    }

    @Deprecated
    @NonNull
    public static AppAdRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_ad_reward_dialog with the given parent and attach flag.
        return (AppAdRewardDialogBinding) ViewDataBinding.inflateInternal(inflater, com.fenvidor.jump.wordrelax.crossword.R.layout.app_ad_reward_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppAdRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach returns a detached view tree.
        return (AppAdRewardDialogBinding) ViewDataBinding.inflateInternal(inflater, com.fenvidor.jump.wordrelax.crossword.R.layout.app_ad_reward_dialog, null, false, bindingComponent);
    }
}
