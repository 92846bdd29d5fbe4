/*
 * Wraps an integer count as a labeled item whose label is a multiplication sign followed by the
 * count, so a value of 3 shows as ×3.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

public class PropsItem implements LabeledItem<Integer> {

	private int value;
	private int percent;
	private int weight;

	public PropsItem(int value) {
		this.value = value;
	}

	@Override
	public String getLabel() {
		return "×" + value;
	}

	@Override
	public String toString() {
		return "Props{" +
				"value=" + value +
				", percent=" + percent +
				", weight=" + weight +
				'}';
	}
}
