// Stands in for Smaato's com.smaato.sdk.core.gdpr.SomaGdprData (not served): what
// SomaGdprUtils.createSomaGdprData works out from the stored consent.
package com.smaato.sdk.core.gdpr;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class SomaGdprData {
    @NonNull
    private final SubjectToGdpr subjectToGdpr;
    @NonNull
    private final String consentString;
    @NonNull
    private final Map<PiiParam, Boolean> piiPermissions;

    SomaGdprData(@NonNull SubjectToGdpr subjectToGdpr, @NonNull String consentString,
                 @NonNull Map<PiiParam, Boolean> piiPermissions) {
        this.subjectToGdpr = subjectToGdpr;
        this.consentString = consentString;
        this.piiPermissions = Collections.unmodifiableMap(piiPermissions);
    }

    @NonNull
    public SubjectToGdpr getSubjectToGdpr() {
        return subjectToGdpr;
    }

    @NonNull
    public String getConsentString() {
        return consentString;
    }

    public boolean isUsageAllowedFor(@NonNull PiiParam piiParam) {
        return Boolean.TRUE.equals(piiPermissions.get(piiParam));
    }
}
