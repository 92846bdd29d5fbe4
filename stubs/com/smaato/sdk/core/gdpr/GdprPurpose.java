// Stands in for Smaato's com.smaato.sdk.core.gdpr.GdprPurpose (not served): IAB consent purposes,
// each id the 1-based position of its bit in the parsed purpose consents string.
package com.smaato.sdk.core.gdpr;

public enum GdprPurpose {
    STORAGE_AND_ACCESS(1),
    PERSONALISATION(2),
    AD_SELECTION(3);

    final int id;

    GdprPurpose(int id) {
        this.id = id;
    }
}
