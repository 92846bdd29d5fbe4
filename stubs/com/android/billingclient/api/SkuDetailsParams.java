// Stand-in for Google Play Billing's SkuDetailsParams (com.android.billingclient.api): the product
// ids of a details query.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {

    private final List<String> skusList;

    private SkuDetailsParams(List<String> skusList) {
        this.skusList = skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    List<String> getSkusList() {
        return skusList;
    }

    public static final class Builder {

        private List<String> skusList;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            // A copy, so later changes to the caller's list do not reach the query.
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        // Every product here is a one-time product, so the type changes nothing.
        public Builder setType(String skuType) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList);
        }
    }
}
