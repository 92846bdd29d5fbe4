// Stands in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity (not served), which shows
// the form asking for the information an offer requires. Ads are not rendered here, so it closes as soon as it opens.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

public class HyprMXRequiredInformationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
