/*
 * Observer base whose subclasses supply handleError, which runs before BaseObserver's own onError
 * handling of the throwable.
 */
package com.fenvidor.jump.wordrelax.crossword.network.error2;

import com.fenvidor.jump.wordrelax.crossword.base.BaseObserver;

public abstract class ErrorCallbackSubscriber<T> extends BaseObserver<T> {

    public ErrorCallbackSubscriber() {
    }

    public abstract void handleError();

    @Override
    public void onError(Throwable e) {
        handleError();
        super.onError(e);
    }
}
