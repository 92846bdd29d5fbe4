// Stand-in for AppsFlyer's AppsFlyerInAppPurchaseValidatorListener (com.appsflyer): the answer to
// validateAndTrackInAppPurchase.
package com.appsflyer;

public interface AppsFlyerInAppPurchaseValidatorListener {

    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
