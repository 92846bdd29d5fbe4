/*
 * Acts as a single shared callback that replaces the contents of BillingManager.productDetails
 * with the result of a SkuDetails query, keyed by SKU.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

import java.util.List;

final class QueryDetailsListener implements SkuDetailsResponseListener {

    public static final QueryDetailsListener INSTANCE = new QueryDetailsListener();

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        // The map is cleared before the check, so a failed or null response leaves it empty and
        // launchPurchaseFlow then shows the network error for every product.
        BillingManager.productDetails.clear();
        if (result.getResponseCode() != 0 || details == null) {
            Logger2.logDebug("BillingManager", "　Query suk error  ");
        } else {
            Logger2.logDebug("BillingManager", "　Query suk ok  " + details.size());
            for (SkuDetails detail : details) {
                BillingManager.productDetails.put(detail.getSku(), detail);
                Logger2.logDebug("BillingManager", "　details sku " + detail.getSku() + " price " + detail.getPrice());
            }
        }
    }
}
