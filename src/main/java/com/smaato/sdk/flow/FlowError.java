/*
 * Fails each subscriber with an error obtained from a supplier at subscription time, after handing
 * it the shared empty subscription.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

class FlowError<T> extends Flow<T> {
    private final Callable<Throwable> supplier;

    FlowError(Callable<Throwable> supplier) {
        this.supplier = supplier;
    }

    static <T> void error(@NonNull Subscriber<? super T> subscriber, @NonNull Throwable throwable) {
        subscriber.onSubscribe(FlowEmpty.EMPTY_SUBSCRIPTION);
        subscriber.onError(throwable);
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(FlowEmpty.EMPTY_SUBSCRIPTION);
        Throwable error;
        try {
            // The supplier is called once per subscriber; if it throws, that exception becomes the
            // error instead, unless it is a fatal JVM error, which propagateFatal rethrows.
            error = supplier.call();
        } catch (Throwable throwable) {
            FlowExceptions.propagateFatal(throwable);
            subscriber.onError(throwable);
            return;
        }
        subscriber.onError(error);
    }
}
