package com.fenvidor.jump.wordrelax.crossword.util;

import android.app.Activity;

public class ActivityChecker {

    /**
     * False for null and for an activity that is finishing or already destroyed, where showing
     * dialogs or loading into its views would fail.
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityAvailable(Activity activity) {
        return isAlive(activity);
    }
}
