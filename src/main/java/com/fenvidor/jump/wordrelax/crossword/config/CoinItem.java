/*
 * Wraps a coin prize amount whose label is the bare number, unlike the "×"-prefixed bomb and hint
 * labels. getValue returns the amount as an Integer, and percent and weight appear only in
 * toString.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

public class CoinItem implements LabeledItem<Integer> {
    private int value;
    private int percent;
    private int weight;

    public CoinItem(int value) {
        this.value = value;
    }

    @Override
    public String getLabel() {
        return "" + value;
    }

    public Integer getValue() {
        return value;
    }


    @Override
    public String toString() {
        return "Coin{" +
                "value=" + value +
                ", percent=" + percent +
                ", weight=" + weight +
                '}';
    }
}
