/*
 * Declares one no-argument callback, onDismiss, for implementers to run when notified.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

public interface DismissListener {
    void onDismiss();
}
