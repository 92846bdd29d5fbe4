/*
 * Presenter base that holds the view and lifecycle provider given to attachView.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public abstract class BasePresenter<V extends ViewContextProvider> implements MvpPresenter<V> {
    protected V view;

    private LifecycleProvider<ActivityEvent> lifecycle;

    @Override
    public void attachView(@NonNull V mvpView, LifecycleProvider<ActivityEvent> lifecycle) {
        this.view = mvpView;
        this.lifecycle = lifecycle;
    }

    protected LifecycleProvider<ActivityEvent> getLifecycle() {
        return lifecycle;
    }

    public Context getContext() {
        // Null before attachView and after detachView, so callers must check the result.
        return view != null ? view.getViewContext() : null;
    }

    @Override
    public void detachView() {
        // Only the view is cleared; the lifecycle reference stays until the next attachView.
        view = null;
    }
}
