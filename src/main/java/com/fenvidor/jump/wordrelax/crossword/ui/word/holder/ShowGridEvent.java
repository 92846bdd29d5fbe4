package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

/**
 * Asks the game grid to appear; posted when the letter ring starts its entry animation.
 */
public class ShowGridEvent {
}
