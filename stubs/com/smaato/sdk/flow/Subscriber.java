// Stands in for Smaato's com.smaato.sdk.flow.Subscriber: receives onSubscribe first, then items,
// then at most one of onError or onComplete.
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

public interface Subscriber<T> {
    void onSubscribe(@NonNull Subscription subscription);

    void onNext(@NonNull T value);

    void onError(@NonNull Throwable error);

    void onComplete();
}
