/*
 * Observer base that keeps the handle from onSubscribe and disposes it when the stream completes
 * or fails; subclasses supply onNext.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements io.reactivex.Observer<T> {
    protected Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onComplete() {
        // Stays null if onSubscribe() was never called, and then nothing is done.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // As in onComplete, nothing happens when no handle was received or it is already disposed.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
