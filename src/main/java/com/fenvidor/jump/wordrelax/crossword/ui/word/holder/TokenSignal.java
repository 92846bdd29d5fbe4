/*
 * An empty marker class that holds no data and defines no methods.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class TokenSignal {
}
