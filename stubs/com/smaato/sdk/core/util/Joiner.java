// Stands in for Smaato's com.smaato.sdk.core.util.Joiner (not served): joins items' strings with
// a delimiter.
package com.smaato.sdk.core.util;

import androidx.annotation.NonNull;

public final class Joiner {
    private Joiner() {
    }

    @NonNull
    public static String join(@NonNull CharSequence delimiter, @NonNull Iterable<?> items) {
        final StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(delimiter);
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
