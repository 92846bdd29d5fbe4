package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

/**
 * Pauses the treasure countdown, e.g. while a dialog covers the game.
 */
public class PauseEvent {
}
