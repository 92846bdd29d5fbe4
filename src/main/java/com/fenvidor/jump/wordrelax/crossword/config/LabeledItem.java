/*
 * Lets a display show any prize item type by its label text.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

public interface LabeledItem<T> {
    String getLabel();
}
