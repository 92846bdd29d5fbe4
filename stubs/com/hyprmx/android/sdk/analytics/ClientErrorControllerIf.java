// Stands in for HyprMX's com.hyprmx.android.sdk.analytics.ClientErrorControllerIf (not served):
// where the SDK parts report errors, with a severity.
package com.hyprmx.android.sdk.analytics;

import ads.sdk.android.core.utility.ClientErrorType;

public interface ClientErrorControllerIf {
    void sendClientError(ClientErrorType type, String message, int severity);
}
