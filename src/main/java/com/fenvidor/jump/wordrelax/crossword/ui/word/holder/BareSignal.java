/*
 * Declares an empty marker type with no fields or methods.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class BareSignal {
}
