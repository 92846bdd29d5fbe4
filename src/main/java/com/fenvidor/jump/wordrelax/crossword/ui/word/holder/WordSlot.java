/*
 * Pairs a LetterList with an enabled flag; both are public fields that callers may change.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

import com.fenvidor.jump.wordrelax.crossword.ui.word.data.LetterList;

public class WordSlot {
    public WordSlot(LetterList word, boolean enabled) {
        this.word = word;
        this.enabled = enabled;
    }

    public LetterList word;
    public boolean enabled;
}
