/*
 * Broadcasts the items, error or completion it receives to every current subscriber. Each
 * subscriber gets a SubjectSubscription kept in a copy-on-write list, and onNext walks the list.
 * Terminal signals go to all entries before the list is cleared. Once done, a new subscriber gets
 * the stored error or an immediate completion instead of joining the list.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

class PublishSubjectFlow<T> extends Subject<T> {

    /**
     * Copy-on-write lets subscribe and cancel change the list while a broadcast iterates over a
     * snapshot.
     */
    private final List<SubjectSubscription<T>> subscribers = new CopyOnWriteArrayList<>();
    private volatile Throwable error;
    private volatile boolean done;

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        // A late subscriber gets only the terminal signal; earlier items are not kept.
        if (done) {
            if (error != null) {
                FlowError.error(subscriber, error);
            } else {
                FlowEmpty.complete(subscriber);
            }
        } else {
            final SubjectSubscription<T> sub = new SubjectSubscription<>(this, subscriber);
            if (subscribers.add(sub)) {
                subscriber.onSubscribe(sub);
            }
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            for (SubjectSubscription<T> s : subscribers) {
                s.emitComplete();
            }
            subscribers.clear();
        }
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // A second terminal error is rejected by throwing IllegalStateException around it instead
        // of being sent, while a second onComplete is ignored.
        if (done) {
            throw new IllegalStateException(t);
        } else {
            this.error = Objects.requireNonNull(t, "onError called with null");
            done = true;
            for (SubjectSubscription<T> s : subscribers) {
                s.emitError(t);
            }
            subscribers.clear();
        }
    }

    @Override
    public void onNext(@NonNull T item) {
        Objects.requireNonNull(item, "onNext called with null");
        for (SubjectSubscription<T> s : subscribers) {
            s.emitItem(item);
        }
    }

    private static class SubjectSubscription<T> extends AtomicLong implements Subscription {
        private final PublishSubjectFlow<T> parent;
        private final Subscriber<? super T> downstream;

        SubjectSubscription(PublishSubjectFlow<T> parent, Subscriber<? super T> downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        final void emitItem(@NonNull T item) {
            // The AtomicLong value is this subscriber's requested count. With zero demand the item
            // is skipped for this subscriber only; otherwise it is delivered and produced records
            // it against the count.
            if (get() != 0L) {
                downstream.onNext(item);
                SubscriptionHelper.produced(this, 1L);
            }
        }

        @Override
        public void cancel() {
            // Cancelling only removes the entry, so later broadcasts skip this subscriber.
            parent.subscribers.remove(this);
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validateRequest(n, downstream::onError)) {
                // A request only adds to the count; items are not buffered, so demand affects only
                // items that arrive afterwards.
                SubscriptionHelper.addRequested(this, n);
            }
        }

        final void emitError(@NonNull Throwable t) {
            downstream.onError(t);
        }

        final void emitComplete() {
            downstream.onComplete();
        }
    }

}
