// Stands in for Smaato's com.smaato.sdk.flow.Publisher (the SDK's flow library, not served): a
// source that signals its items to each Subscriber given to subscribe.
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

public interface Publisher<T> {
    void subscribe(@NonNull Subscriber<? super T> subscriber);
}
