package com.smaato.sdk.core.gdpr;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

/**
 * Reads the IAB consent keys from the given preferences. Missing keys yield defaults rather than
 * nulls.
 */
public final class IabCmpDataStorage  {

    @NonNull
    private final SharedPreferences preferences;

    public IabCmpDataStorage(@NonNull SharedPreferences defaultSharedPreferences) {
        this.preferences = Objects.requireNonNull(defaultSharedPreferences, "defaultSharedPreferences must not be null for IabCmpDataStorage::new");
    }

    @NonNull
    public final CmpData getCmpData() {
        // All five setters are called, so build() passes its explicit-field check.
        final CmpData.Builder builder = new CmpData.Builder();
        builder.setCmpPresent(isCmpPresent());
        builder.setSubjectToGdpr(getSubjectToGdpr());
        builder.setConsentString(getConsentString());
        builder.setVendorsString(getVendorsString());
        builder.setPurposesString(getPurposesString());

        return builder.build();
    }

    /**
     * @return the stored consent string, or an empty string if none is stored
     */
    @NonNull
    public final String getConsentString() {
        return preferences.getString("IABConsent_ConsentString", "");
    }

    /**
     * @return the stored parsed purpose consents, or an empty string if none are stored
     */
    @NonNull
    public final String getPurposesString() {
        return preferences.getString("IABConsent_ParsedPurposeConsents", "");
    }

    /**
     * @return the {@link SubjectToGdpr} whose id matches the stored value, else {@link SubjectToGdpr#CMP_GDPR_UNKNOWN}
     */
    @NonNull
    public final SubjectToGdpr getSubjectToGdpr() {
        // A missing key yields null, which matches no id, so the result is CMP_GDPR_UNKNOWN.
        final String dataValue = preferences.getString("IABConsent_SubjectToGDPR", null);
        for (SubjectToGdpr value : SubjectToGdpr.values()) {
            if (value.id.equals(dataValue)) {
                return value;
            }
        }

        return SubjectToGdpr.CMP_GDPR_UNKNOWN;
    }

    /**
     * @return the stored parsed vendor consents, or an empty string if none are stored
     */
    @NonNull
    public final String getVendorsString() {
        return preferences.getString("IABConsent_ParsedVendorConsents", "");
    }

    public final boolean isCmpPresent() {
        // An absent key means no CMP is present.
        return preferences.getBoolean("IABConsent_CMPPresent", false);
    }
}
