package com.fenvidor.jump.wordrelax.crossword.base;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.e.a_2;

/**
 * Activity and fragment bases call detachView from onDestroy after attaching in initData.
 */
public interface MvpPresenter<V extends ViewContextProvider> {
    void attachView(@NonNull V mvpView, LifecycleProvider<a_2> lifecycle);

    void detachView();
}
