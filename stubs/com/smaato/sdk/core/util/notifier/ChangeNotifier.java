// Stands in for Smaato's com.smaato.sdk.core.util.notifier.ChangeNotifier (not served): a value
// that listeners can follow.
package com.smaato.sdk.core.util.notifier;

import androidx.annotation.NonNull;

public interface ChangeNotifier<T> {

    interface Listener<T> {
        void onNextValue(@NonNull T value);
    }

    @NonNull
    T getValue();

    void addListener(@NonNull Listener<T> listener);

    void removeListener(@NonNull Listener<T> listener);
}
