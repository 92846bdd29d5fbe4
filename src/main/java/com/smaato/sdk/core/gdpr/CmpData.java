/*
 * Immutable holder for five consent values, created only through the package-private Builder. Each
 * setter stores its value and records its field in an EnumSet. build compares that set against
 * every CmpField and refuses to create an instance until all five have been set explicitly. It
 * then checks the four object values for null and passes them to the private constructor.
 */
package com.smaato.sdk.core.gdpr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.Objects;

import java.util.EnumSet;

/**
 * Holds the IAB CMP consent values.
 */
public final class CmpData {

    @NonNull
    private final SubjectToGdpr subjectToGdpr;
    @NonNull
    private final String consentString;
    @NonNull
    private final String vendorsString;
    @NonNull
    private final String purposesString;
    private final boolean cmpPresent;

    static class Builder {

        /**
         * Records which setters have run; calling a setter twice overwrites the value and leaves
         * the set unchanged.
         */
        @NonNull
        private final EnumSet<CmpField> setFields = EnumSet.noneOf(CmpField.class);

        @Nullable
        private SubjectToGdpr subjectToGdpr;
        @Nullable
        private String consentString;
        @Nullable
        private String vendorsString;
        @Nullable
        private String purposesString;
        /**
         * This defaults to false, so only setFields can tell whether setCmpPresent was called.
         */
        private boolean cmpPresent;

        /**
         * Names each required field; toString returns the field name, so error messages show it
         * instead of the constant.
         */
        @VisibleForTesting
        enum CmpField {
            CMP_PRESENT("cmpPresent"),
            SUBJECT_TO_GDPR("subjectToGdpr"),
            CONSENT_STRING("consentString"),
            PURPOSES_STRING("purposesString"),
            VENDORS_STRING("vendorsString");

            private String name;

            CmpField(String name) {
                this.name = name;
            }

            @Override
            public final String toString() {
                return name;
            }
        }

        /**
         * Each setter returns this, so calls can be chained.
         */
        @NonNull
        final Builder setCmpPresent(boolean cmpPresent) {
            this.cmpPresent = cmpPresent;
            setFields.add(CmpField.CMP_PRESENT);
            return this;
        }

        @NonNull
        final Builder setPurposesString(@NonNull String purposesString) {
            this.purposesString = purposesString;
            setFields.add(CmpField.PURPOSES_STRING);
            return this;
        }

        @NonNull
        final Builder setVendorsString(@NonNull String vendorsString) {
            this.vendorsString = vendorsString;
            setFields.add(CmpField.VENDORS_STRING);
            return this;
        }

        @NonNull
        final Builder setSubjectToGdpr(@NonNull SubjectToGdpr subjectToGdpr) {
            this.subjectToGdpr = subjectToGdpr;
            setFields.add(CmpField.SUBJECT_TO_GDPR);
            return this;
        }

        @NonNull
        final Builder setConsentString(@NonNull String consentString) {
            this.consentString = consentString;
            setFields.add(CmpField.CONSENT_STRING);
            return this;
        }

        @NonNull
        final CmpData build() {
            // The missing fields are all constants minus those that were set. For example, after
            // only setCmpPresent and setSubjectToGdpr, the message lists consentString,
            // purposesString and vendorsString in declaration order.
            final EnumSet<CmpField> requiredFields = EnumSet.allOf(CmpField.class);
            requiredFields.removeAll(setFields);
            if (requiredFields.size() > 0) {
                throw new IllegalStateException(
                        Joiner.join(", ", requiredFields)
                                + " field(s) must be set explicitly for CmpData.Builder::build");
            }

            // These lines are reached only when every setter was called, so they fail only if a
            // null was passed despite the NonNull annotation.
            Objects.requireNonNull(subjectToGdpr, "subjectToGdpr can not be null for CmpData.Builder::build");
            Objects.requireNonNull(consentString, "consentString can not be null for CmpData.Builder::build");
            Objects.requireNonNull(vendorsString, "vendorsString can not be null for CmpData.Builder::build");
            Objects.requireNonNull(purposesString, "purposesString can not be null for CmpData.Builder::build");

            return new CmpData(cmpPresent, subjectToGdpr, consentString, vendorsString, purposesString);
        }
    }

    /**
     * The getters return the values exactly as build validated them, so none of them is null.
     */
    @NonNull
    public final String getConsentString() {
        return consentString;
    }

    @NonNull
    public final String getPurposesString() {
        return purposesString;
    }

    @NonNull
    public final SubjectToGdpr getSubjectToGdpr() {
        return subjectToGdpr;
    }

    @NonNull
    public final String getVendorsString() {
        return vendorsString;
    }

    public final boolean isCmpPresent() {
        return cmpPresent;
    }

    /**
     * The constructor is private, so Builder.build is the only way to create an instance.
     */
    private CmpData(boolean cmpPresent,
                    @NonNull SubjectToGdpr subjectToGdpr,
                    @NonNull String consentString,
                    @NonNull String vendorsString,
                    @NonNull String purposesString) {
        this.subjectToGdpr = subjectToGdpr;
        this.consentString = consentString;
        this.vendorsString = vendorsString;
        this.purposesString = purposesString;
        this.cmpPresent = cmpPresent;
    }
}
