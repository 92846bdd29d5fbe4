/*
 * Buffers items from one upstream publisher in a queue and signals its owner through the onDrain
 * callback when it subscribes, queues an item or completes. The owner pulls items with poll, asks
 * for more with requestUpstream, and uses isActive together with isEmpty to decide when the buffer
 * can be dropped. Errors, including a queue that refuses an item, go to the onError consumer
 * rather than being stored here. Once done or cancelled, further signals are ignored.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

final class BufferedSubscriber<T> implements Subscriber<T> {
    private final Queue<T> queue = SubscriptionHelper.newQueue();
    private final AtomicReference<Subscription> upstream = new AtomicReference<>();
    private volatile boolean done;
    private volatile boolean cancelled;

    private final Runnable onDrain;
    private final Consumer<Throwable> onError;

    BufferedSubscriber(Runnable onDrain, Consumer<Throwable> onError) {
        this.onDrain = onDrain;
        this.onError = onError;
    }

    /**
     * Does nothing until onSubscribe has stored a subscription, so a request made earlier is lost
     * rather than held back.
     */
    final void requestUpstream(long n) {
        final Subscription subscription = upstream.get();
        if (subscription != null) {
            subscription.request(n);
        }
    }

    final T poll() {
        return queue.poll();
    }

    /**
     * Turns false once the upstream completed or the buffer was cancelled; items may still be
     * queued, so callers check isEmpty as well.
     */
    final boolean isActive() {
        return !cancelled && !done;
    }

    final void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        SubscriptionHelper.cancel(upstream);
        queue.clear();
    }

    @Override
    public final void onComplete() {
        if (done || cancelled) {
            return;
        }
        done = true;
        onDrain.run();
    }

    @Override
    public final void onError(@NonNull Throwable error) {
        if (done || cancelled) {
            return;
        }
        try {
            onError.accept(error);
        } catch (Throwable throwable) {
            FlowExceptions.propagateFatal(throwable);
        }
    }

    @Override
    public final void onNext(@NonNull T value) {
        if (done || cancelled) {
            return;
        }
        // A refused offer drops the value and reports a backpressure exception through the onError
        // consumer.
        if (queue.offer(value)) {
            onDrain.run();
        } else {
            try {
                onError.accept(FlowExceptions.backpressureException(queue));
            } catch (Throwable throwable) {
                FlowExceptions.propagateFatal(throwable);
            }
        }
    }

    @Override
    public final void onSubscribe(@NonNull Subscription s) {
        if (SubscriptionHelper.setOnce(upstream, s)) {
            onDrain.run();
        }
    }

    @Override
    public final String toString() {
        return "BufferedSubscriber{" +
                "buffer=" + queue +
                ", done=" + done +
                ", cancelled=" + cancelled +
                '}';
    }

    final boolean isEmpty() {
        return queue.isEmpty();
    }
}
