/*
 * Relays the source, and if it fails, asks the mapper for a fallback publisher built from the
 * error and continues with that instead of failing. OnErrorResumeSubscriber stays the downstream's
 * only subscription across the switch. It counts delivered items through produced and, in
 * onSubscribe, cancels the old upstream and asks the new one for what is still requested.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;

import java.util.concurrent.atomic.AtomicReference;

class FlowOnErrorResume<T> extends Flow<T> {
    private final Publisher<T> source;
    private final Function<? super Throwable, ? extends Publisher<? extends T>> mapper;

    FlowOnErrorResume(Publisher<T> source, Function<? super Throwable, ? extends Publisher<? extends T>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        source.subscribe(new OnErrorResumeSubscriber<>(subscriber, mapper));
    }

    private static class OnErrorResumeSubscriber<T> extends DrainingSubscription implements Subscriber<T>, Subscription {
        private final AtomicReference<Subscription> upstream = new AtomicReference<>();
        private final Subscriber<? super T> downstream;
        private final Function<? super Throwable, ? extends Publisher<? extends T>> mapper;

        OnErrorResumeSubscriber(Subscriber<? super T> downstream, Function<? super Throwable, ? extends Publisher<? extends T>> mapper) {
            super(downstream::onError);
            this.downstream = downstream;
            this.mapper = mapper;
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
            downstream.onComplete();
        }

        @Override
        public void onError(@NonNull Throwable error) {
            // Errors from a fallback publisher arrive here as well and are passed to the mapper
            // again.
            Publisher<? extends T> publisher;
            try {
                publisher = Objects.requireNonNull(mapper.apply(error), "The mapper returned a null Publisher");
            } catch (Throwable throwable) {
                FlowExceptions.propagateFatal(throwable);
                SubscriptionHelper.cancel(upstream);
                downstream.onError(throwable);
                return;
            }
            publisher.subscribe(this);
        }

        @Override
        public void onNext(@NonNull T value) {
            downstream.onNext(value);
            produced(1);
        }

        @Override
        public void onSubscribe(@NonNull Subscription subscription) {
            Subscription old = upstream.get();
            if (old != null) {
                old.cancel();
            }
            // The first subscription is passed downstream. Later ones receive the currently
            // recorded requested amount, because the downstream already made its requests and will
            // not repeat them for the fallback.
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
