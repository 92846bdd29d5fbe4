package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

/**
 * Posted each time the letter input view drops its drawn path.
 */
public class InputResetEvent {
}
