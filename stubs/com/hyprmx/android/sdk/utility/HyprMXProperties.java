// Stands in for HyprMX's com.hyprmx.android.sdk.utility.HyprMXProperties (not served): where the
// SDK's JavaScript initialises against.
package com.hyprmx.android.sdk.utility;

public final class HyprMXProperties {
    /**
     * The stand-in knows no HyprMX server; set this to the one to initialise against.
     */
    public static String baseUrl = "https://localhost";

    private HyprMXProperties() {
    }
}
