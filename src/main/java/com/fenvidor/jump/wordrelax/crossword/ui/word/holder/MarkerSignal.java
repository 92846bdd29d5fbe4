/*
 * An empty marker class that carries nothing but its type.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class MarkerSignal {
}
