package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

/**
 * Posted when the last letter of the cleared board has faded out.
 */
public class LettersClearedEvent {
}
