// Stands in for Smaato's com.smaato.sdk.flow.SubscriptionHelper: the demand arithmetic,
// request checks, bounded queues and one-shot subscription slots the flow operators share.
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

final class SubscriptionHelper {
    /**
     * Bounded, so a producer that runs far ahead of its consumer ends in a backpressure error
     * instead of growing without limit.
     */
    private static final int QUEUE_CAPACITY = 128;

    /**
     * Marks a slot as finished. Anything set into such a slot later is cancelled at once.
     */
    static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
            // nothing left to ask
        }

        @Override
        public void cancel() {
            // already cancelled
        }
    };

    private SubscriptionHelper() {
    }

    /**
     * Thread-safe: operators offer from the upstream thread and poll from another.
     */
    @NonNull
    static <T> Queue<T> newQueue() {
        return new LinkedBlockingQueue<>(QUEUE_CAPACITY);
    }

    /**
     * A request must be positive; a bad one goes to onError and is not counted.
     */
    static boolean validateRequest(long n, @NonNull Consumer<Throwable> onError) {
        if (n <= 0L) {
            onError.accept(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /**
     * For subscriptions with nobody to report to.
     */
    static void checkRequest(long n) {
        if (n <= 0L) {
            throw new IllegalArgumentException("n > 0 required but it was " + n);
        }
    }

    /**
     * Adds n to the demand, capped at Long.MAX_VALUE (unbounded).
     *
     * @return the demand before the addition
     */
    static long addRequested(@NonNull AtomicLong requested, long n) {
        for (;;) {
            final long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current + n;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    /**
     * Takes n delivered items off the demand. Unbounded demand stays unbounded.
     *
     * @return the demand left
     */
    static long produced(@NonNull AtomicLong requested, long n) {
        for (;;) {
            final long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current - n;
            if (next < 0L) {
                next = 0L;
            }
            if (requested.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    /**
     * Stores s only into an empty slot; otherwise s is cancelled.
     */
    static boolean setOnce(@NonNull AtomicReference<Subscription> slot, @NonNull Subscription s) {
        Objects.requireNonNull(s, "Subscription is null");
        if (slot.compareAndSet(null, s)) {
            return true;
        }
        s.cancel();
        return false;
    }

    /**
     * Marks the slot CANCELLED and cancels what it held, once.
     */
    static void cancel(@NonNull AtomicReference<Subscription> slot) {
        final Subscription current = slot.getAndSet(CANCELLED);
        if (current != null && current != CANCELLED) {
            current.cancel();
        }
    }
}
