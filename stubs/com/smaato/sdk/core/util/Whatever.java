// Stands in for Smaato's com.smaato.sdk.core.util.Whatever (not served): a value that carries no
// data, sent where only the fact of a signal matters.
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
