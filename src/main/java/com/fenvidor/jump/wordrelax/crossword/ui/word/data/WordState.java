/*
 * Records a word's hinted and locked flags; completed copies the answer's finished flag only when
 * hinted, otherwise it stays false.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

public class WordState {
    public WordState(WordAnswer answer, boolean hinted, boolean locked) {
        this.hinted = hinted;
        this.locked = locked;

        if (this.hinted) {
            String fullAnswer = answer.text;
            completed = answer.finished;
        }
    }

    public boolean hinted;
    public boolean locked;
    public boolean completed;
}
