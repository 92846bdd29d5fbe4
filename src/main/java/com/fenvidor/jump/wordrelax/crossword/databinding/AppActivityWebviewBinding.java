/*
 * Holds typed references to the views of the in-app web page screen: close icon, title, loading
 * progress area, web view and a full-screen container. The constructor stores each view that the
 * subclass passes in. The layout has no included bindings. The short bind and inflate overloads
 * supply DataBindingUtil's default component and delegate to overloads that use the
 * app_activity_webview layout id and cast the result to this type.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final FrameLayout fullScreenContent;
    @NonNull
    public final RelativeLayout loadProgressLayout;
    /**
     * The field is typed as a plain View, so any widget-specific method needs a cast by the
     * caller.
     */
    @NonNull
    public final View loadProgressbar;
    @NonNull
    public final WebView loadWebview;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout webViewContent;
    @NonNull
    public final TextView webViewTitle;

    /**
     * _localFieldCount is the number of observable slots to reserve in the base class. The
     * subclass passes 0.
     */
    protected AppActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeIv
            , FrameLayout fullScreenContent
            , RelativeLayout loadProgressLayout
            , View loadProgressbar
            , WebView loadWebview
            , androidx.constraintlayout.widget.ConstraintLayout webViewContent
            , TextView webViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.fullScreenContent = fullScreenContent;
        this.loadProgressLayout = loadProgressLayout;
        this.loadProgressbar = loadProgressbar;
        this.loadWebview = loadWebview;
        this.webViewContent = webViewContent;
        this.webViewTitle = webViewTitle;
    }

    public static AppActivityWebviewBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, supplying the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root. With attachToRoot false, root
        // supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class binds the existing views against app_activity_webview, and the result is
        // cast to this type.
        return (AppActivityWebviewBinding) bind(bindingComponent, view, com.fenvidor.jump.wordrelax.crossword.R.layout.app_activity_webview);
    }

    @Deprecated
    @NonNull
    public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_activity_webview with the given parent and attach flag.
        return (AppActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, com.fenvidor.jump.wordrelax.crossword.R.layout.app_activity_webview, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree whose root has no parent
        // layout parameters.
        return (AppActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, com.fenvidor.jump.wordrelax.crossword.R.layout.app_activity_webview, null, false, bindingComponent);
    }
}
