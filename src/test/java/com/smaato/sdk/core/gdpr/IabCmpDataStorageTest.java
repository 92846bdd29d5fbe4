package com.smaato.sdk.core.gdpr;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Consent a CMP stored under the IAB keys, read back, and whether it lets the SDK use GPS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK part needs no game start
public class IabCmpDataStorageTest {

    private final SharedPreferences mPrefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("iab", Context.MODE_PRIVATE);

    private boolean gpsAllowed() {
        return new SomaGdprUtils().createSomaGdprData(new IabCmpDataStorage(mPrefs).getCmpData()).isUsageAllowedFor(PiiParam.GPS);
    }

    @Test
    public void storedConsentDecidesWhatMayBeUsed() {
        // nothing stored: applicability unknown, allowed
        assertEquals(SubjectToGdpr.CMP_GDPR_UNKNOWN, new IabCmpDataStorage(mPrefs).getCmpData().getSubjectToGdpr());
        assertTrue(gpsAllowed());

        StringBuilder vendors = new StringBuilder(); // only Smaato's bit, vendor 82
        for (int i = 1; i <= 100; i++) {
            vendors.append(i == 82 ? '1' : '0');
        }
        mPrefs.edit().putString("IABConsent_SubjectToGDPR", "1").putString("IABConsent_ConsentString", "BOconsent")
                .putBoolean("IABConsent_CMPPresent", true).putString("IABConsent_ParsedPurposeConsents", "11100")
                .putString("IABConsent_ParsedVendorConsents", vendors.toString()).commit();
        CmpData data = new IabCmpDataStorage(mPrefs).getCmpData();
        assertEquals(SubjectToGdpr.CMP_GDPR_ENABLED, data.getSubjectToGdpr());
        assertTrue(data.isCmpPresent());
        assertEquals("BOconsent", new SomaGdprUtils().createSomaGdprData(data).getConsentString());
        assertTrue(gpsAllowed());
        // a purpose GPS needs is refused
        mPrefs.edit().putString("IABConsent_ParsedPurposeConsents", "10100").commit();
        assertFalse(gpsAllowed());
        // "1" consents to all but GPS
        mPrefs.edit().putString("IABConsent_ParsedPurposeConsents", "11100").putString("IABConsent_ConsentString", "1").commit();
        assertFalse(gpsAllowed());
        // GDPR not applying: allowed whatever was said
        mPrefs.edit().putString("IABConsent_SubjectToGDPR", "0").putString("IABConsent_ConsentString", "0").commit();
        assertTrue(gpsAllowed());
    }
}
