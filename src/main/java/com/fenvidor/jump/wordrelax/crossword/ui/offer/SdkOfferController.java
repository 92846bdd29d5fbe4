/*
 * Drives an offer wall through an external SDK. initialize makes calls on the SDK classes and
 * keeps the Intent delivered to its callback. loadOffer later launches that Intent for a result,
 * and queryBalance forwards any positive balance to the listener. spendCurrency succeeds at once
 * and isOfferCompleted is always true, so the reward dialog closes on tap without spending.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.offer;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import f.d.f.b;
import f.d.i.d_2;
import f.d.i.e_2;
import f.d.i.f_2;

import java.util.Objects;

public class SdkOfferController implements OfferController {
    private OfferListener listener;
    private Activity activity;
    private Intent offerIntent;
    private static final int REQUEST_CODE = 8795;


    @Override
    public void initialize(Activity activity, OfferListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Activity and listener are stored before this check, so a null activity skips all SDK
        // calls and offerIntent stays null.
        if (activity == null) return;
        try{
            f.d.a_2  offerSdk = f.d.a_2.a("YOUR_APP_ID", activity);
            offerSdk.a("YOUR_SECRET_KEY");
            offerSdk.a();
            d_2.a(new e_2() {
                @Override
                public void a(Intent intent) {
                    // loadOffer launches this Intent; until it arrives, loadOffer launches
                    // nothing.
                    offerIntent = intent;
                }

                @Override
                public void a(f_2 error) {

                }
            }).a(activity.getApplicationContext());
        }catch (IllegalArgumentException  e){
            Log.d("TAG", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    @Override
    public void spendCurrency(int amount, RewardCallback callback) {
        // Completes synchronously with no SDK call: the amount is ignored and failure is never
        // reported.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public boolean isOfferCompleted() {
        return true;
    }

    @Override
    public void queryBalance() {
        f.d.i.i_2.a(new f.d.i.h_2() {
            @Override
            public void a(b response) {
                // The double balance is truncated to int, so 12.7 is reported as 12; zero or
                // negative balances are dropped.
                double value = response.c();
                if (value > 0 && listener != null) {
                    listener.onOfferRewardEnable((int)value);
                }
            }

            @Override
            public void a(f_2 error) {

            }

            @Override
            public void a(f.d.f.a_2 error) {

            }
        }).a(activity.getApplicationContext());
    }

    @Override
    public void loadOffer() {
        if (offerIntent != null){
            activity.startActivityForResult(offerIntent,REQUEST_CODE);
        }
        // The listener hears onLoadComplete whether or not an Intent was launched.
        listener.onLoadComplete();
    }

    @Override
    public void showOffer() {
    }

    @Override
    public void onDestroy() {
        listener = null;
        activity = null;
    }

}
