// Stands in for HyprMX's com.hyprmx.android.sdk.assert_.ThreadAssert (not served): fails loudly
// when SDK code runs on the wrong thread.
package com.hyprmx.android.sdk.assert_;

import android.os.Looper;

public class ThreadAssert {

    public void runningOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to run on the main thread");
        }
    }

    public void runningOnBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to run off the main thread");
        }
    }
}
