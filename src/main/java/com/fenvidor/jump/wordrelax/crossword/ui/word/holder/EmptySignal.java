/*
 * Declares an empty type with no state and no methods.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class EmptySignal {
}
