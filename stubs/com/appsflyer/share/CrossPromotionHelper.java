// Stand-in for AppsFlyer's CrossPromotionHelper (com.appsflyer.share). The click is not tracked (no
// AppsFlyer service here); the promoted app's store page is opened.
package com.appsflyer.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class CrossPromotionHelper {

    public static void trackAndOpenStore(Context context, String promotedAppId, String campaign,
            Map<String, String> parameters) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + promotedAppId));
        // The context may be the application's, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
