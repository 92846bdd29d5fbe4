package com.fenvidor.jump.wordrelax.crossword.util;

import android.content.res.Resources;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;

/**
 * Every lookup uses the application context, so it resolves without any Activity's configuration.
 */
public class ResourceUtils {
    public static String[] getStringArray2(int id) {
        return getResources2().getStringArray(id);
    }

    public static String getString2(int id) {
        return MoneyApplication.getAppContext().getString(id);
    }

    public static Resources getResources2() {
        return MoneyApplication.getAppContext().getResources();
    }

    /**
     * formatArgs fill the resource's placeholders in String.format style.
     */
    public static String getFormattedString(int id, Object... formatArgs) {
        return getResources2().getString(id, formatArgs);
    }
}
