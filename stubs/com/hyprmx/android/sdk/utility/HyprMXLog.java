// Stands in for HyprMX's com.hyprmx.android.sdk.utility.HyprMXLog (not served): the SDK's logging.
// Errors are always logged; debug lines only once JavaScript turns all logs on.
package com.hyprmx.android.sdk.utility;

import android.content.Context;
import android.util.Log;

public final class HyprMXLog {
    private static final String TAG = "HyprMX";
    // Logcat cuts longer lines.
    private static final int MAX_LINE = 4000;
    private static volatile boolean sAllLoggingEnabled;

    private HyprMXLog() {
    }

    public static void setAllLoggingEnabled(Context context, boolean enabled) {
        sAllLoggingEnabled = enabled;
    }

    public static void d(String message) {
        if (sAllLoggingEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    /**
     * Logs a message of any length in pieces logcat keeps whole.
     */
    public static void longDebugLog(String tag, String message) {
        if (!sAllLoggingEnabled) {
            return;
        }
        for (int start = 0; start < message.length(); start += MAX_LINE) {
            Log.d(tag, message.substring(start, Math.min(message.length(), start + MAX_LINE)));
        }
    }
}
