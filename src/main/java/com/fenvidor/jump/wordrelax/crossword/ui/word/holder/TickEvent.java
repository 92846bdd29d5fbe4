package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

/**
 * One game-timer tick (a second of play) for the treasure countdown.
 */
public class TickEvent {
}
