/*
 * Pairs a letter's text with an integer index; the no-argument constructor leaves index 0 and text
 * null.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

public class IndexedLetter{
    public int index;
    public String text;

    public IndexedLetter(int index, String text) {
        this.index = index;
        this.text = text;
    }

    public IndexedLetter() {

    }
}
