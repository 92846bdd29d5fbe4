/*
 * Performs the upstream subscription on a given Executor. Subscribing gives the downstream a
 * SubscribeOnSubscriber at once, then schedules source.subscribe on the executor. The same object
 * later receives the upstream subscription, and onSubscribe passes upstream the count returned by
 * requested(). Items and terminal signals are forwarded unchanged on whatever thread the upstream
 * uses.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

class SubscribeOnFlow<T> extends Flow<T> {

    private final Publisher<T> source;
    private final Executor executor;

    SubscribeOnFlow(Publisher<T> source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        final SubscribeOnSubscriber<T> upstream = new SubscribeOnSubscriber<>(subscriber);
        // The downstream receives its subscription before the task is submitted, so it may request
        // or cancel while the upstream is not yet subscribed.
        subscriber.onSubscribe(upstream);
        try {
            executor.execute(() -> subscribeUpstream(upstream));
        } catch (Throwable e) {
            FlowExceptions.propagateFatal(e);
            subscriber.onError(e);
        }
    }

    private void subscribeUpstream(SubscribeOnSubscriber<T> upstream) {
        source.subscribe(upstream);
    }

    private static class SubscribeOnSubscriber<T> extends DrainingSubscription implements Subscriber<T>, Subscription {
        private final Subscriber<? super T> downstream;
        private final AtomicReference<Subscription> upstreamSubscription = new AtomicReference<>();

        SubscribeOnSubscriber(Subscriber<? super T> downstream) {
            super(downstream::onError);
            this.downstream = downstream;
        }

        @Override
        protected void onRequest(long n) {
            final Subscription subscription = upstreamSubscription.get();
            // Null means the upstream has not subscribed yet; nothing is sent upstream now, and
            // onSubscribe later forwards the count from requested().
            if (subscription != null) {
                subscription.request(n);
            }
        }

        @Override
        protected void onCancel() {
            SubscriptionHelper.cancel(upstreamSubscription);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(@NonNull Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onNext(@NonNull T item) {
            downstream.onNext(item);
        }

        @Override
        public void onSubscribe(@NonNull Subscription s) {
            if (SubscriptionHelper.setOnce(this.upstreamSubscription, s)) {
                // Forwards the demand gathered before the upstream arrived; a count of zero means
                // nothing was requested yet, so no request is made.
                final long n = requested();
                if (n != 0) {
                    s.request(n);
                }
            }
        }
    }
}
