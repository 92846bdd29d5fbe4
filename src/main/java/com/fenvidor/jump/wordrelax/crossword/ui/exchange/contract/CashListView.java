/*
 * Callbacks the cash list presenter drives: the start and end of a request, network or
 * empty-response errors, and the received records.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract;

import com.fenvidor.jump.wordrelax.crossword.base.ViewContextProvider;
import com.fenvidor.jump.wordrelax.crossword.model.CashResponse;

public interface CashListView extends ViewContextProvider {
    void loadRequestStarted();

    void loadRequestCompleted();

    void showErrorNetwork();

    void showLoadingError();

    void setData(CashResponse response);
}
