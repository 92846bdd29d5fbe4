/*
 * Completes each subscriber right after subscribing it, without any items.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

class FlowEmpty<T> extends Flow<T> {
    /**
     * Shared subscription for flows that end at once: cancel does nothing and request only checks
     * the amount through SubscriptionHelper.checkRequest; FlowError reuses it.
     */
    static final Subscription EMPTY_SUBSCRIPTION = new Subscription() {
        @Override
        public final void cancel() {
            // no-op
        }

        @Override
        public final void request(long n) {
            SubscriptionHelper.checkRequest(n);
        }
    };

    static <T> void complete(@NonNull Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(EMPTY_SUBSCRIPTION);
        subscriber.onComplete();
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        complete(subscriber);
    }
}
