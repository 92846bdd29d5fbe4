/*
 * Declares an empty type with no fields or methods at all.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class PlainSignal {
}
