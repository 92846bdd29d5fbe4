/*
 * Sends analytics events through StatisticalManager, using the application context from
 * MoneyApplication. Two helpers turn a running success count into a milestone event. They fire
 * only when the count is exactly 10, 30, 50 or 100, and do nothing for any other count. The other
 * two helpers forward an arbitrary event name, with or without a parameter map.
 */
package com.fenvidor.jump.wordrelax.crossword.sdk.ads.tracking;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

import java.util.Map;

public class EventTracker {
    public static void sendInterSuccess(int times) {
        // Matching is exact, so a count that skips a milestone, such as going from 29 to 31, never
        // sends inter_success_30.
        if (times == 10) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "inter_success_10");
        } else if (times == 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "inter_success_30");
        } else if (times == 50) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "inter_success_50");
        } else if (times == 100) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "inter_success_100");
        }
    }

    /**
     * Uses the same milestones as sendInterSuccess, under the video_success prefix.
     */
    public static void sendVideoSuccess(int times) {
        if (times == 10) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "video_success_10");
        } else if (times == 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "video_success_30");
        } else if (times == 50) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "video_success_50");
        } else if (times == 100) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "video_success_100");
        }
    }

    public static void sendEvent(String eventName) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), eventName);
    }

    /**
     * The map is passed unchanged to sendAllEvent along with the event name.
     */
    public static void sendEventWithParams(String eventName, Map<String, Object> map) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), eventName, map);
    }
}
