package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

/**
 * Posted when the letter ring has finished its entry animation; the screens then restore the words solved before.
 */
public class LettersShownEvent {
}
