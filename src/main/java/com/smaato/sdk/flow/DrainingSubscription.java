/*
 * Base for subscriptions that serialize delivery through a work-in-progress counter. request and
 * cancel record their effect and then call drain. drain lets one caller loop, calling drainOnce
 * with the current requested count until no further drain calls arrived in the meantime.
 * Subclasses override drainOnce to emit items and report them through produced, and use the
 * onRequest and onCancel hooks.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

abstract class DrainingSubscription implements Subscription {
    private final AtomicLong requested = new AtomicLong();
    private final AtomicInteger wip = new AtomicInteger();
    private final Consumer<Throwable> errorHandler;
    private volatile boolean cancelled;

    DrainingSubscription(@NonNull Consumer<Throwable> errorHandler) {
        this.errorHandler = Objects.requireNonNull(errorHandler, "onError is null");
    }

    final long produced(long produced) {
        return SubscriptionHelper.produced(requested, produced);
    }

    final boolean isCancelled() {
        return cancelled;
    }

    void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }

        // missed counts drain calls handled in this pass; e.g. if two more calls arrive while
        // draining, wip is 3, subtracting 1 leaves 2 and the loop runs again.
        int missed = 1;
        do {
            final long r = requested.get();
            // A false result leaves wip nonzero, so every later drain call returns at once and
            // draining has ended.
            if (!drainOnce(r)) {
                return;
            }
            missed = wip.addAndGet(-missed);
        } while (missed != 0L);
    }

    boolean drainOnce(long request) {
        return true;
    }

    void onRequest(long request) {
    }

    void onCancel() {
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            onCancel();
            drain();
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validateRequest(n, errorHandler)) {
            SubscriptionHelper.addRequested(requested, n);
            onRequest(n);
            drain();
        }
    }

    final long requested() {
        return requested.get();
    }
}
