/*
 * Emits the elements of a fixed array to the subscriber, paced by its requests. Subscribing hands
 * the subscriber an ArraySubscription, whose drainOnce is called through the DrainingSubscription
 * base. Each pass emits up to the requested count starting at the saved index, then stores the new
 * index for the next pass.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

class ArrayFlow<T> extends Flow<T> {

    private final T[] items;

    ArrayFlow(T[] items) {
        this.items = items;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new ArraySubscription<>(subscriber, items));
    }

    private static class ArraySubscription<T> extends DrainingSubscription implements Subscription {
        private final Subscriber<? super T> subscriber;
        private final T[] items;
        /**
         * Position of the next element to emit; volatile so a later pass, possibly on another
         * thread, resumes where the last one stopped.
         */
        private volatile int index;

        ArraySubscription(Subscriber<? super T> subscriber, T[] items) {
            super(subscriber::onError);
            this.subscriber = subscriber;
            this.items = items;
        }

        @Override
        boolean drainOnce(long requestedCount) {
            final int length = items.length;
            int index = this.index;
            long localEmitted = 0;
            // With a 5-element array, index 3 and requestedCount 10, two items are emitted and the
            // loop stops at length.
            while (localEmitted != requestedCount && index != length && !isCancelled()) {
                final T item = items[index];
                // A null element ends the stream with an error, and no later element is sent.
                if (item == null) {
                    subscriber.onError(new NullPointerException("The element at index " + index + " is null"));
                    return false;
                } else {
                    subscriber.onNext(item);
                }
                ++index;
                ++localEmitted;
            }
            // Completion is sent in the same pass that emits the last element, without waiting for
            // another request.
            if (index == length && !isCancelled()) {
                subscriber.onComplete();
                return false;
            }
            produced(localEmitted);
            this.index = index;
            return true;
        }
    }
}
