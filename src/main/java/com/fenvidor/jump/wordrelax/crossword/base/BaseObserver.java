package com.fenvidor.jump.wordrelax.crossword.base;

import i.a.t.b;

/**
 * onComplete and onError share the same ending step. Overrides should call super to keep it.
 */
public abstract class BaseObserver<T> implements i.a.n<T> {
    protected b disposable;

    @Override
    public void a(b d) {
        this.disposable = d;
    }

    @Override
    public void onComplete() {
        // Stays null if a() was never called, and then nothing is done.
        if (disposable != null) {
            if (!disposable.j()) {
                disposable.i();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (disposable != null) {
            if (!disposable.j()) {
                disposable.i();
            }
        }
    }
}
