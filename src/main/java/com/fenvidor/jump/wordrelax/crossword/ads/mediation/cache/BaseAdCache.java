/*
 * Holds the Activity and a Handler bound to the main looper, which each ad cache subclass uses to
 * build ads and to post delayed load tasks.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mediation.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseAdCache {
    protected Activity activity;
    protected Handler mainHandler;

    public BaseAdCache(final Activity activity) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.activity = activity;
    }

    public Activity getActivity() {
        return this.activity;
    }
}
