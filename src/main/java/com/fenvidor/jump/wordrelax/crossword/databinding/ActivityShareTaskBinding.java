/*
 * Holds typed references to the views of the share-task layout and offers static factories that
 * inflate or bind that layout. The subclass passes each view to the constructor, which stores it
 * in a public final field. The included title layout arrives as its own binding object and is
 * registered as a contained binding. The short factory overloads fill in DataBindingUtil's default
 * component and delegate to longer overloads. Those overloads pass the activity_share_task layout
 * id to bind or inflateInternal and cast the result to this type.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareTaskBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonEnterCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTaskParent;
    @NonNull
    public final androidx.core.widget.NestedScrollView content;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentMoney;
    @NonNull
    public final android.widget.ImageView ivMoney;
    @NonNull
    public final android.widget.FrameLayout progress;
    @NonNull
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tab;
    /**
     * This is a nested binding for the included title layout, not a View. Reach its views through
     * that binding's own fields.
     */
    @NonNull
    public final com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding titleLayout;
    @NonNull
    public final android.widget.TextView tvMoneyContent;
    @NonNull
    public final android.widget.TextView tvTaskProgress;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotalMoney;
    /**
     * The pager sits in the same layout as tab.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The subclass
     * passes 1, which is the slot used to watch titleLayout.
     */
    protected ActivityShareTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button buttonEnterCode
            , androidx.constraintlayout.widget.ConstraintLayout clTaskParent
            , androidx.core.widget.NestedScrollView content
            , androidx.constraintlayout.widget.ConstraintLayout contentMain
            , androidx.constraintlayout.widget.ConstraintLayout contentMoney
            , android.widget.ImageView ivMoney
            , android.widget.FrameLayout progress
            , com.ogaclejapan.smarttablayout.SmartTabLayout tab
            , com.fenvidor.jump.wordrelax.crossword.databinding.LayoutMoneyCoinTitleBinding titleLayout
            , android.widget.TextView tvMoneyContent
            , android.widget.TextView tvTaskProgress
            , android.widget.TextView tvTitle
            , android.widget.TextView tvTotalMoney
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEnterCode = buttonEnterCode;
        this.clTaskParent = clTaskParent;
        this.content = content;
        this.contentMain = contentMain;
        this.contentMoney = contentMoney;
        this.ivMoney = ivMoney;
        this.progress = progress;
        this.tab = tab;
        this.titleLayout = titleLayout;
        // Registering the included binding as contained makes it treat this binding as its
        // container, so the two rebind together.
        setContainedBinding(this.titleLayout);
        this.tvMoneyContent = tvMoneyContent;
        this.tvTaskProgress = tvTaskProgress;
        this.tvTitle = tvTitle;
        this.tvTotalMoney = tvTotalMoney;
        this.viewPager = viewPager;
    }

    public static ActivityShareTaskBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, supplying the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With attachToRoot false,
        // root supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent and is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class binds the existing view tree against the activity_share_task layout id,
        // and the result is cast to this type.
        return (ActivityShareTaskBinding) bind(bindingComponent, view, com.fenvidor.jump.wordrelax.crossword.R.layout.activity_share_task);
    }

    @Deprecated
    @NonNull
    public static ActivityShareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_share_task with the given parent and attach flag and
        // returns the binding built for it.
        return (ActivityShareTaskBinding) ViewDataBinding.inflateInternal(inflater, com.fenvidor.jump.wordrelax.crossword.R.layout.activity_share_task, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityShareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree whose root has no parent
        // layout parameters.
        return (ActivityShareTaskBinding) ViewDataBinding.inflateInternal(inflater, com.fenvidor.jump.wordrelax.crossword.R.layout.activity_share_task, null, false, bindingComponent);
    }
}
