/*
 * Result that also carries current and target values, such as score 3 of 5, next to the success
 * flag and message.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

public class ExchangeProgressResult extends ExchangeResult {
    private int current;
    private int target;

    public ExchangeProgressResult(boolean success, String message, int current, int target) {
        super(success, message);
        this.current = current;
        this.target = target;
    }

    public int getTarget() {
        return target;
    }

    public int getCurrent() {
        return current;
    }
}
