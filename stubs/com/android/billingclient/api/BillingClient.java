// Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api). There is no
// Play store here: setup succeeds, product details come back for every id asked with a price taken
// from the id, and a purchase flow answers USER_CANCELED, i.e. nothing is paid. Only tests can make
// a purchase paid, through setPaidForTest. Results arrive on the main thread, as from Play.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BillingClient {

    private static final int OK = 0;

    private static final int USER_CANCELED = 1;

    // Paid purchases not yet consumed, by product id; filled only by setPaidForTest.
    private static final Map<String, Purchase> sOwnedPurchases = new LinkedHashMap<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private final PurchasesUpdatedListener mListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test seam, for test code only; the app never calls it. Marks the purchase's product as paid
     * and owned: the next purchase flow for it, and queryPurchases, hand it back until it is
     * consumed.
     */
    public static void setPaidForTest(Purchase purchase) {
        sOwnedPurchases.put(purchase.getSku(), purchase);
    }

    public void startConnection(final BillingClientStateListener listener) {
        mMainHandler.post(() -> listener.onBillingSetupFinished(result(OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, priceOf(sku)));
        }
        mMainHandler.post(() -> listener.onSkuDetailsResponse(result(OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Purchase paid = sOwnedPurchases.get(params.getSku());
        mMainHandler.post(() -> {
            if (paid != null) {
                mListener.onPurchasesUpdated(result(OK), Collections.singletonList(paid));
            } else {
                mListener.onPurchasesUpdated(result(USER_CANCELED), null);
            }
        });
        return result(OK);
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        final String token = params.getPurchaseToken();
        for (Purchase purchase : sOwnedPurchases.values()) {
            if (purchase.getPurchaseToken().equals(token)) {
                sOwnedPurchases.remove(purchase.getSku());
                break;
            }
        }
        mMainHandler.post(() -> listener.onConsumeResponse(result(OK), token));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(OK), new ArrayList<>(sOwnedPurchases.values()));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    // The price is the number that ends the product id: "purchase_4.99" costs "$4.99".
    private static String priceOf(String sku) {
        double amount = Double.parseDouble(sku.substring(sku.lastIndexOf('_') + 1));
        return String.format(Locale.US, "$%.2f", amount);
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        // Purchases are never pending here, so there is nothing to enable.
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
