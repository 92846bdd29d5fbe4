package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

/**
 * Posted when the game grid has finished its appear animation, so the board may take tips and props.
 */
public class GridShownEvent {
}
