// Stands in for Smaato's com.smaato.sdk.core.gdpr.PiiParam (not served): personal data an ad
// request may carry, with the consent purposes each one needs.
package com.smaato.sdk.core.gdpr;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PiiParam {
    GPS(GdprPurpose.STORAGE_AND_ACCESS, GdprPurpose.PERSONALISATION, GdprPurpose.AD_SELECTION);

    @NonNull
    final List<GdprPurpose> purposes;

    PiiParam(GdprPurpose... purposes) {
        this.purposes = Collections.unmodifiableList(Arrays.asList(purposes));
    }
}
