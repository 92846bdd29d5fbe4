// Stand-in for AppsFlyer ad revenue's AppsFlyerAdEvent (com.appsflyer.adrevenue.data.model): one ad
// revenue event as a network reported it.
package com.appsflyer.adrevenue.data.model;

import java.util.Map;

public class AppsFlyerAdEvent {

    private final String mEventType;

    private final String mActionName;

    private final Map<String, Object> mPayload;

    public AppsFlyerAdEvent(String eventType, String actionName, Map<String, Object> payload) {
        this.mEventType = eventType;
        this.mActionName = actionName;
        this.mPayload = payload;
    }

    public String getAdNetworkEventType() {
        return mEventType;
    }

    public String getAdNetworkActionName() {
        return mActionName;
    }

    public Map<String, Object> getAdNetworkPayload() {
        return mPayload;
    }
}
