// Stand-in for the Facebook SDK's FacebookSdk (com.facebook). There is no Facebook service here, so
// setup has nothing to do.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
    }

    public static void sdkInitialize(Context context) {
    }
}
