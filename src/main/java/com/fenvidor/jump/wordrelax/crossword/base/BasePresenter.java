package com.fenvidor.jump.wordrelax.crossword.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.e.a_2;

public abstract class BasePresenter<V extends ViewContextProvider> implements MvpPresenter<V> {
    protected V view;

    private LifecycleProvider<a_2> lifecycle;

    @Override
    public void attachView(@NonNull V mvpView, LifecycleProvider<a_2> lifecycle) {
        this.view = mvpView;
        this.lifecycle = lifecycle;
    }

    protected LifecycleProvider<a_2> getLifecycle() {
        return lifecycle;
    }

    public Context getContext() {
        // Returns null before attachView and after detachView, so callers must check.
        return view != null ? view.getViewContext() : null;
    }

    @Override
    public void detachView() {
        // Only the view is cleared. The lifecycle reference stays until the next attachView.
        view = null;
    }
}
