// Stands in for Smaato's com.smaato.sdk.core.util.Objects (not served): the null checks the SDK
// code calls.
package com.smaato.sdk.core.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Objects {
    private Objects() {
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T value, @NonNull String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Runs action only when value is there.
     */
    public static <T> void onNotNull(@Nullable T value, @NonNull Consumer<T> action) {
        if (value != null) {
            action.accept(value);
        }
    }
}
