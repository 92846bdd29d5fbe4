// Stands in for Smaato's com.smaato.sdk.core.util.collections.Lists (not served): the collection
// check SomaGdprUtils calls.
package com.smaato.sdk.core.util.collections;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Predicate;

public final class Lists {
    private Lists() {
    }

    /**
     * True when every item passes; an empty collection passes.
     */
    public static <T> boolean all(@NonNull Iterable<T> items, @NonNull Predicate<? super T> predicate) {
        for (T item : items) {
            if (!predicate.test(item)) {
                return false;
            }
        }
        return true;
    }
}
