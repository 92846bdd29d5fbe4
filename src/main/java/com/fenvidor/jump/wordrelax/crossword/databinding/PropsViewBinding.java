/*
 * Gives typed access to the props view layout's close ImageView, FrameLayout container and
 * AppCompatTextView through public final fields, and supplies inflate and bind entry points. The
 * plain overloads fill in DataBindingUtil's default component and forward to deprecated overloads,
 * which hand the props_view layout id to the library.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PropsViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView propsTxt;

    /**
     * Argument order decides which field gets which view, so it has to match the subclass call.
     */
    protected PropsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeImg, FrameLayout container, AppCompatTextView propsTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.container = container;
        this.propsTxt = propsTxt;
    }

    @NonNull
    public static PropsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the tree is returned unattached, and root only shapes its layout
        // parameters.
        return ViewDataBinding.<PropsViewBinding>inflateInternal(inflater, R.layout.props_view, root, attachToRoot, component);
    }

    @NonNull
    public static PropsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing no parent leaves the root element's layout_ attributes unused.
        return ViewDataBinding.<PropsViewBinding>inflateInternal(inflater, R.layout.props_view, null, false, component);
    }

    public static PropsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds the binding by the props_view layout id, so view has to be that
        // layout's root.
        return (PropsViewBinding)bind(component, view, R.layout.props_view);
    }
}
