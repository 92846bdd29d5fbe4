// Stands in for HyprMX's com.hyprmx.android.sdk.analytics.AdClosedAction (not served): how an ad
// came to be closed.
package com.hyprmx.android.sdk.analytics;

public enum AdClosedAction {
    NATIVE_CLOSE_BUTTON,
    UNKNOWN
}
