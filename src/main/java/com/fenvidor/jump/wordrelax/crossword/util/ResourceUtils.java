/*
 * Resource lookups that go through MoneyApplication.getAppContext(), so callers need no Context of
 * their own.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.content.res.Resources;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;

public class ResourceUtils {
    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }

    public static String getString(int id) {
        return MoneyApplication.getAppContext().getString(id);
    }

    public static Resources getResources() {
        return MoneyApplication.getAppContext().getResources();
    }

    public static String getFormattedString(int id, Object... formatArgs) {
        // formatArgs fill the resource's format specifiers, e.g. "%1$d coins" with 5 gives "5
        // coins".
        return getResources().getString(id, formatArgs);
    }
}
