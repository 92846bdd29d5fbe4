// Stands in for HyprMX's com.hyprmx.android.sdk.core.HyprMXErrors (not served): errors reported to
// placement listeners.
package com.hyprmx.android.sdk.core;

public enum HyprMXErrors {
    DISPLAY_ERROR
}
