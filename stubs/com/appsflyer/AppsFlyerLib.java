// Stand-in for AppsFlyer's AppsFlyerLib (com.appsflyer). Events are accepted and go nowhere; no
// attribution service exists here, so a conversion listener is told the attribution failed, and a
// purchase handed in for validation is accepted. Answers come on the main thread.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib sInstance = new AppsFlyerLib();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private AppsFlyerInAppPurchaseValidatorListener mValidatorListener;

    public static AppsFlyerLib getInstance() {
        return sInstance;
    }

    public void startTracking(Application application, String devKey) {
    }

    // Read back by the share package's LinkGenerator when it builds invite links.
    public void setAppInviteOneLink(String oneLinkId) {
        AppsFlyerProperties.getInstance().set("oneLinkId", oneLinkId);
    }

    public void setDebugLog(boolean enabled) {
    }

    public void setCustomerUserId(String userId) {
        AppsFlyerProperties.getInstance().set("AppUserId", userId);
    }

    public void registerConversionListener(Context context, final AppsFlyerConversionListener listener) {
        mMainHandler.post(() -> listener.onConversionDataFail("no attribution service"));
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        mValidatorListener = listener;
    }

    public void validateAndTrackInAppPurchase(Context context, String publicKey, String signature,
            String purchaseData, String price, String currency, Map<String, String> additionalParameters) {
        final AppsFlyerInAppPurchaseValidatorListener listener = mValidatorListener;
        if (listener != null) {
            mMainHandler.post(listener::onValidateInApp);
        }
    }
}
