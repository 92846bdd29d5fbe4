/*
 * Adapts four callbacks into a Subscriber that is also its own Subscription, keeping the upstream
 * subscription in the AtomicReference it extends. Completion or an error sets that reference to
 * SubscriptionHelper.CANCELLED, and every signal method checks for that marker, so later signals
 * are ignored. Requests made on this object are validated and then forwarded to the stored
 * upstream.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.concurrent.atomic.AtomicReference;

class LambdaSubscriber<T> extends AtomicReference<Subscription> implements Subscriber<T>, Subscription {
    private final Runnable onCompleteAction;
    private final Consumer<? super Throwable> onErrorAction;
    private final Consumer<? super Subscription> onSubscribeAction;
    private final Consumer<? super T> onNextAction;

    LambdaSubscriber(
            Consumer<? super Subscription> onSubscribeAction,
            Consumer<? super T> onNextAction,
            Consumer<? super Throwable> onErrorAction,
            Runnable onCompleteAction) {
        this.onSubscribeAction = onSubscribeAction;
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void onComplete() {
        final Subscription current = get();
        if (current != SubscriptionHelper.CANCELLED) {
            // The marker is set before the callback runs, so a later terminal signal is dropped.
            lazySet(SubscriptionHelper.CANCELLED);
            onCompleteAction.run();
        }
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        final Subscription current = get();
        if (current != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            onErrorAction.accept(throwable);
        }
    }

    @Override
    public void onNext(@NonNull T value) {
        final Subscription current = get();
        if (current != SubscriptionHelper.CANCELLED) {
            try {
                onNextAction.accept(value);
            } catch (Throwable throwable) {
                // A failing onNext callback cancels the upstream and is reported through
                // onErrorAction, which also marks the subscriber finished so further items are
                // dropped.
                FlowExceptions.propagateFatal(throwable);
                (get()).cancel();
                onError(throwable);
            }
        }
    }

    @Override
    public void onSubscribe(@NonNull Subscription s) {
        // onSubscribeAction runs only for a subscription that setOnce accepts, and it receives the
        // upstream subscription rather than this object.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                onSubscribeAction.accept(s);
            } catch (Throwable throwable) {
                FlowExceptions.propagateFatal(throwable);
                s.cancel();
                onError(throwable);
            }
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validateRequest(n, this::onError)) {
            (get()).request(n);
        }
    }
}
