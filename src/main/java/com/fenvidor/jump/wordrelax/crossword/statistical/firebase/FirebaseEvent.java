/*
 * Sends analytics events, lifetime-value purchases and user properties to Firebase Analytics. A
 * lazily created singleton holds the FirebaseAnalytics instance in a static field. The constructor
 * configures that instance with collection enabled and a minimum session duration of 100, which
 * the Firebase API reads as milliseconds. logPurchase feeds into onSendEvent as ltv_event, so
 * purchases pass the same stop check and gain the same coin/money entry as other events.
 * startStatistical and stopStatistical toggle both the inherited flag and Firebase's own
 * collection switch.
 */
package com.fenvidor.jump.wordrelax.crossword.statistical.firebase;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalEvent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Keep
public class FirebaseEvent extends StatisticalEvent {

    /**
     * Static and shared; because the constructor is public, each new FirebaseEvent replaces this
     * instance.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created by getInstance on first use; later calls return it and ignore their context
     * argument.
     */
    private static FirebaseEvent mFirebaseEvent = null;
    @SuppressLint("MissingPermission")
    public FirebaseEvent(Context context) {

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setMinimumSessionDuration(100);

    }

    /****************************Get FirebaseEvent******************************************/
    @RequiresPermission(
            allOf = {Manifest.permission.INTERNET}
    )
    public static FirebaseEvent getInstance(Context context) {
        if (mFirebaseEvent == null) {
            synchronized (FirebaseEvent.class) {
                // The second check inside the lock keeps two threads that both passed the first
                // check from each constructing an instance.
                if (mFirebaseEvent == null) {
                    mFirebaseEvent = new FirebaseEvent(context);
                }
            }
        }

        return mFirebaseEvent;
    }

    /****************************Purchase******************************************/
    @Override
    public void logPurchase(Context context, BigDecimal value, Currency currency) {

        HashMap<String, Object> bundle = new HashMap<>();
        // For example, a BigDecimal of 4.99 becomes the float 4.99 and the string "4.99". A null
        // value throws NullPointerException here.
        bundle.put("ltv_value", String.valueOf(value.floatValue()));
        onSendEvent(context, "ltv_event", null, bundle);

    }

    /****************************Send Event******************************************/
    @Override
    public void onSendEvent(Context context, @NonNull String key, @Nullable Object value, @Nullable Map<String, Object> bundle) {
        // Events are dropped while statistics are stopped or when the key is null or empty.
        if (statisticalStopped || TextUtils.isEmpty(key)){
            return;
        }
        if (mFirebaseAnalytics != null){
            if (bundle == null){
                bundle = new HashMap<>();
            }
            String coinValue = String.valueOf(AppStorage.getCoinValue());
            String moneyValue = String.valueOf(AppStorage.getMoneyValue());
            // Appends the current coin and money totals as "c:<coin>,m:<money>", the same format
            // the AppsFlyer sink uses.
            bundle.put("aa_info", "c:"+coinValue+",m:"+moneyValue);
            // Clears any entry named after the event key, then re-adds it only for a non-null
            // value; the logPurchase path passes null, so it sends just ltv_value and aa_info.
            bundle.remove(key);
            if (value != null){
                bundle.put(String.valueOf(key), value);
            }
            mFirebaseAnalytics.logEvent(key, getEventBundle(bundle));
        }
    }

    @Override
    public void startStatistical(Context context) {
        statisticalStopped = false;
        // Also switches Firebase collection back on, so the SDK resumes collecting its own data,
        // not only the events logged here.
        if (mFirebaseAnalytics != null){
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        }
    }

    @Override
    public void stopStatistical(Context context) {
        statisticalStopped = true;
        if (mFirebaseAnalytics != null){
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(false);
        }
    }

    /**
     * The map must be non-null; each entry becomes a string user property via String.valueOf.
     */
    public void updateUserPropertys(Context context, Map<String,Object> bundle) {
        if (mFirebaseAnalytics != null){
            Set<Map.Entry<String, Object>> entries = bundle.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                mFirebaseAnalytics.setUserProperty(entry.getKey(),String.valueOf(entry.getValue()));
            }
        }
    }

    public void updateUserProperty(String key, String value){
        if (mFirebaseAnalytics != null){
            mFirebaseAnalytics.setUserProperty(key, value);
        }
    }

    @NonNull
    private Bundle getEventBundle(@NonNull Map<String, Object> bundle) {
        // Values are stringified, so numbers, booleans and null all arrive in Firebase as strings.
        Set<Map.Entry<String,Object>> entries = bundle.entrySet();
        Bundle params = new Bundle();
        for (Map.Entry<String,Object> entry : entries){
            params.putString(entry.getKey(),String.valueOf(entry.getValue()));
        }
        return params;
    }

    @Override
    public int getType() {
        return 4;
    }
}
