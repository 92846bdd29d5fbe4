/*
 * Wraps one Alphabet reference, set in the constructor and readable only through getAlphabet
 * afterwards.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Alphabet;

public class AlphabetHolder {
    private Alphabet alphabet;

    public AlphabetHolder(Alphabet alphabet) {
        this.alphabet = alphabet;
    }

    public Alphabet getAlphabet() {
        return alphabet;
    }
}
