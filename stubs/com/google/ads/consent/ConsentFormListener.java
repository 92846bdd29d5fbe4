// Stand-in for Google's consent library callback com.google.ads.consent.ConsentFormListener (an
// abstract class there too, so a caller overrides only what it needs).
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
