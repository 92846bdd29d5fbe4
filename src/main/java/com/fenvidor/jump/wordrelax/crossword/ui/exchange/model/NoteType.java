/*
 * Kinds of exchange option, each paired with a fixed string key kept in the public type field.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

public enum NoteType {
    LARGE("wd_note_large"),
    BRILLIANCE("wd_note_brilliance"),
    SHARE("wd_note_share"),
    SMALL("wd_note_small");

    public String type;

    NoteType(String type) {
        this.type = type;
    }
}
