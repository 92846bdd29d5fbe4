// Stands in for HyprMX's com.hyprmx.android.sdk.model.ParameterCollectorIf (not served): gathers
// the request parameters handed to the SDK's JavaScript.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public interface ParameterCollectorIf {
    JSONObject getParameters();
}
