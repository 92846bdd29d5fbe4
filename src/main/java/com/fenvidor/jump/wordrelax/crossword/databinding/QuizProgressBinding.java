/*
 * Holds the quiz progress layout's three views, two ImageViews and a plain View, as public final
 * fields, with static inflate and bind entry points. The overloads without a component add
 * DataBindingUtil's default one and forward to deprecated overloads that call the library with the
 * quiz_progress layout id.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuizProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView progressImg;
    @NonNull
    public final View progressMask1;
    @NonNull
    public final ImageView progressMask2;

    /**
     * Stores the views in argument order; progressMask1 is a plain View, unlike the two
     * ImageViews.
     */
    protected QuizProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView progressImg, View progressMask1, ImageView progressMask2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressImg = progressImg;
        this.progressMask1 = progressMask1;
        this.progressMask2 = progressMask2;
    }

    @NonNull
    public static QuizProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gets the tree only when attachToRoot is true; otherwise it only sets layout
        // parameters.
        return ViewDataBinding.<QuizProgressBinding>inflateInternal(inflater, R.layout.quiz_progress, root, attachToRoot, component);
    }

    @NonNull
    public static QuizProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so layout_ attributes on the root element are ignored.
        return ViewDataBinding.<QuizProgressBinding>inflateInternal(inflater, R.layout.quiz_progress, null, false, component);
    }

    public static QuizProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuizProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the quiz_progress layout id, so view has to be that layout's root.
        return (QuizProgressBinding)bind(component, view, R.layout.quiz_progress);
    }
}
