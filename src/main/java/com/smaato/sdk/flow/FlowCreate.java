/*
 * Turns a callback that pushes values through an Emitter into a flow that respects backpressure.
 * Each subscriber gets its own EmitterSubscriber, which is handed downstream as the subscription
 * before the callback runs. Emitted values are queued, and drain delivers them only as far as
 * requested. A recorded completion or error is passed on only after the queue is empty.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Queue;

class FlowCreate<T> extends Flow<T> {
    private final Consumer<Emitter<? super T>> emitter;

    FlowCreate(Consumer<Emitter<? super T>> emitter) {
        this.emitter = emitter;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        EmitterSubscriber<T> emitterSubscriber = new EmitterSubscriber<>(subscriber);
        subscriber.onSubscribe(emitterSubscriber);
        try {
            emitter.accept(emitterSubscriber);
        } catch (Throwable throwable) {
            // Fatal JVM errors are rethrown by propagateFatal and never reach the subscriber.
            FlowExceptions.propagateFatal(throwable);
            // An exception thrown by emitter goes through the emitter, so it follows queued items.
            emitterSubscriber.onError(throwable);
        }
    }

    private static class EmitterSubscriber<T> extends DrainingSubscription implements Emitter<T>, Subscription {
        private final Queue<T> queue = SubscriptionHelper.newQueue();
        private final Subscriber<? super T> downstream;

        private volatile boolean done;
        private volatile Throwable error;

        EmitterSubscriber(Subscriber<? super T> downstream) {
            super(downstream::onError);
            this.downstream = downstream;
        }

        @Override
        protected boolean drainOnce(long request) {
            long produced = 0L;
            // Stops at the requested count; e.g. with 5 queued and 3 requested, three are sent and
            // two stay queued until the next request.
            while (produced != request && !queue.isEmpty()) {
                if (isCancelled()) {
                    queue.clear();
                    return false;
                }
                downstream.onNext(queue.poll());
                produced++;
            }
            // Terminal signals wait for an empty queue, so an error never overtakes values emitted
            // before it; returning false ends draining for good.
            if (done && !isCancelled() && queue.isEmpty()) {
                if (error != null) {
                    downstream.onError(error);
                } else {
                    downstream.onComplete();
                }
                return false;
            }
            produced(produced);
            return true;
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
            // Null is replaced by a NullPointerException, so drainOnce, which tests error for
            // null, still reports an error instead of completing.
            error = throwable == null ? new NullPointerException("onError called with null") : throwable;
            done = true;
            drain();
        }

        @Override
        public void onNext(@NonNull T value) {
            if (done || isCancelled()) {
                return;
            }
            if (value == null) {
                onError(new NullPointerException("onNext called with null"));
                return;
            }
            if (queue.offer(value)) {
                drain();
            } else {
                onError(FlowExceptions.backpressureException(queue));
            }
        }
    }
}
