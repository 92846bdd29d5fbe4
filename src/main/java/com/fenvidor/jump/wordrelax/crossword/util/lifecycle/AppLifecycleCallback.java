package com.fenvidor.jump.wordrelax.crossword.util.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fenvidor.jump.wordrelax.crossword.GameTimerManager;

/**
 * Counts started activities, so the app is in the foreground while at least one is visible.
 * Registered once by the Application.
 */
public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private static int sStartedCount;

    public static boolean isAppInForeground() {
        return sStartedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Coming back to the screen, the life timer takes up its cycle again.
        if (sStartedCount++ == 0) {
            GameTimerManager.getInstance().restoreElapsed();
            GameTimerManager.getInstance().startTicking();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Leaving the screen saves the cycle, which the offline life dialog reads.
        if (sStartedCount > 0 && --sStartedCount == 0) {
            GameTimerManager.getInstance().saveElapsed();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
