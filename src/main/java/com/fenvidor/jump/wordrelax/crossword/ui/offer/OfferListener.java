/*
 * Receives offer-wall load results and any positive reward balance from an OfferController.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.offer;

public interface OfferListener {
    void onLoadComplete();

    void onOfferLoadError();

    void onOfferRewardEnable(int reward);
}
