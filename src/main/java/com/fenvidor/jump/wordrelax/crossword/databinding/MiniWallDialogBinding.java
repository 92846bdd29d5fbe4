/*
 * Declares the ten views of the mini wall dialog layout as public final fields and offers static
 * ways to get a binding. The inflate overloads create the view tree from the layout, and the bind
 * overloads attach to a tree that is already inflated. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the deprecated variant, which calls
 * the library with the mini_wall_dialog layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MiniWallDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnImg;
    @NonNull
    public final TextView btnTxt;
    @NonNull
    public final ImageView headerAdImg;
    @NonNull
    public final TextView headerDesc;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView taskRecycler;
    @NonNull
    public final TextView taskTitle;

    /**
     * Stores the views handed up by the subclass; the order of arguments fixes which field each
     * view fills, so it has to match the subclass call.
     */
    protected MiniWallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnImg, TextView btnTxt, ImageView headerAdImg, TextView headerDesc,
        ImageView headerIcon, TextView headerTitle, ImageView imgBg, ImageView imgClose,
        RecyclerView taskRecycler, TextView taskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnImg = btnImg;
        this.btnTxt = btnTxt;
        this.headerAdImg = headerAdImg;
        this.headerDesc = headerDesc;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.taskRecycler = taskRecycler;
        this.taskTitle = taskTitle;
    }

    @NonNull
    public static MiniWallDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniWallDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the new tree, which is
        // returned unattached.
        return ViewDataBinding.<MiniWallDialogBinding>inflateInternal(inflater, R.layout.mini_wall_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static MiniWallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniWallDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, layout_ attributes on the layout's root element are not applied.
        return ViewDataBinding.<MiniWallDialogBinding>inflateInternal(inflater, R.layout.mini_wall_dialog, null, false, component);
    }

    public static MiniWallDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MiniWallDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a tree inflated from mini_wall_dialog, since the
        // lookup is keyed by that layout id.
        return (MiniWallDialogBinding)bind(component, view, R.layout.mini_wall_dialog);
    }
}
