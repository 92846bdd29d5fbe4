package com.fenvidor.jump.wordrelax.crossword.statistical.thinking;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalEvent;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * The Thinking (type 8) analytics sink. No analytics service is linked, so events are only written
 * to Logcat, and the user properties are kept in memory so that add and set-once work.
 */
public class ThinkingEvent extends StatisticalEvent {

    private static final ThinkingEvent mInstance = new ThinkingEvent();

    private final Map<String, Object> mUserProperties = new HashMap<>();
    private Context mContext;

    public static ThinkingEvent getInstance() {
        return mInstance;
    }

    private ThinkingEvent() {
    }

    public void init(Application application) {
        mContext = application;
    }

    public void sendEvent(@NonNull String name) {
        sendEvent(mContext, name);
    }

    public void sendEvent(@NonNull String name, Map<String, Object> props) {
        sendEvent(mContext, name, props);
    }

    public synchronized void userSet(String key, Object value) {
        mUserProperties.put(key, value);
        Log.d(StatisticalManager.EVENT_LOG_TAG, "Thinking user_set " + key + "=" + value);
    }

    /**
     * A property already set keeps its first value.
     */
    public synchronized void userSetOnce(String key, Object value) {
        if (!mUserProperties.containsKey(key)) {
            userSet(key, value);
        }
    }

    /**
     * Adds to a numeric property; a missing or non-numeric one counts as 0.
     */
    public synchronized void userAdd(String key, Number amount) {
        Object old = mUserProperties.get(key);
        double base = old instanceof Number ? ((Number) old).doubleValue() : 0;
        userSet(key, base + amount.doubleValue());
    }

    @Override
    public int getType() {
        return StatisticalManager.TYPE_THINKING;
    }

    @Override
    public void onSendEvent(Context context, @NonNull String name, @Nullable Object param, @Nullable Map<String, Object> map) {
        // The base class has already logged the name and map; a plain param is added here.
        if (statisticalStopped || TextUtils.isEmpty(name) || param == null) {
            return;
        }
        Log.d(StatisticalManager.EVENT_LOG_TAG, "Thinking=Name:" + name + " param:" + param);
    }

    @Override
    public void startStatistical(Context context) {
        statisticalStopped = false;
    }

    @Override
    public void stopStatistical(Context context) {
        statisticalStopped = true;
    }

    @Override
    public void logPurchase(Context context, BigDecimal rmb, Currency currency) {
        onSendEvent(context, "ltv_event", rmb + " " + currency, null);
    }
}
