/*
 * Listener interface whose single method, onFinish, takes no arguments.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

public interface OnFinishListener {
    void onFinish();
}
