/*
 * Contract between view and presenter: attachView supplies the view and a lifecycle provider, and
 * detachView releases the view.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface MvpPresenter<V extends ViewContextProvider> {
    void attachView(@NonNull V mvpView, LifecycleProvider<ActivityEvent> lifecycle);

    void detachView();
}
