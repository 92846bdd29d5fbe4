/*
 * Pairs a success flag with a message, as returned by each exchange option's eligibility check.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

public class ExchangeResult {
    private boolean success;
    private String message;

    public ExchangeResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
