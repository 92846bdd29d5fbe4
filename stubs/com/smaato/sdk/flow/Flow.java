// Stands in for Smaato's com.smaato.sdk.flow.Flow (the SDK's flow library, not served): the base
// of the committed operator classes in this package. Its factories and operators only build those
// classes; subscribing hands the subscriber to the operator's subscribeActual.
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public abstract class Flow<T> implements Publisher<T> {

    abstract void subscribeActual(@NonNull Subscriber<? super T> subscriber);

    @Override
    public final void subscribe(@NonNull Subscriber<? super T> subscriber) {
        subscribeActual(Objects.requireNonNull(subscriber, "subscriber is null"));
    }

    /**
     * Requests everything at once and hands the signals to the actions.
     *
     * @return the subscription, to cancel with
     */
    @NonNull
    public final Subscription subscribe(@NonNull Consumer<? super T> onNext,
                                        @NonNull Consumer<? super Throwable> onError,
                                        @NonNull Runnable onComplete) {
        final LambdaSubscriber<T> subscriber = new LambdaSubscriber<>(
                subscription -> subscription.request(Long.MAX_VALUE), onNext, onError, onComplete);
        subscribe(subscriber);
        return subscriber;
    }

    @NonNull
    public static <T> Flow<T> just(@NonNull T value) {
        return fromArray(value);
    }

    @SafeVarargs
    @NonNull
    public static <T> Flow<T> fromArray(@NonNull T... items) {
        return new ArrayFlow<>(items);
    }

    @NonNull
    public static <T> Flow<T> fromIterable(@NonNull Iterable<T> items) {
        return new IterableFlow<>(items);
    }

    /**
     * A null result completes without an item.
     */
    @NonNull
    public static <T> Flow<T> fromCallable(@NonNull Callable<T> callable) {
        return new CallableFlow<>(callable);
    }

    /**
     * A null result is an error.
     */
    @NonNull
    public static <T> Flow<T> single(@NonNull Callable<T> callable) {
        return new NonNullCallableFlow<>(callable);
    }

    @NonNull
    public static <T> Flow<T> fromRunnable(@NonNull Runnable task) {
        return new RunnableFlow<>(task);
    }

    @NonNull
    public static <T> Flow<T> create(@NonNull Consumer<Emitter<? super T>> emitter) {
        return new FlowCreate<>(emitter);
    }

    @SafeVarargs
    @NonNull
    public static <T> Flow<T> concat(@NonNull Publisher<? extends T>... sources) {
        return new FlowConcatArray<>(sources);
    }

    /**
     * The supplier runs for each subscriber, when it subscribes.
     */
    @NonNull
    public static <T> Flow<T> defer(@NonNull Callable<? extends Flow<? extends T>> supplier) {
        return Flow.<T>empty().switchIfEmpty(supplier);
    }

    @NonNull
    public static <T> Flow<T> empty() {
        return new FlowEmpty<>();
    }

    @NonNull
    public static <T> Flow<T> error(@NonNull Throwable error) {
        return new FlowError<>(() -> error);
    }

    @NonNull
    public final <U> Flow<U> map(@NonNull Function<? super T, ? extends U> mapper) {
        return new MapFlow<>(this, mapper);
    }

    @NonNull
    public final <U> Flow<U> flatMap(@NonNull Function<? super T, ? extends Publisher<? extends U>> mapper) {
        return new FlowFlatMap<>(this, mapper);
    }

    /**
     * If this flow completes without an item, continues with the flow the supplier gives.
     */
    @NonNull
    public final Flow<T> switchIfEmpty(@NonNull Callable<? extends Flow<? extends T>> supplier) {
        return new FlowDefer<>(this, supplier);
    }

    @NonNull
    public final Flow<T> doOnEach(@NonNull Consumer<T> onNext,
                                  @NonNull Consumer<Throwable> onError,
                                  @NonNull Runnable onComplete) {
        return new FlowDoOnEach<>(this, onNext, onError, onComplete);
    }

    @NonNull
    public final Flow<T> onErrorResume(@NonNull Function<? super Throwable, ? extends Publisher<? extends T>> mapper) {
        return new FlowOnErrorResume<>(this, mapper);
    }

    @NonNull
    public final Flow<T> subscribeOn(@NonNull Executor executor) {
        return new SubscribeOnFlow<>(this, executor);
    }

    @NonNull
    public final Flow<T> observeOn(@NonNull Executor executor) {
        return new ObserveOnFlow<>(this, executor);
    }
}
