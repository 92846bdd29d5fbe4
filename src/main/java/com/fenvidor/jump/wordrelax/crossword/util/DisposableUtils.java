package com.fenvidor.jump.wordrelax.crossword.util;

import i.a.t.b;

public class DisposableUtils {
    /**
     * Accepts null; i() is called only when j() returns false.
     */
    public static void disposeQuietly(b disposable) {
        if (disposable != null && !disposable.j()) {
            disposable.i();
        }
    }
}
