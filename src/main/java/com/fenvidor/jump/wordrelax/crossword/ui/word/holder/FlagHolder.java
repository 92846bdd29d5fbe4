/*
 * Wraps a single public boolean that is set from the constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.holder;

public class FlagHolder {
    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;
}
