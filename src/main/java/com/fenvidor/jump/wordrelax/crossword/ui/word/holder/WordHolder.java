/*
 * Wraps one Word reference, fixed in the constructor and exposed through getWord.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Word;

public class WordHolder {
    private Word word;

    public WordHolder(Word word) {
        this.word = word;
    }

    public Word getWord() {
        return word;
    }
}
