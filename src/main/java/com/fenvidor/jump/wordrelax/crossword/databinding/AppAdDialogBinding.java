/*
 * Holds typed references to the views of an ad dialog layout: an ad image and text inside a card,
 * a background image, a close icon and a button image. The constructor stores each view that the
 * subclass passes in. The short bind and inflate overloads use DataBindingUtil's default component
 * and delegate to overloads that use the app_ad_dialog layout id and cast the result.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppAdDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adImg;
    @NonNull
    public final TextView adTxt;
    @NonNull
    public final ImageView btnImg;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgClose;
    /**
     * A CardView container that holds the ad image.
     */
    @NonNull
    public final CardView imgContainer;

    /**
     * _localFieldCount reserves observable slots in the base class. The subclass passes 0.
     */
    protected AppAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView adImg
            , TextView adTxt
            , ImageView btnImg
            , ImageView imgBg
            , ImageView imgClose
            , CardView imgContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImg = adImg;
        this.adTxt = adTxt;
        this.btnImg = btnImg;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.imgContainer = imgContainer;
    }

    public static AppAdDialogBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, supplying the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root. Otherwise root supplies only layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppAdDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds existing views against the app_ad_dialog layout id and casts the result.
        return (AppAdDialogBinding) bind(bindingComponent, view, com.fenvidor.jump.wordrelax.crossword.R.layout.app_ad_dialog);
    }

    @Deprecated
    @NonNull
    public static AppAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_ad_dialog with the given parent and attach flag.
        return (AppAdDialogBinding) ViewDataBinding.inflateInternal(inflater, com.fenvidor.jump.wordrelax.crossword.R.layout.app_ad_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach returns a detached view tree.
        return (AppAdDialogBinding) ViewDataBinding.inflateInternal(inflater, com.fenvidor.jump.wordrelax.crossword.R.layout.app_ad_dialog, null, false, bindingComponent);
    }
}
