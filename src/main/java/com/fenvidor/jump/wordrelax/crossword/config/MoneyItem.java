/*
 * Wraps a float amount as a labeled item whose label is the amount formatted by NumberFormatUtils;
 * percent and weight are read only by toString.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class MoneyItem implements LabeledItem<Float> {

	private float value;
	private int percent;
	private int weight;

	public MoneyItem(float value) {
		this.value = value;
	}

	@Override
	public String getLabel() {
		return NumberFormatUtils.formatNumber(value);
	}

	public Float getValue() {
		return value;
	}

	@Override
	public String toString() {
		return "Money{" +
				"value=" + value +
				", percent=" + percent +
				", weight=" + weight +
				'}';
	}
}
