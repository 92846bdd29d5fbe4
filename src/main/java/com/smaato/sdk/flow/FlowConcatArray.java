/*
 * Subscribes to the given publishers one after another and relays their items to a single
 * subscriber. ConcatArraySubscriber is both the downstream's subscription and the subscriber of
 * each source. Its own onComplete doubles as the step to the next source, so subscribeActual calls
 * it once to start the first. The AtomicLong it extends holds the outstanding request, which is
 * handed to each new source in onSubscribe.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

class FlowConcatArray<T> extends Flow<T> {
    private final Publisher<? extends T>[] sources;

    FlowConcatArray(Publisher<? extends T>[] sources) {
        this.sources = sources;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        ConcatArraySubscriber<T> concatSubscriber = new ConcatArraySubscriber<>(subscriber, sources);
        subscriber.onSubscribe(concatSubscriber);
        concatSubscriber.onComplete();
    }

    private static class ConcatArraySubscriber<T> extends AtomicLong implements Subscriber<T>, Subscription {
        private final Subscriber<? super T> downstream;
        private final Publisher<? extends T>[] sources;
        private final AtomicReference<Subscription> current = new AtomicReference<>();
        private final AtomicLong wip = new AtomicLong();
        private final AtomicLong produced = new AtomicLong();

        ConcatArraySubscriber(Subscriber<? super T> downstream, Publisher<? extends T>[] sources) {
            this.downstream = downstream;
            this.sources = sources;
        }

        private volatile int index;
        private volatile Throwable error;

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(current);
        }

        @Override
        public void onComplete() {
            // wip guards against reentry: if a source completes synchronously inside p.subscribe,
            // that nested call only increments wip, and the outer loop then subscribes to the next
            // source.
            if (wip.getAndIncrement() != 0) {
                return;
            }

            int i = index;
            final Publisher<? extends T>[] a = sources;
            final int n = a.length;

            do {
                // After the last source, or at once for an empty array, the downstream completes.
                if (i == n) {
                    downstream.onComplete();
                    return;
                }

                Publisher<? extends T> p = a[i];

                if (p == null) {
                    downstream.onError(new NullPointerException("The Publisher at index " + i + " is null"));
                    return;
                }

                // Reads and resets the count of items onNext delivered from the previous source
                // and hands it to SubscriptionHelper.produced with the request counter. This
                // happens before the next source subscribes and receives that counter in
                // onSubscribe.
                long c = produced.getAndSet(0);
                SubscriptionHelper.produced(this, c);
                p.subscribe(this);
                i++;
                index = i;
            } while (wip.decrementAndGet() != 0L);
        }

        @Override
        public void onError(@NonNull Throwable error) {
            downstream.onError(error);
            this.error = error;
        }

        @Override
        public void onNext(@NonNull T value) {
            produced.incrementAndGet();
            downstream.onNext(value);
        }

        @Override
        public void onSubscribe(@NonNull Subscription s) {
            // Replaces the previous source's subscription and forwards the whole recorded request;
            // with nothing recorded, nothing is requested until request is called.
            Subscription old = current.get();
            if (current.compareAndSet(old, s)) {
                long r = get();
                if (r != 0L) {
                    s.request(r);
                }
            }
        }

        @Override
        public void request(long n) {
            // The amount is recorded first, so a source that subscribes later still sees it, and
            // is then passed to the current source if there is one.
            if (SubscriptionHelper.validateRequest(n, downstream::onError)) {
                SubscriptionHelper.addRequested(this, n);

                Subscription a = current.get();
                if (a != null) {
                    a.request(n);
                }
            }
        }
    }
}
