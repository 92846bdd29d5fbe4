/*
 * Callback interface with no arguments and no result, run through invoke().
 */
package com.fenvidor.jump.wordrelax.crossword.base;

public interface Callback {
    void invoke();
}
