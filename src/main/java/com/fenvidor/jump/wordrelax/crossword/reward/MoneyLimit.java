/*
 * Computes a daily money limit from a configured table of per-day limits. The table is indexed by
 * whole days since the first cash-out, or since install when no cash-out time is stored.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

import java.io.Serializable;
import java.util.Arrays;

public class MoneyLimit implements Serializable {
    @SerializedName("limits")
    private float limits[];

    /**
     * Days past the end of the table add scaleByFactor(1) each to the last limit. With three
     * entries and day 5, the result is 3 × scaleByFactor(1) plus the scaled third entry. The table
     * needs at least one entry, since an empty one indexes -1.
     */
    public float computeLimit() {
        long time = AppStorage.getInstallTime();
        long cashOutTime = AppStorage.getFirstCashTimeMillis();
        // Integer division by the milliseconds in a day gives whole days. A zero cash-out time
        // means none was recorded.
        long minuts = (TimeManager.getInstance().getCurrentTime() - (cashOutTime != 0 ? cashOutTime : time)) / (24 * 60 * 60 * 1000);
        // Clamped so that a current time earlier than the start time maps to day 0.
        int day = Math.max(0, (int) minuts);
        if (day < limits.length) {
            return ConfigUtils.scaleByFactor(limits[day]);
        }
        return (day - limits.length + 1) * ConfigUtils.scaleByFactor(1) + ConfigUtils.scaleByFactor(limits[limits.length - 1]);
    }

    @Override
    public String toString() {
        return "MoneyLimit{" +
                "limits=" + Arrays.toString(limits) +
                '}';
    }
}
