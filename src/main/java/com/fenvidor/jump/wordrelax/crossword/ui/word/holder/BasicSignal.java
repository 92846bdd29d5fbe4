/*
 * Declares an empty type that carries no data or behaviour.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class BasicSignal {
}
