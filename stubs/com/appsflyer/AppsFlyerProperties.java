// Stand-in for AppsFlyer's AppsFlyerProperties (com.appsflyer): the SDK's key-value settings, such
// as "AppUserId" (set by AppsFlyerLib.setCustomerUserId) and the invite OneLink id.
package com.appsflyer;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerProperties {

    private static final AppsFlyerProperties sInstance = new AppsFlyerProperties();

    private final Map<String, String> mValues = new HashMap<>();

    public static AppsFlyerProperties getInstance() {
        return sInstance;
    }

    public void set(String key, String value) {
        mValues.put(key, value);
    }

    public String getString(String key) {
        return mValues.get(key);
    }
}
