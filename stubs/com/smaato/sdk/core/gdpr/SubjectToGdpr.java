// Stands in for Smaato's com.smaato.sdk.core.gdpr.SubjectToGdpr (not served): whether GDPR
// applies, by the value a CMP stores under IABConsent_SubjectToGDPR ("1" yes, "0" no).
package com.smaato.sdk.core.gdpr;

import androidx.annotation.NonNull;

public enum SubjectToGdpr {
    CMP_GDPR_ENABLED("1"),
    CMP_GDPR_DISABLED("0"),
    // No CMP writes this id; a missing or other value is read as unknown.
    CMP_GDPR_UNKNOWN("-1");

    @NonNull
    final String id;

    SubjectToGdpr(@NonNull String id) {
        this.id = id;
    }
}
