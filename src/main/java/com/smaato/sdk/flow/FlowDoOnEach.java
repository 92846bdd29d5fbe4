/*
 * Passes every signal from the source straight to the downstream subscriber, first running a
 * side-effect callback for each item, error and completion. The subscription is forwarded
 * unchanged, so requests and cancellation go directly to the source. An exception thrown by a
 * callback escapes before the downstream sees that signal.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

class FlowDoOnEach<T> extends Flow<T> {
    private final Publisher<T> source;
    private final Consumer<T> onNext;
    private final Consumer<Throwable> onError;
    private final Runnable onComplete;

    FlowDoOnEach(Publisher<T> source, Consumer<T> onNext, Consumer<Throwable> onError, Runnable onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        source.subscribe(new DoOnEachSubscriber<>(subscriber, onNext, onError, onComplete));
    }

    private static final class DoOnEachSubscriber<T> implements Subscriber<T> {
        private final Subscriber<? super T> downstream;
        private final Consumer<T> onNext;
        private final Consumer<Throwable> onError;
        private final Runnable onComplete;

        DoOnEachSubscriber(Subscriber<? super T> downstream,
                           Consumer<T> onNext,
                           Consumer<Throwable> onError,
                           Runnable onComplete) {
            this.downstream = downstream;
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
        }

        @Override
        public final void onComplete() {
            // The callback runs before the downstream call, so the downstream sees any state the
            // callback changed; if the callback throws, downstream.onComplete is not reached.
            onComplete.run();
            downstream.onComplete();
        }

        @Override
        public final void onError(@NonNull Throwable throwable) {
            onError.accept(throwable);
            downstream.onError(throwable);
        }

        @Override
        public final void onNext(@NonNull T value) {
            onNext.accept(value);
            downstream.onNext(value);
        }

        @Override
        public final void onSubscribe(@NonNull Subscription subscription) {
            // There is no onSubscribe callback, so the source's subscription is handed on as is
            // and this layer adds no request accounting.
            downstream.onSubscribe(subscription);
        }
    }
}
