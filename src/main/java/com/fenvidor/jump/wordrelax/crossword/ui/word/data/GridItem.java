/*
 * Pairs a cell type code with the Alphabet shown in that cell; GameGridItemJump.setData reads
 * both.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

public class GridItem {
    /**
     * For type 4097 GameGridItemJump ignores the alphabet, and for any other type it requires one.
     */
    private int type;
    private Alphabet alphabet;

    public GridItem(int type) {
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "WordItem{" +
                "type=" + type +
                ", alphabet=" + alphabet +
                '}';
    }

    public Alphabet getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(Alphabet alphabet) {
        this.alphabet = alphabet;
    }
}
