/*
 * Wraps a Callable as a source that emits at most one value. The callable runs on the first valid
 * request. A non-null result is emitted and then completion follows, a null result completes with
 * no item, and a thrown exception becomes an error. The subscription extends AtomicLong to hold
 * the requested count, which decides which request runs the call.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implementation for {@link Callable}.
 * Can produce nullable value; a null value just completes.
 */
class CallableFlow<T> extends Flow<T> {

    private final Callable<T> callable;

    CallableFlow(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new CallableSubscription<>(subscriber, callable));
    }

    private static class CallableSubscription<T> extends AtomicLong implements Subscription {

        private final Subscriber<? super T> downstream;
        private final Callable<T> callable;

        CallableSubscription(Subscriber<? super T> downstream, Callable<T> callable) {
            this.downstream = downstream;
            this.callable = callable;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validateRequest(n, downstream::onError)) {
                // Only the request for which addRequested returns 0 goes on, so later requests
                // never run the callable again.
                if (SubscriptionHelper.addRequested(this, n) != 0) {
                    return;
                }
                T value;
                try {
                    value = callable.call();
                } catch (Throwable e) {
                    // The throwable is first handed to propagateFatal; whatever it lets through
                    // reaches the subscriber as an error.
                    FlowExceptions.propagateFatal(e);
                    downstream.onError(e);
                    return;
                }
                // A null result is not emitted; the subscriber only sees completion.
                if (value != null) {
                    downstream.onNext(value);
                }
                downstream.onComplete();
            }
        }

        /**
         * Cancelling does nothing here, so a call that has started still delivers its result and
         * terminal signal.
         */
        @Override
        public void cancel() {
            // ignored
        }
    }
}
