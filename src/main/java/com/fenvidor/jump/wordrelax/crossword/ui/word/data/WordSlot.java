/*
 * Pairs a Word with an integer index; both are plain mutable fields with no logic.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

public class WordSlot{
    private Word word;
    private int index;

    public void setWord(Word word) {
        this.word = word;
    }

    public Word getWord() {
        return word;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
