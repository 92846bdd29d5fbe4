/*
 * Holds a list of IndexedLetter. toString joins their texts in order, so letters with texts "C",
 * "A" and "T" give "CAT".
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import java.util.ArrayList;

public class LetterList {
    private ArrayList<IndexedLetter> items;

    public LetterList(ArrayList<IndexedLetter> items) {
        // Copies the caller's list, so later changes to that list do not reach this one.
        this.items = new ArrayList<>(items);
    }

    public LetterList() {
        items = new ArrayList<>();
    }

    public int size() {
        return items != null ? items.size() : 0;
    }

    public IndexedLetter getLetterAt(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size() - 1.
        return items != null ? items.get(index) : null;
    }

    @Override
    public String toString() {
        // The capacity is the letter count, so it is exact only when each text is one character;
        // the builder grows if texts are longer.
        StringBuilder builder = new StringBuilder(size());
        for (IndexedLetter item : items) {
            builder.append(item.text);
        }
        return builder.toString();
    }

}
