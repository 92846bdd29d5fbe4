// Stands in for Smaato's com.smaato.sdk.core.util.notifier.ChangeSenderUtils (not served): makes
// the debounced sender ConnectionStatusWatcher reports through.
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChangeSenderUtils {
    private ChangeSenderUtils() {
    }

    /**
     * Listeners hear a value once no newer one has come for debounceMillis, on the main thread.
     * Equal values are delivered too, since a value such as Whatever only marks that something
     * happened.
     */
    @NonNull
    public static <T> ChangeSender<T> createDebounceChangeSender(@NonNull T initialValue, long debounceMillis) {
        return new DebounceChangeSender<>(initialValue, debounceMillis);
    }

    private static final class DebounceChangeSender<T> implements ChangeSender<T> {
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final List<Listener<T>> mListeners = new CopyOnWriteArrayList<>();
        private final long mDebounceMillis;
        private final Runnable mDeliver = this::deliver;
        private volatile T mValue;

        DebounceChangeSender(T initialValue, long debounceMillis) {
            mValue = initialValue;
            mDebounceMillis = debounceMillis;
        }

        @NonNull
        @Override
        public T getValue() {
            return mValue;
        }

        @Override
        public void addListener(@NonNull Listener<T> listener) {
            mListeners.add(listener);
        }

        @Override
        public void removeListener(@NonNull Listener<T> listener) {
            mListeners.remove(listener);
        }

        @Override
        public void newValue(@NonNull T value) {
            mValue = value;
            // A newer value restarts the wait, so a burst ends in one delivery.
            mHandler.removeCallbacks(mDeliver);
            mHandler.postDelayed(mDeliver, mDebounceMillis);
        }

        private void deliver() {
            final T value = mValue;
            for (Listener<T> listener : mListeners) {
                listener.onNextValue(value);
            }
        }
    }
}
