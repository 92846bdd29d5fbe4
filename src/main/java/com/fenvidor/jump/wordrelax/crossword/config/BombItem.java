/*
 * Labels a bomb prize amount as "×" followed by its value, for display through LabeledItem.
 * percent and weight appear only in toString and are never set in this class.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

public class BombItem implements LabeledItem<Integer> {
    private int value;
    private int percent;
    private int weight;

    public BombItem(int value) {
        this.value = value;
    }

    @Override
    public String getLabel() {
        return "×" + value;
    }


    @Override
    public String toString() {
        return "Bomb{" +
                "value=" + value +
                ", percent=" + percent +
                ", weight=" + weight +
                '}';
    }
}
