package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

/**
 * Resumes the treasure countdown after a pause.
 */
public class ResumeEvent {
}
