// Stands in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity (not served), which shows
// the no-offers screen. Ads are not rendered here, so it closes as soon as it opens.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

public class HyprMXNoOffersActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
