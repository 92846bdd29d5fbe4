// Stand-in for Mintegral's com.mintegral.msdk.base.utils.LogUtil (not served): debug logging.
package com.mintegral.msdk.base.utils;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
