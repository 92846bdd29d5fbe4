/*
 * Mutable holder for one public boolean flag, false until assigned.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main.flags;

public class FlagHolder {
    public boolean enabled;
}
