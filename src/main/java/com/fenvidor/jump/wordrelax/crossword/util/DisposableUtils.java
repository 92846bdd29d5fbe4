package com.fenvidor.jump.wordrelax.crossword.util;

import io.reactivex.disposables.Disposable;

public class DisposableUtils {
    /**
     * Accepts null; dispose() is called only when isDisposed() returns false.
     */
    public static void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
