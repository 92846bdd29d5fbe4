/*
 * Static wrappers over android.util.Log that log only when enabled is true. With enabled at its
 * default false, every method does nothing. Overloads without a tag use TAG "n", and those that
 * take a tag parameter shadow that constant. Appending "" turns a null message or tag into the
 * text "null", so Log never gets null strings.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.util.Log;

public class Logger2 {
    private static boolean enabled;
    public static final String TAG = "n";

    public static void logDebug(String message) {
        if (enabled) {
            Log.d(TAG + "", message + "");
        }
    }

    public static void logInfo(String TAG, String info) {
        if (enabled) {
            Log.i(TAG + "", info + "");
        }
    }

    public static void logError(Throwable throwable) {
        if (enabled) {
            Log.e(TAG + "", throwable + "");
        }
    }

    public static void logError(String TAG, String error) {
        if (enabled) {
            Log.e(TAG + "", error + "");
        }
    }

    public static void logDebug(Object message) {
        if (enabled) {
            Log.d(TAG + "", message + "");
        }
    }

    public static void logVerbose(String TAG, String message) {
        if (enabled) {
            Log.v(TAG + "", message + "");
        }
    }

    public static void logDebug(String TAG, String message) {
        if (enabled) {
            Log.d(TAG + "", message + "");
        }
    }

    public static void logDebug(Throwable throwable) {
        if (enabled) {
            Log.d(TAG + "", throwable + "");
        }
    }

    public static void logDebug(String TAG, Throwable throwable) {
        if (enabled) {
            // Passes the throwable itself with an empty message, so Log prints its stack trace
            // instead of just its toString().
            Log.d(TAG + "", "", throwable);
        }
    }

    /**
     * The object is converted with string concatenation, giving its toString() or "null".
     */
    public static void logDebug(String TAG, Object message) {
        if (enabled) {
            Log.d(TAG + "", message + "");
        }
    }
}
