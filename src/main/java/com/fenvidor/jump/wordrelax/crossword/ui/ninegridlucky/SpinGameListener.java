/*
 * Callbacks fired when a lucky grid spin starts and after it halts.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.ninegridlucky;

public interface SpinGameListener {
    void onSpinStart();

    void onSpinFinished();
}
