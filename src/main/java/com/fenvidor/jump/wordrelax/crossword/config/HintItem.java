/*
 * Labels a hint prize amount as "×" followed by its value, as BombItem does. percent and weight
 * appear only in toString and are never set in this class.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

public class HintItem implements LabeledItem<Integer> {
    private int value;
    private int percent;
    private int weight;

    public HintItem(int value) {
        this.value = value;
    }

    @Override
    public String getLabel() {
        return "×" + value;
    }

    @Override
    public String toString() {
        return "Hint{" +
                "value=" + value +
                ", percent=" + percent +
                ", weight=" + weight +
                '}';
    }
}
