/*
 * Sends analytics events for gameplay milestones and keeps an in-memory tally of named counters.
 * The coin and cash milestone reporters scan their ascending threshold tables from the top, so a
 * single change reports only the highest threshold newly crossed. Counters grow through increment
 * and addCount, and reportUserCounts pushes them as user properties until clearCounts empties
 * them.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {
    /**
     * These are the only keys reportUserCounts pushes; a counter stored under any other name is
     * kept but never reported.
     */
    public static final String[] eventKeys = new String[]{
            "latest_hint_time_first",
            "latest_ad_rv_request_first",
            "latest_ad_rv_fill_first",
            "latest_ad_rv_show_first",
            "latest_ad_inter_fill_first",
            "latest_ad_inter_show_first",
            "latest_energy_first",
            "latest_brilliance_first",
    };

    /**
     * Per-name running totals, created on the first addCount for a name.
     */
    private static final HashMap<String, Integer> counts = new HashMap<>();

    private static int[] coinThresholds = new int[]{
            500,
            700,
            900,
            1000,
            1500,
            2000,
            5000,
            9000,
    };

    private static float[] cashThresholds = new float[]{
            1, 5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 95, 98, 99, 100, 101,
    };

    public static void reportCoinMilestone(int before, int after) {
        // Walks from the largest threshold down and stops at the first one that after reaches; it
        // fires only if before was below that threshold. For example, before 600 and after 1600
        // stops at 1500 and reports only coin_over_1500, skipping 700, 900 and 1000. An after
        // value below 500 reports nothing.
        for (int i = coinThresholds.length -1; i >= 0; i--) {
            int threshold = coinThresholds[i];
            if (after >= threshold) {
                if (before < threshold) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "coin_over_" + threshold);

                    Map<String, Object> map = new HashMap<>();
                    map.put("coin_add_to", threshold);
                    StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "coin_number", map);
                }
                break;
            }
        }
    }

    public static void reportWordLevel() {
        int level = PlayerStats.getLevelIndex();
        // Every level up to 30 is reported; above that, only the listed landmark levels are.
        if (level <= 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "word_lv" + level);
        } else if (level == 40 || level == 50 || level == 100 || level == 500 || level == 1000 || level == 1500 || level == 2000 ||  level == 2500 || level == 3000) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "word_lv"+ level);
        }
    }

    public static void reportUserCounts() {
        for (String key : eventKeys) {
            // Missing keys are sent as 0, so every listed property is written on each call.
            if (counts.containsKey(key)) {
                ThinkingEvent.getInstance().userSet(key, counts.get(key));
            } else {
                ThinkingEvent.getInstance().userSet(key, 0);
            }
        }
    }

    public static void reportCashMilestone(float before, float after) {
        for (int i = cashThresholds.length -1; i >= 0; i--) {
            float threshold = cashThresholds[i];
            if (after >= threshold) {
                if (before < threshold) {
                    // Concatenating a float prints a decimal point, so the event name reads like
                    // cash_over_5.0 rather than cash_over_5.
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_over_" + threshold);

                    Map<String, Object> map = new HashMap<>();
                    map.put("money_add_to", threshold);
                    StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "cash_number", map);
                    // Adds the whole change, not just the part above the threshold. A move from
                    // 4.5 to 12 adds 7.5 once, under the 10 threshold.
                    ThinkingEvent.getInstance().userAdd("cash_over", after - before);
                    ThinkingEvent.getInstance().userAdd("cash_time", 1);
                }
                break;
            }
        }
    }

    public static void increment(String eventName) {
        addCount(eventName, 1);
    }

    public static void addCount(String eventName, int count) {
        Integer countFact = counts.get(eventName);
        // The first use of a name stores count as its starting value.
        if (countFact == null) {
            counts.put(eventName, count);
        } else {
            counts.put(eventName, countFact + count);
        }
    }

    public static void clearCounts() {
        counts.clear();
    }
}
