/*
 * Exposes the props guide layout's single SVGAImageView as a public final field and gives static
 * inflate and bind entry points for that layout. The overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which pass
 * props_guide_view to the library.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PropsGuideViewBinding extends ViewDataBinding {
    @NonNull
    public final SVGAImageView svgImg;

    /**
     * Stores the image view that the subclass pulled out of the inflated tree.
     */
    protected PropsGuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView svgImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgImg = svgImg;
    }

    @NonNull
    public static PropsGuideViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropsGuideViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if given, provides layout parameters; it receives the tree only when attachToRoot
        // is true.
        return ViewDataBinding.<PropsGuideViewBinding>inflateInternal(inflater, R.layout.props_guide_view, root, attachToRoot, component);
    }

    @NonNull
    public static PropsGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropsGuideViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the root element's layout_ attributes are not applied.
        return ViewDataBinding.<PropsGuideViewBinding>inflateInternal(inflater, R.layout.props_guide_view, null, false, component);
    }

    public static PropsGuideViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropsGuideViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looked up by the props_guide_view layout id, so view has to be that layout's root.
        return (PropsGuideViewBinding)bind(component, view, R.layout.props_guide_view);
    }
}
