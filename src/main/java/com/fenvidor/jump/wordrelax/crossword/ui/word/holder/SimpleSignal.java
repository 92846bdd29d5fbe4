/*
 * An empty marker class with no state and no behaviour.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class SimpleSignal {
}
