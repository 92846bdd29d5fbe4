package com.smaato.sdk.core.gdpr;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;

import java.util.EnumMap;
import java.util.Map;

public final class SomaGdprUtils {

    /**
     * @return true if the purposes string grants consent for the given purpose. False otherwise.
     */
    private boolean isPurposeConsented(CmpData cmpData, GdprPurpose gdprPurpose) {
        // The purpose id is the 1-based position of its character in the purposes string.
        return hasConsentBit(cmpData.getPurposesString(), gdprPurpose.id);
    }

    /**
     * Create the internal representation of GDPR consent data from the given CMP data.
     *
     * @return {@link SomaGdprData} based on given cmpData
     */
    @NonNull
    public final SomaGdprData createSomaGdprData(@NonNull final CmpData cmpData) {
        Objects.requireNonNull(cmpData, "cmpData must not be null for SomaGdprData::from");

        final SubjectToGdpr subjectToGdpr = cmpData.getSubjectToGdpr();
        final String consentString = cmpData.getConsentString();

        final Map<PiiParam, Boolean> piiPermissions = new EnumMap<>(PiiParam.class);

        // Every PiiParam gets an entry, so the resulting map always covers the whole enum.
        for (PiiParam piiParam : PiiParam.values()) {
            boolean isPiiPermitted = true;
            switch (cmpData.getSubjectToGdpr()) {
                // When GDPR applies, an empty consent or "0" denies everything and "1" allows
                // everything except GPS. A malformed purposes or vendors string allows. Otherwise
                // it needs vendor bit 82 and every purpose of the param.
                case CMP_GDPR_ENABLED: {
                    final String cmpConsent = cmpData.getConsentString();
                    if (cmpConsent.isEmpty() || cmpConsent.equals("0")) { // User restricted consent on all.
                        isPiiPermitted = false;
                        break;
                    }
                    if (cmpConsent.equals("1")) { // User give consent on all.
                        // GPS stays disallowed
                        isPiiPermitted = piiParam != PiiParam.GPS;
                        break;
                    }

                    final String purposesConsents = cmpData.getPurposesString();
                    // An empty string skips this check and reaches the bit test, where it fails,
                    // so an empty purposes or vendors string denies.
                    if (!purposesConsents.isEmpty()) {
                        if (!purposesConsents.matches("[01]+")) {
                            // Give permission if user gave strange answer.
                            isPiiPermitted = true;
                            break;
                        }
                    }

                    final String vendorsConsents = cmpData.getVendorsString();
                    if (!vendorsConsents.isEmpty()) {
                        if (!vendorsConsents.matches("[01]+")) {
                            // Give permission if user gave strange answer.
                            isPiiPermitted = true;
                            break;
                        }
                    }

                    // Vendor id checked in the vendor consents string
                    final int somaConsumerId = 82;
                    final boolean forbiddenByVendor = !hasConsentBit(cmpData.getVendorsString(), somaConsumerId);
                    final boolean isAllConsented = !forbiddenByVendor && Lists.all(piiParam.purposes, permittedPurpose -> isPurposeConsented(cmpData, permittedPurpose));
                    isPiiPermitted = isAllConsented;

                    break;
                }
                case CMP_GDPR_DISABLED: {
                    // It does not matter what user said about consent in this case, so just allow it for all PiiParams.
                    isPiiPermitted = true;
                    break;
                }
                // When GDPR applicability is unknown, only an explicit "0" denies everything and
                // "1" denies only GPS. Any other value, including an empty one, allows.
                case CMP_GDPR_UNKNOWN:
                default: {
                    final String cmpConsent = cmpData.getConsentString();
                    if (!cmpConsent.isEmpty()) {
                        if (cmpConsent.equals("0")) { // User restricted consent on all.
                            isPiiPermitted = false;
                            break;
                        }
                        if (cmpConsent.equals("1")) { // User give consent on all.
                            // GPS stays disallowed
                            isPiiPermitted = piiParam != PiiParam.GPS;
                            break;
                        }
                    }

                    // Give permission if user gave strange answer.
                    isPiiPermitted = true;
                    break;
                }
            }
            piiPermissions.put(piiParam, isPiiPermitted);
        }

        return new SomaGdprData(subjectToGdpr, consentString, piiPermissions);
    }

    /**
     * Returns true only for a '1' at a position in range. For "0101", bit 2 is true, while bit 0
     * and bit 5 are false.
     */
    @VisibleForTesting
    private static boolean hasConsentBit(@NonNull String consentString, int bitNumber) {
        // bitNumber is 1-based, so subtract 1 to get the index.
        return (bitNumber <= consentString.length()) && (bitNumber > 0) && '1' == consentString.charAt(bitNumber - 1);
    }
}
