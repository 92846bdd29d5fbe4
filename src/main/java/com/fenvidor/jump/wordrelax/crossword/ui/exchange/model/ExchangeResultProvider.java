/*
 * Contract for anything that can report whether an exchange is allowed now.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

public interface ExchangeResultProvider {
    ExchangeResult getResult();
}
