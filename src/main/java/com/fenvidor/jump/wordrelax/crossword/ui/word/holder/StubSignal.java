/*
 * Declares an empty marker type with no members of its own.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class StubSignal {
}
