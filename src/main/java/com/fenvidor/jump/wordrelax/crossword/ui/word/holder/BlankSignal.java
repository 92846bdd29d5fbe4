/*
 * An empty marker class: no fields, no methods, only its type.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class BlankSignal {
}
