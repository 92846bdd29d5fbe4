/*
 * Callbacks a presenter uses to drive a share screen: mark when a load starts and ends, report
 * network or load errors, and hand over the fetched reward data.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.share.contract;

import com.fenvidor.jump.wordrelax.crossword.base.ViewContextProvider;
import com.fenvidor.jump.wordrelax.crossword.model.ShareRewardResponseV2;

public interface ShareView extends ViewContextProvider {

    void loadRequestStarted();

    void loadRequestCompleted();

    void showErrorNetwork();

    void showLoadingError();

    void setData(ShareRewardResponseV2 shareRewardResponseV2);
}
