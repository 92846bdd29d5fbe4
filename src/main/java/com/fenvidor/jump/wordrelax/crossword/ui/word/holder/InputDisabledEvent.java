package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

/**
 * Tells the letter selection controller to stop taking input, e.g. once the level is solved.
 */
public class InputDisabledEvent {
}
