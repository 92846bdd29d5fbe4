/*
 * Wraps the Google Mobile Ads consent SDK: callers set an info-update listener and a form
 * listener, then request consent status or build and load a form offering personalized and
 * non-personalized ads.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.fenvidor.jump.wordrelax.crossword.base.config.AppLinks;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentManager {
    private ConsentForm consentForm;
    private ConsentInfoUpdateListener updateListener;
    private ConsentFormListener formListener;

    /**
     * True when the SDK reports the request location as in the EEA or unknown.
     */
    public static boolean isConsentNeeded(Context context) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        return consentInformation.isRequestLocationInEeaOrUnknown();
    }

    public void setUpdateListener(ConsentInfoUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * The form listener is read when this runs, so setFormListener must come first; if the URL is
     * malformed the stack trace is printed and the builder gets null.
     */
    public void showConsentForm(Context context) {
        URL privacyUrl = null;

        try {
            privacyUrl = new URL(AppLinks.documentUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .withListener(formListener).withPersonalizedAdsOption().withNonPersonalizedAdsOption().build();
        // Only loading starts here; the built form stays reachable through getConsentForm.
        consentForm.load();
    }

    public void setFormListener(ConsentFormListener formListener) {
        this.formListener = formListener;
    }

    public ConsentForm getConsentForm() {
        return consentForm;
    }

    /**
     * Passes the update listener held at call time, so setUpdateListener must be called first.
     */
    public void requestConsentInfo(Context context) {
        ConsentInformation consentInfo = ConsentInformation.getInstance(context);
        consentInfo.requestConsentInfoUpdate(new String[]{""}, updateListener);
    }
}
