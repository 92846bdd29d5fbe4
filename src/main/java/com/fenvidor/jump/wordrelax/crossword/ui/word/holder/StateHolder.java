/*
 * Wraps a WordState in a public field that callers may read or replace.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

import com.fenvidor.jump.wordrelax.crossword.ui.word.data.WordState;

public class StateHolder {
    public StateHolder(WordState state) {
        this.state = state;
    }

    public WordState state;
}
