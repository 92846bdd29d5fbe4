// Stands in for Smaato's functional interface com.smaato.sdk.core.util.fi.Function (not served).
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T value);
}
