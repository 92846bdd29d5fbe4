/*
 * Callbacks a withdraw presenter uses to report a submission's start and end, a network failure,
 * an empty reply, or the status response.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract;

import com.fenvidor.jump.wordrelax.crossword.base.ViewContextProvider;
import com.fenvidor.jump.wordrelax.crossword.model.EmptyStatusResponse;

public interface WithdrawView extends ViewContextProvider {

    void showLoadingError();

    void showErrorNetwork();

    void setData(EmptyStatusResponse response);

    void loadRequestCompleted();

    void loadRequestStarted();
}
