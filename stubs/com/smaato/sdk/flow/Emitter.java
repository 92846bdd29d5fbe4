// Stands in for Smaato's com.smaato.sdk.flow.Emitter: what Flow.create hands its producer, and
// what a Subject is fed through.
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

public interface Emitter<T> {
    void onNext(@NonNull T value);

    void onError(@NonNull Throwable error);

    void onComplete();
}
