/*
 * Runs the source publisher first. When it completes without having emitted anything, the supplier
 * is called and the flow continues with the publisher it returns. DeferSubscriber subscribes to
 * both publishers in turn while remaining the single subscription the downstream sees, and
 * firstPending records whether that switch is still due. The request counter, adjusted through
 * produced(1) for each item, is handed to the second publisher so downstream demand carries over.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

class FlowDefer<T> extends Flow<T> {
    private final Publisher<T> publisher;
    private final Callable<? extends Flow<? extends T>> supplier;

    FlowDefer(Publisher<T> publisher, Callable<? extends Flow<? extends T>> supplier) {
        this.publisher = publisher;
        this.supplier = supplier;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        publisher.subscribe(new DeferSubscriber<>(subscriber, supplier));
    }

    private static class DeferSubscriber<T> extends DrainingSubscription implements Subscriber<T>, Subscription {
        private final AtomicReference<Subscription> upstream = new AtomicReference<>();
        private final Callable<? extends Publisher<? extends T>> supplier;
        private final Subscriber<? super T> downstream;
        private volatile boolean firstPending = true;

        DeferSubscriber(Subscriber<? super T> downstream, Callable<? extends Publisher<? extends T>> supplier) {
            super(downstream::onError);
            this.downstream = downstream;
            this.supplier = supplier;
        }

        @Override
        protected void onRequest(long n) {
            upstream.get().request(n);
        }

        @Override
        protected void onCancel() {
            SubscriptionHelper.cancel(upstream);
        }

        @Override
        public void onComplete() {
            // Once a value was seen or the switch already happened, completion passes straight
            // through; e.g. a source that emits one item and then completes never calls the
            // supplier.
            if (!firstPending) {
                downstream.onComplete();
            } else {
                firstPending = false;
                Publisher<? extends T> publisher;
                try {
                    // If the supplier fails or returns null, the first subscription is cancelled
                    // and the flow ends with that error.
                    publisher = Objects.requireNonNull(supplier.call(), "The producer returned a null Publisher");
                } catch (Throwable throwable) {
                    FlowExceptions.propagateFatal(throwable);
                    SubscriptionHelper.cancel(upstream);
                    downstream.onError(throwable);
                    return;
                }
                publisher.subscribe(this);
            }
        }

        @Override
        public void onError(@NonNull Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onNext(@NonNull T value) {
            downstream.onNext(value);
            produced(1);
            firstPending = false;
        }

        @Override
        public void onSubscribe(@NonNull Subscription subscription) {
            // The first subscription is passed downstream. Any later one cancels and replaces the
            // previous one and is asked for the outstanding requested amount, because the
            // downstream has already made its requests.
            Subscription old = upstream.get();
            if (old != null) {
                old.cancel();
            }
            if (upstream.compareAndSet(old, subscription)) {
                if (old == null) {
                    downstream.onSubscribe(this);
                } else {
                    final long remaining = requested();
                    if (remaining != 0) {
                        subscription.request(remaining);
                    }
                }
            }
        }
    }
}
