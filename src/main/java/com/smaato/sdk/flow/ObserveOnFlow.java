/*
 * Moves delivery of upstream signals onto a given Executor. Upstream items are offered into a
 * queue, and each item, error or completion calls drain. Here drain submits this subscriber as a
 * Runnable to the executor. Its run calls the base drain, which invokes drainOnce to hand queued
 * items downstream up to the requested count. Requests and cancellation go straight to the
 * upstream subscription. The terminal signal is held in done and error and is sent only after the
 * queue is empty.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observe elements from current {@link Publisher} on provided {@link java.util.concurrent.Executor}.
 */
class ObserveOnFlow<T> extends Flow<T> {
    private final Publisher<T> upstream;
    private final Executor executor;

    ObserveOnFlow(Publisher<T> upstream, Executor executor) {
        this.upstream = upstream;
        this.executor = executor;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        upstream.subscribe(new ObserveOnSubscriber<>(subscriber, executor));
    }

    private static class ObserveOnSubscriber<T> extends DrainingSubscription
            implements Subscriber<T>, Subscription, Runnable {
        private final Subscriber<? super T> downstream;
        private final Executor executor;
        private final AtomicReference<Subscription> upstreamSubscription = new AtomicReference<>();
        /**
         * Holds items from their arrival on the upstream thread until they are delivered on the
         * executor.
         */
        private final Queue<T> queue = SubscriptionHelper.newQueue();
        /**
         * In onError this is written before done, so a pass that sees done also sees the error.
         */
        private volatile Throwable error;
        private volatile boolean done;

        ObserveOnSubscriber(Subscriber<? super T> downstream, Executor executor) {
            super(downstream::onError);
            this.downstream = downstream;
            this.executor = executor;
        }

        @Override
        protected boolean drainOnce(long requestedCount) {
            long localEmitted = 0;
            while (localEmitted != requestedCount && !isCancelled() && !queue.isEmpty()) {
                downstream.onNext(queue.poll());
                ++localEmitted;
            }
            // On cancellation the queued items are dropped and nothing more is sent downstream.
            if (isCancelled()) {
                queue.clear();
                return false;
            }
            // An error or completion waits until every queued item is delivered. For example, with
            // two items queued and one requested, a pass sends one item and returns true, leaving
            // the terminal signal for a later pass.
            if (done && queue.isEmpty()) {
                if (error != null) {
                    downstream.onError(error);
                } else {
                    downstream.onComplete();
                }
                return false;
            }
            return true;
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
            done = true;
            drain();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            this.error = e;
            done = true;
            drain();
        }

        @Override
        public void onNext(@NonNull T item) {
            // When the queue refuses an item, the stream ends with a backpressure error instead of
            // silently losing the item.
            if (!queue.offer(item)) {
                onError(FlowExceptions.backpressureException(queue));
                return;
            }
            drain();
        }

        @Override
        public void onSubscribe(@NonNull Subscription s) {
            if (SubscriptionHelper.setOnce(this.upstreamSubscription, s)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            // Calls the base drain directly; calling the overridden drain here would only submit
            // another task.
            super.drain();
        }

        @Override
        protected void drain() {
            // Every signal submits a new task, so drainOnce always runs on the executor.
            executor.execute(this);
        }
    }
}
