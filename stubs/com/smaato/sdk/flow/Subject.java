// Stands in for Smaato's com.smaato.sdk.flow.Subject: a Flow that is also fed by hand, as an
// Emitter. publish() gives the hot subject PublishSubjectFlow.
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

public abstract class Subject<T> extends Flow<T> implements Emitter<T> {

    @NonNull
    public static <T> Subject<T> publish() {
        return new PublishSubjectFlow<>();
    }
}
