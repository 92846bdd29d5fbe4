// Stands in for Smaato's com.smaato.sdk.core.util.notifier.ChangeSender (not served): the side of
// a ChangeNotifier that new values are pushed into.
package com.smaato.sdk.core.util.notifier;

import androidx.annotation.NonNull;

public interface ChangeSender<T> extends ChangeNotifier<T> {
    void newValue(@NonNull T value);
}
