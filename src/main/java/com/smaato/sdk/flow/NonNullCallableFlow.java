/*
 * Wraps a Callable as a single-value source that requires a result. The callable runs on the first
 * valid request. A non-null result is emitted and then completion follows; a null result or a
 * thrown exception becomes an error. The AtomicLong base holds the requested count that decides
 * which request runs the call.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implementation for {@link Callable}.
 * Emits an error when the produced value is null.
 */
class NonNullCallableFlow<T> extends Flow<T> {

    private final Callable<T> callable;

    NonNullCallableFlow(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new NonNullCallableSubscription<>(subscriber, callable));
    }

    private static class NonNullCallableSubscription<T> extends AtomicLong implements Subscription {
        private final Subscriber<? super T> downstream;
        private final Callable<T> callable;

        NonNullCallableSubscription(Subscriber<? super T> downstream, Callable<T> callable) {
            this.downstream = downstream;
            this.callable = callable;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validateRequest(n, downstream::onError)) {
                // Only the request for which addRequested returns 0 runs the callable; later
                // requests return here, so the value is produced once per subscription.
                if (SubscriptionHelper.addRequested(this, n) != 0) {
                    return;
                }
                T value;
                try {
                    value = callable.call();
                } catch (Throwable e) {
                    // propagateFatal sees the throwable first; whatever it lets through is sent
                    // downstream as an error.
                    FlowExceptions.propagateFatal(e);
                    downstream.onError(e);
                    return;
                }
                // A null result is reported as an error with no completion, so the subscriber gets
                // exactly one terminal signal either way.
                if (value == null) {
                    downstream.onError(new NullPointerException("The value from producer is null"));
                } else {
                    downstream.onNext(value);
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void cancel() {
            // ignored
        }
    }
}
