/*
 * Maps each source item to an inner publisher and emits the inner items in the order their source
 * items arrived, one inner at a time. FlatMapSubscriber subscribes to every inner right away
 * through a BufferedSubscriber that queues its items and calls back into drain. drainOnce reads
 * only the head buffer, asks it for more when it runs dry, and removes it once it is finished and
 * empty. Downstream requests go both to the source and to the draining counter. An error from the
 * source, the mapper or an inner cancels the source and every buffer.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

class FlowFlatMap<T, U> extends Flow<U> {
    private final Publisher<T> source;
    private final Function<? super T, ? extends Publisher<? extends U>> mapper;

    FlowFlatMap(Publisher<T> source, Function<? super T, ? extends Publisher<? extends U>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super U> subscriber) {
        source.subscribe(new FlatMapSubscriber<>(subscriber, mapper));
    }

    private static class FlatMapSubscriber<T, U> extends DrainingSubscription implements Subscriber<T>, Subscription {
        private final Subscriber<? super U> downstream;
        private final Function<? super T, ? extends Publisher<? extends U>> mapper;
        private final AtomicReference<Subscription> upstream = new AtomicReference<>();
        private final Queue<BufferedSubscriber<U>> innerQueue = SubscriptionHelper.newQueue();
        private volatile boolean done;
        private volatile Throwable error;

        FlatMapSubscriber(Subscriber<? super U> downstream, Function<? super T, ? extends Publisher<? extends U>> mapper) {
            super(downstream::onError);
            this.downstream = downstream;
            this.mapper = mapper;
        }

        private void drainQueue() {
            while (!innerQueue.isEmpty()) {
                innerQueue.poll().cancel();
            }
        }

        @Override
        protected boolean drainOnce(long request) {
            long emitted = 0L;

            // Emission stops at the requested count; e.g. with 3 requested and a head buffer
            // holding 2, both are sent, and the loop moves on only if that buffer has finished.
            while (emitted != request && !isCancelled() && !innerQueue.isEmpty()) {
                BufferedSubscriber<U> inner = innerQueue.peek();
                long before = emitted;
                while (emitted != request && !isCancelled() && !inner.isEmpty()) {
                    downstream.onNext(inner.poll());
                    emitted++;
                }
                // Only the items taken in this pass over the head buffer are reported, so the
                // request counter is charged once per buffer.
                produced(emitted - before);

                if (!isCancelled() && inner.isEmpty()) {
                    if (inner.isActive()) {
                        // An empty head buffer that is still live is asked for the remaining
                        // demand, at least 1. The loop then breaks so that later buffers are not
                        // read out of order; their items come in through drain calls.
                        inner.requestUpstream(Math.max(1L, request - emitted));
                        break;
                    } else {
                        innerQueue.remove();
                    }
                }
            }

            if (isCancelled()) {
                drainQueue();
                return false;
            }

            // An error ends the flow even while items are still buffered, whereas completion waits
            // until every inner buffer has been removed.
            if (done) {
                if (error != null) {
                    SubscriptionHelper.cancel(upstream);
                    downstream.onError(error);
                    drainQueue();
                    return false;
                }

                if (innerQueue.isEmpty()) {
                    downstream.onComplete();
                    return false;
                }
            }

            return true;
        }

        @Override
        protected void onRequest(long n) {
            upstream.get().request(n);
        }

        @Override
        protected void onCancel() {
            SubscriptionHelper.cancel(upstream);
            drainQueue();
        }

        @Override
        public void onComplete() {
            if (done || isCancelled()) {
                return;
            }
            done = true;
            drain();
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
            if (done || isCancelled()) {
                return;
            }
            done = true;
            error = throwable;
            drain();
        }

        private void onInnerError(@NonNull Throwable throwable) {
            // Unlike onError, this ignores done, so an inner failure still ends the flow after the
            // source has completed; only the first error is kept.
            if (error != null || isCancelled()) {
                return;
            }
            error = throwable;
            done = true;
            drain();
        }

        @Override
        public void onNext(@NonNull T value) {
            if (done || isCancelled()) {
                return;
            }

            Publisher<? extends U> publisher;
            try {
                publisher = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable throwable) {
                FlowExceptions.propagateFatal(throwable);
                SubscriptionHelper.cancel(upstream);
                onError(throwable);
                return;
            }

            // Inner errors go through this::onInnerError and end the whole flow.
            BufferedSubscriber<U> inner = new BufferedSubscriber<>(
                    this::drain,
                    this::onInnerError);
            // The buffer is queued before subscribing, so items it receives during subscribe
            // already have their place in the drain order.
            if (innerQueue.offer(inner)) {
                publisher.subscribe(inner);
            } else {
                onError(FlowExceptions.backpressureException(innerQueue));
                SubscriptionHelper.cancel(upstream);
            }
        }

        @Override
        public void onSubscribe(@NonNull Subscription subscription) {
            if (SubscriptionHelper.setOnce(upstream, subscription)) {
                downstream.onSubscribe(this);
            }
        }
    }
}
