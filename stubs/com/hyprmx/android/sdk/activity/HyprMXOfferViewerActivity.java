// Stands in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity (not served), which shows
// an offer (video, web or MRAID ad). Ads are not rendered here, so it closes as soon as it opens.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

public class HyprMXOfferViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
