/*
 * Transforms each upstream element with a mapper before passing it downstream. MapSubscriber sits
 * between the two: it subscribes to the upstream and presents itself to the downstream as its
 * subscription. It forwards requests and cancellation to the stored upstream subscription and
 * converts each item. The done flag stops further items and terminal signals once one terminal
 * signal has gone downstream.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;

import java.util.concurrent.atomic.AtomicReference;

class MapFlow<T, U> extends Flow<U> {

    private final Publisher<T> upstream;
    private final Function<? super T, ? extends U> mapper;

    MapFlow(Publisher<T> upstream, Function<? super T, ? extends U> mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super U> subscriber) {
        upstream.subscribe(new MapSubscriber<>(subscriber, mapper));
    }

    private static class MapSubscriber<T, U> extends DrainingSubscription implements Subscriber<T>, Subscription {
        private final Subscriber<? super U> downstream;
        private final Function<? super T, ? extends U> mapper;
        /**
         * Set once in onSubscribe before the downstream receives this subscription; onRequest
         * reads it without a null check, relying on that order.
         */
        private final AtomicReference<Subscription> upstreamSubscription = new AtomicReference<>();
        private volatile boolean done;

        MapSubscriber(Subscriber<? super U> downstream, Function<? super T, ? extends U> mapper) {
            super(downstream::onError);
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        protected void onRequest(long n) {
            upstreamSubscription.get().request(n);
        }

        @Override
        protected void onCancel() {
            SubscriptionHelper.cancel(upstreamSubscription);
        }

        @Override
        public void onComplete() {
            if (!done && !isCancelled()) {
                downstream.onComplete();
                done = true;
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!done && !isCancelled()) {
                downstream.onError(e);
                done = true;
            }
        }

        @Override
        public void onNext(T t) {
            if (!done && !isCancelled()) {
                final U u;
                try {
                    // A null from the mapper is turned into an exception here, so it takes the
                    // same error path as a mapper that throws.
                    u = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null value");
                } catch (Throwable e) {
                    // After a mapper failure the downstream gets the error, then the upstream and
                    // this subscription are cancelled, so the isCancelled checks block any later
                    // signals.
                    downstream.onError(e);
                    SubscriptionHelper.cancel(upstreamSubscription);
                    cancel();
                    return;
                }
                downstream.onNext(u);
                // Reports one delivered item to the DrainingSubscription base.
                produced(1);
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            // setOnce accepts only the first upstream subscription; only that one leads to
            // onSubscribe downstream.
            if (SubscriptionHelper.setOnce(this.upstreamSubscription, s)) {
                this.downstream.onSubscribe(this);
            }
        }
    }
}
