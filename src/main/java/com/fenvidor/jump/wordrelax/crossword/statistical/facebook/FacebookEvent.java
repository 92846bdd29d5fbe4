/*
 * Forwards analytics events, purchases and user properties to Facebook App Events through a single
 * AppEventsLogger. init must be called first: it sets the application id, initializes the SDK,
 * activates the app and creates the logger. Until then, every method that checks the logger does
 * nothing. Event and property maps are flattened into Bundles of strings by getEventBundle, and
 * sending honors the inherited statisticalStopped flag that startStatistical and stopStatistical
 * toggle.
 */
package com.fenvidor.jump.wordrelax.crossword.statistical.facebook;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalEvent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Keep
public class FacebookEvent extends StatisticalEvent {

    private static final FacebookEvent mInstance = new FacebookEvent();
    /**
     * Stays null until init runs; each method that uses it checks for null first.
     */
    private AppEventsLogger mAppEventsLogger;

    public static final FacebookEvent getInstance(){
        return mInstance;
    }

    private FacebookEvent() {

    }

    public void init(Context context, String gradleAppId) {
        FacebookSdk.setApplicationId(gradleAppId);
        FacebookSdk.sdkInitialize(context.getApplicationContext());
        AppEventsLogger.activateApp(context);
        // The logger is created only after the SDK has been initialized and the app activated on
        // the lines above.
        mAppEventsLogger = AppEventsLogger.newLogger(context);
    }

    /****************************Purchase******************************************/

    @Override
    public void logPurchase(Context context, BigDecimal value, Currency currency) {
        if (mAppEventsLogger != null){
            mAppEventsLogger.logPurchase(value, currency);
        }
    }

    /****************************Send Event******************************************/
    @Override
    public void onSendEvent(Context context, @NonNull String key, @Nullable Object value, @Nullable Map<String, Object> bundle) {
        // Events are dropped while statistics are stopped or when the key is null or empty.
        if (statisticalStopped || TextUtils.isEmpty(key)){
            return;
        }
        if (mAppEventsLogger != null){
            if (bundle == null){
                bundle = new HashMap<>();
            }
            // A non-null value is stored under the event key, replacing any existing entry. Unlike
            // the AppsFlyer and Firebase sinks, no coin/money entry is added.
            if (value != null){
                bundle.put(String.valueOf(key), value);
            }
            mAppEventsLogger.logEvent(key, getEventBundle(bundle));
        }

    }

    @Override
    public void startStatistical(Context context) {
        statisticalStopped = false;
    }

    @Override
    public void stopStatistical(Context context) {
        statisticalStopped = true;
    }

    /**
     * A null map is ignored, and the completion callback does nothing with the response.
     */
    public void updateUserProperties(Context context, Map<String, Object> bundle){
        if (mAppEventsLogger != null){
            if (bundle != null){
                AppEventsLogger.updateUserProperties(getEventBundle(bundle), new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {

                    }
                });
            }
        }
    }

    public void updateUserProperty(String key, String value){
        if (mAppEventsLogger != null){
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            AppEventsLogger.updateUserProperties(bundle, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {

                }
            });
        }
    }

    @NonNull
    private Bundle getEventBundle(@NonNull Map<String, Object> bundle) {
        Set<Map.Entry<String, Object>> entries = bundle.entrySet();
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : entries) {
            params.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return params;
    }

    @Override
    public int getType() {
        // Type id of this sink, distinct from the AppsFlyer (1) and Firebase (4) sinks.
        return 16;
    }
}
