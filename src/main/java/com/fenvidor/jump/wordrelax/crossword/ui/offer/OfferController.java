/*
 * Abstracts an offer-wall provider: initialize with an activity and listener, load and show
 * offers, query balance, spend currency with a success/failure callback, then release on destroy.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.offer;

import android.app.Activity;

public interface OfferController {
    void initialize(Activity activity, OfferListener listener);

    void spendCurrency(int amount, RewardCallback callback);

    boolean isOfferCompleted();

    void queryBalance();

    void loadOffer();

    void showOffer();

    void onDestroy();


    interface RewardCallback {
        void onSuccess();

        void onFailure();
    }

}
