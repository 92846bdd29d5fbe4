/*
 * Static getters and setters over one private SharedPreferences file that hold ad pacing values:
 * show counts and limits, freeze times, last show times, and the two counters AdUnitIds reads to
 * choose unit ids. Every call fetches the preferences through MoneyApplication.getAppContext(),
 * and each setter saves one key with apply(), which writes asynchronously.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mediation.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;

public class AdPreferences {
    public static void setAdCountLimit(int count)
    {
        getEditor().putInt("pref_ad_count_limit", count).apply();
    }

    public static void setAdCurrentShowCount(int count)
    {
        getEditor().putInt("pref_ad_current_show_count", count).apply();
    }

    public static void setAdFreezeTimeNew(int time)
    {
        getEditor().putInt("pref_ad_freeze_time_new", time).apply();
    }

    public static void setAdFreezeTimeOld(int time)
    {
        getEditor().putInt("pref_ad_freeze_time_old", time).apply();
    }

    /**
     * With nothing stored, this returns the current time, so the time since the last show reads as
     * about zero rather than as the time since the epoch.
     */
    public static long getAdLastShowTime()
    {
        return getPrefs().getLong("pref_ad_last_show_time", System.currentTimeMillis());
    }

    /**
     * Each setter gets its own Editor, so every change is applied on its own.
     */
    private static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public static void setRvAdShowLimitCount(int count)
    {
        getEditor().putInt("pref_rv_ad_show_limit_count", count).apply();
    }

    public static int getRvAdCurrentShowCount()
    {
        return getPrefs().getInt("pref_rv_ad_current_show_count", 0);
    }

    /**
     * Defaults to Integer.MIN_VALUE, while the interstitial counter defaults to 0; either way an
     * unset counter stays below the threshold of 2 in AdUnitIds.
     */
    public static int getAdRvMiLowEcpmCount()
    {
        return getPrefs().getInt("pref_ad_rv_mi_low_ecpm_count", Integer.MIN_VALUE);
    }

    private static SharedPreferences getPrefs() {
        return MoneyApplication.getAppContext().getSharedPreferences("AmberAd_Preference", Context.MODE_PRIVATE);
    }

    /**
     * When nothing is stored the defaults are a count limit of 20, a new freeze time of 120 and an
     * old freeze time of 60.
     */
    public static int getAdCountLimit()
    {
        return getPrefs().getInt("pref_ad_count_limit", 20);
    }

    public static int getAdCurrentShowCount()
    {
        return getPrefs().getInt("pref_ad_current_show_count", 0);
    }

    public static int getAdFreezeTimeNew()
    {
        return getPrefs().getInt("pref_ad_freeze_time_new", 120);
    }

    public static int getAdFreezeTimeOld()
    {
        return getPrefs().getInt("pref_ad_freeze_time_old", 60);
    }

    public static void setAdInterMiLowEcpmCount(int count)
    {
        getEditor().putInt("pref_ad_inter_mi_low_ecpm_count", count).apply();
    }

    public static void setRvAdCurrentShowCount(int count)
    {
        getEditor().putInt("pref_rv_ad_current_show_count", count).apply();
    }

    public static int getAdInterMiLowEcpmCount()
    {
        return getPrefs().getInt("pref_ad_inter_mi_low_ecpm_count", 0);
    }

    public static void setAdRvMiLowEcpmCount(int count)
    {
        getEditor().putInt("pref_ad_rv_mi_low_ecpm_count", count).apply();
    }

    public static void setAdLastShowTime(long time)
    {
        getEditor().putLong("pref_ad_last_show_time", time).apply();
    }

    public static void setRvAdLastShowTime(long time)
    {
        getEditor().putLong("pref_rv_ad_last_show_time", time).apply();
    }
}
