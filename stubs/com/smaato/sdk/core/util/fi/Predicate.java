// Stands in for Smaato's functional interface com.smaato.sdk.core.util.fi.Predicate (not served),
// taken by Lists.all.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
