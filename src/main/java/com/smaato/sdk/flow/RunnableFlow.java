/*
 * Runs a Runnable once per subscription and then signals completion, or an error if the Runnable
 * throws; no items are ever emitted.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

class RunnableFlow<T> extends Flow<T> {

    private final Runnable task;

    RunnableFlow(Runnable task) {
        this.task = task;
    }

    /**
     * {@link Subscriber#onSubscribe} with dummy instance for {@link Subscriber#onComplete} or {@link Subscriber#onError}.
     */
    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        // The subscription is handed over before the task runs, so onSubscribe always precedes the
        // terminal signal.
        subscriber.onSubscribe(FlowEmpty.EMPTY_SUBSCRIPTION);
        try {
            task.run();
        } catch (Throwable e) {
            FlowExceptions.propagateFatal(e);
            subscriber.onError(e);
            return;
        }
        subscriber.onComplete();
    }

}
