/*
 * Keeps the given LetterList in a public field; of the two constructor arguments, only the word is
 * stored.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

import com.fenvidor.jump.wordrelax.crossword.ui.word.data.LetterList;

public class SlotHolder {
    public LetterList word;

    public SlotHolder(boolean enabled, LetterList word) {
        this.word = word;
    }
}
