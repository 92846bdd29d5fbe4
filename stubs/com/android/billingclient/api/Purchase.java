// Stand-in for Google Play Billing's Purchase (com.android.billingclient.api): a purchase read from
// its original JSON ("productId", "orderId", "purchaseToken", "acknowledged") and its signature.
// The stand-in store makes none of its own; only tests hand one in (BillingClient.setPaidForTest).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class Purchase {

    private final String originalJson;

    private final String signature;

    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    // 1 is PURCHASED: a purchase exists here only once a test has marked it paid.
    public int getPurchaseState() {
        return 1;
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public static final class PurchasesResult {

        private final BillingResult billingResult;

        private final List<Purchase> purchasesList;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public int getResponseCode() {
            return billingResult.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
