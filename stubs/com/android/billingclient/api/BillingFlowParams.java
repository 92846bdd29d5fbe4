// Stand-in for Google Play Billing's BillingFlowParams (com.android.billingclient.api): the product
// a purchase flow is for.
package com.android.billingclient.api;

public final class BillingFlowParams {

    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    String getSku() {
        return skuDetails.getSku();
    }

    public static final class Builder {

        private SkuDetails skuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        // Nothing here is a subscription, so there is no old product to replace.
        public Builder setOldSku(String oldSku) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
