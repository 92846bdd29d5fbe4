package com.fenvidor.jump.wordrelax.crossword.messge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the Firebase Messaging topic subscriptions: the app's base topic and one "dollar_N" topic
 * for the player's cash band, so pushes can be aimed at balances.
 */
public final class PushTopicManager {

    /**
     * Band floors in dollars, highest first; they match the dollar_N pushes LoadingActivity knows.
     */
    private static final int[] DOLLAR_BANDS = {45, 40, 30, 20, 10};

    /**
     * Wait before offering the come-back reward, so the home screen is up and registered.
     */
    private static final long REWARD_DELAY_MS = 1000L;

    private static final PushTopicManager sInstance = new PushTopicManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mTopic;

    private PushTopicManager() {
    }

    public static PushTopicManager getInstance() {
        return sInstance;
    }

    /**
     * The topic of a balance, or "" below the lowest band.
     */
    public static String getDollarTopic(float money) {
        for (int band : DOLLAR_BANDS) {
            if (money >= band) {
                return "dollar_" + band;
            }
        }
        return "";
    }

    public void setTopic(String topic) {
        mTopic = topic;
    }

    public void subscribe() {
        subscribeTo(mTopic);
        subscribeTo(getDollarTopic(AppStorage.getMoneyValue()));
    }

    /**
     * Called before the new balance is stored, so the stored one still names the old band.
     */
    public void updateDollarTopic(float money) {
        String old = getDollarTopic(AppStorage.getMoneyValue());
        if (!TextUtils.isEmpty(old)) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(old);
        }
        subscribeTo(getDollarTopic(money));
    }

    /**
     * A push opened from the system tray hands its data to the launch intent; "from" names the
     * topic it was sent to.
     */
    public void handleNotificationExtras(Context context, Bundle extras) {
        String from = extras.getString("from");
        if (TextUtils.isEmpty(from)) {
            return;
        }
        String topic = from.startsWith("/topics/") ? from.substring("/topics/".length()) : from;
        StatisticalManager.getInstance().sendAllEvent(context, "push_click", topic);
    }

    /**
     * Offers the come-back reward on the home screen.
     */
    public void postDelayedEvent() {
        mHandler.postDelayed(() -> EventBus.getDefault().post(new NotifyRewardEvent()), REWARD_DELAY_MS);
    }

    private void subscribeTo(String topic) {
        if (!TextUtils.isEmpty(topic)) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }
}
