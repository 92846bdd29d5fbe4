/*
 * Emits the elements of an Iterable, paced by requests. Subscribing first obtains the iterator and
 * checks hasNext. A failure in either step goes to the subscriber through FlowError, and an empty
 * iterator completes through FlowEmpty. Only a non-empty iterator gets an IteratorSubscription.
 * Its drainOnce pulls up to the requested count per pass from the iterator, which keeps the
 * position between passes.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.Iterator;

/**
 * Implementation for {@link java.lang.Iterable}.
 * Completes immediately when the iterator is empty.
 */
class IterableFlow<T> extends Flow<T> {

    private final Iterable<T> source;

    IterableFlow(Iterable<T> source) {
        this.source = source;
    }

    /**
     * Emit elements from {@link java.util.Iterator}.
     */
    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        final Iterator<T> iterator;
        // iterator() may throw; calling it inside try turns the failure into an error signal
        // instead of letting it escape subscribe.
        try {
            iterator = source.iterator();
        } catch (Throwable e) {
            FlowExceptions.propagateFatal(e);
            FlowError.error(subscriber, e);
            return;
        }
        final boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable e) {
            FlowExceptions.propagateFatal(e);
            FlowError.error(subscriber, e);
            return;
        }
        // Checking emptiness here lets an empty source finish without creating a subscription.
        if (!hasNext) {
            FlowEmpty.complete(subscriber);
            return;
        }
        subscriber.onSubscribe(new IteratorSubscription<>(subscriber, iterator));
    }

    private static class IteratorSubscription<T> extends DrainingSubscription implements Subscription {
        private final Subscriber<? super T> subscriber;
        private final Iterator<T> iterator;

        IteratorSubscription(Subscriber<? super T> subscriber, Iterator<T> iterator) {
            super(subscriber::onError);
            this.subscriber = subscriber;
            this.iterator = iterator;
        }

        @Override
        boolean drainOnce(long requestedCount) {
            long localEmitted = 0;
            // localEmitted counts the items sent in this pass; the loop stops when demand is met,
            // the source is exhausted or the subscription is cancelled.
            for (; localEmitted != requestedCount && iterator.hasNext() && !isCancelled(); localEmitted++) {
                final T item;
                try {
                    item = iterator.next();
                } catch (Throwable e) {
                    // A failure in next() ends the stream with an error after the items already
                    // sent in this pass.
                    FlowExceptions.propagateFatal(e);
                    subscriber.onError(e);
                    return false;
                }
                // A null element ends the stream with an error and no further items.
                if (item == null) {
                    subscriber.onError(new NullPointerException("Iterator.next()returned a null value."));
                    return false;
                } else {
                    subscriber.onNext(item);
                }
            }
            // Completion is sent in the same pass as the last item, so an exhausted source does
            // not wait for another request.
            if (!iterator.hasNext() && !isCancelled()) {
                subscriber.onComplete();
                return false;
            }
            // Hands the count from this pass to the base class, and true signals that more items
            // may follow.
            produced(localEmitted);
            return true;
        }
    }
}
