/*
 * Wraps the Play Billing client as a lazily created singleton that connects as soon as it is
 * built, loads SkuDetails for a fixed list of in-app SKUs into productDetails, and replays
 * purchases the user already owns. A purchase starts in launchPurchaseFlow, which needs both a
 * live connection and cached SkuDetails. The client then calls onPurchasesUpdated, which consumes
 * unacknowledged purchases, checks the signature and passes each valid purchase to AppsFlyer for
 * validation. Only when AppsFlyer reports success does the registered BillingListener learn of the
 * purchase and a PaySucc event go out. The static product tables drive every lookup by SKU for
 * prices, coins and bundle contents.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BillingManager implements PurchasesUpdatedListener {

    public static final Companion companion = new Companion();

    /**
     * Holds the six plain coin packs; only the static block fills it.
     */
    private static final List<ProductItem> inAppProducts = new ArrayList<>();

    /**
     * Holds the four bundles followed by a BillingItem wrapper for each coin pack. findProduct
     * searches only this list, so a SKU must appear here to be priced, rewarded or tracked.
     */
    private static final List<BillingItem> allProducts = new ArrayList<>();

    /**
     * Holds the shop entries in display order: two bundles, two wrapped coin packs, and a last
     * entry with an empty SKU and zero coins built with 4099 instead of 4098.
     */
    private static final List<BillingItem> displayProducts = new ArrayList<>();

    private static BillingManager instance;

    /**
     * Keyed by SKU and filled by QueryDetailsListener, which clears it first on every response.
     * launchPurchaseFlow refuses any SKU that is missing here.
     */
    public static final Map<String, SkuDetails> productDetails = new HashMap<>();

    private static String encodedKey = "iGKTqhIIcjkN9pm9M5S2+7CYVORvU7YUqDUewg+FcsxXZ/cnhZziniUyriE8OS+ZV/STtYQcJj8Y W5blsouCBdu+RxxZ+69jmHBQg/5xYXOH2HRxaH0RKrUXFvjvghDKvJoJrEH8PYntSAz7hNJjKypx tBts8FZY8z3G9F5xr3RB8iMve7My1nZ0rPoj++I0w6ioft3crHP2MtIW3CPHb5GSINUmTFzndLZR UTnvurSz12lZRgJ3jRape1sTgmDURIKUYQ4ndHH8CWOZq3IZh/mWPbhF+afDp2dWOCzgmudO5j5+ xsrI/TRN37uZk2JZ3DjcPLODiWqb0HZiarV99B0HtfKeOXAN1wLFwf2FkLfCL0+vlv0ANo6LoHt5 VXPrZ2i7G9qdU8p3Tprzr8+rXGb/5OP7AnK+rY0pYvpbYtXyy8gttpzoiXV3q6j4QMqP2u7AvCNr 73rAtcODaFq3DDwMZiA3eDUpcKbMhuF9Za7TdeEoQJNMcchLOPo1ng1CtZvAF3knuEY/RF0qJvSJ jQ==";

    /**
     * Computed once when the class loads, then used both for local signature checks and for
     * AppsFlyer validation.
     */
    private static String publicKey = com.fenvidor.jump.wordrelax.crossword.util.AesUtils.aesDecrypt("4I0wrCt6pTJXjdLm", encodedKey);

    private BillingListener listener;

    /**
     * Set to true only in a successful setup callback and back to false on disconnect;
     * runWhenReady reads it to choose between running now and reconnecting first.
     */
    private boolean connected;

    private BillingClient billingClient;

    /**
     * The client is built with pending purchases enabled and with this object as its purchase
     * listener. The setup work in the runnable runs only after a successful connection.
     */
    private BillingManager(Context context) {
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.enablePendingPurchases();
        builder.setListener(this);
        this.billingClient = builder.build();
        startServiceConnection(new Runnable() {
            @Override
            public final void run() {
                if (getListener() != null) {
                    BillingListener billingListener = getListener();
                    if (billingListener != null) {
                        billingListener.onBillingClientSetupFinished();
                    }
                }
                Logger2.logDebug("BillingManager", "　Query suk start ");
                // This list must hold the same SKUs as the static tables, because productDetails
                // is keyed by the SKUs the query returns and launchPurchaseFlow looks them up by
                // ProductItem SKU.
                List<String> skuList = new ArrayList<>();
                skuList.add("purchase_1");
                skuList.add("purchase_2.99");
                skuList.add("purchase_4.99");
                skuList.add("purchase_9.99");
                skuList.add("purchase_19.99");
                skuList.add("purchase_49.99");
                skuList.add("purchase_big_bundle_5.99");
                skuList.add("purchase_huge_bundle_24.99");
                skuList.add("purchase_super_bundle_12.99");
                skuList.add("purchase_ultimate_bundle_59.99");

                // connected was set to true just before this runnable ran, so both calls pass
                // straight through runWhenReady without a second connection.
                querySkuDetails("inapp", skuList, QueryDetailsListener.INSTANCE);
                queryPurchases();
            }
        });
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Double-checked creation: the second null test inside the lock stops two threads from
         * each building a client. Only the application context reaches the client, so the
         * long-lived singleton does not hold an Activity passed in by a caller.
         */
        public final BillingManager getInstance(Context context) {
            if (instance == null) {
                synchronized (BillingManager.class) {
                    if (instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        instance = new BillingManager(applicationContext);
                    }
                }
            }
            return instance;
        }

        public final List<BillingItem> getAllProducts() {
            return allProducts;
        }

        public final List<ProductItem> getInAppProducts() {
            return inAppProducts;
        }

        public final List<BillingItem> getDisplayProducts() {
            return displayProducts;
        }
    }

    public static final BillingManager getInstance(Context context) {
        return companion.getInstance(context);
    }

    public final BillingListener getListener() {
        return this.listener;
    }

    public final void setListener(BillingListener billingListener) {
        this.listener = billingListener;
    }

    /**
     * Stamps firstPayTime on the user data only when none is stored, so Recharge_Firstday is true
     * only for the first purchase that reaches here. The time is formatted with an English locale,
     * for example "2024-01-05 13:07:09" style digits. Pay_Num and Item_Type are null when the SKU
     * is not in allProducts.
     */
    private final void sendPaySuccessEvent(Purchase purchase) {
        BillingManager billingManager = BillingManager.companion.getInstance(MoneyApplication.getAppContext());
        ProductItem productItem = billingManager != null ? billingManager.findProduct(purchase.getSku()) : null;
        UserDataModel userDataModel = UserDataManager.getUserData();
        boolean firstRecharge = false;
        if (TextUtils.isEmpty(userDataModel.getFirstPayTime())) {
            Date date = new Date();
            userDataModel.setFirstPayTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date));
            firstRecharge = true;
        }
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("Pay_Num", productItem != null ? Float.valueOf(productItem.getPriceValue()) : null);
        eventParams.put("Order", purchase.getOrderId());
        eventParams.put("Item_Type", productItem != null ? productItem.getPriceText() : null);
        eventParams.put("Recharge_Firstday", firstRecharge);
        ThinkingEvent.getInstance().sendEvent("PaySucc", eventParams);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Logger2.logDebug("BillingManager", "  onPurchasesUpdated ");
        // In the billing library, code 0 means OK and code 1 means the user cancelled. A cancel
        // and every other failure send the same shop_systemwindow_fail event.
        if (billingResult.getResponseCode() == 0) {
            if (purchases == null || purchases.isEmpty()) {
                Logger2.logDebug("BillingManager", "  purchases  empty");
                return;
            }
            for (Purchase purchase : purchases) {
                // State 1 is PURCHASED; purchases in any other state, such as pending, are left
                // untouched.
                if (purchase.getPurchaseState() == 1) {
                    // An unacknowledged purchase is consumed first and is tracked only after the
                    // consume succeeds. An acknowledged purchase skips consumption and goes
                    // straight to the signature check.
                    if (!purchase.isAcknowledged()) {
                        Logger2.logDebug("BillingManager", "  purchase Consume " + purchase.getSku());
                        ConsumeParams.Builder consumeBuilder = ConsumeParams.newBuilder();
                        consumeBuilder.setPurchaseToken(purchase.getPurchaseToken());
                        // This final copy lets the asynchronous consume callback refer to the
                        // purchase from this loop pass.
                        final Purchase consumedPurchase = purchase;
                        BillingClient client = this.billingClient;
                        if (client != null) {
                            client.consumeAsync(consumeBuilder.build(), new ConsumeResponseListener() {
                                @Override
                                public final void onConsumeResponse(BillingResult consumeResult, String purchaseToken) {
                                    // The listener is checked when the consume callback fires. If
                                    // no listener is set at that moment, the consumed purchase is
                                    // neither tracked nor reported.
                                    if (getListener() != null && consumeResult.getResponseCode() == 0) {
                                        String originalJson = consumedPurchase.getOriginalJson();
                                        String itemSignature = consumedPurchase.getSignature();
                                        if (verifySignature(originalJson, itemSignature)) {
                                            Logger2.logDebug("BillingManager", "  purchase Consume SUC--" + consumedPurchase.getSku());
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("  purchase Consume SUC--");
                                            BillingListener listener = getListener();
                                            Class<?> listenerClass;
                                            // Appends the listener's simple class name, or the
                                            // text "null" when no listener is set.
                                            sb.append((listener == null || (listenerClass = listener.getClass()) == null) ? null : listenerClass.getSimpleName());
                                            Logger2.logDebug("BillingManager", sb.toString());
                                            validateAndTrack(consumedPurchase);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        String originalJson = purchase.getOriginalJson();
                        String itemSig = purchase.getSignature();
                        boolean verifyValid = verifySignature(originalJson, itemSig);
                        // For an already acknowledged purchase, both a valid signature and a
                        // current listener are required before tracking.
                        if (verifyValid) {
                            BillingListener listener2 = this.listener;
                            if (listener2 != null) {
                                Logger2.logDebug("BillingManager", "  purchase Consume ALREADY--");
                                validateAndTrack(purchase);
                            }
                        }
                    }
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            Logger2.logDebug("BillingManager", "  purchase USER_CANCELED");
            com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "shop_systemwindow_fail");
        } else {
            com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "shop_systemwindow_fail");
            Logger2.logDebug("BillingManager", "  purchase ERROR");
        }
    }

    /**
     * Asks the client for its record of owned in-app purchases and feeds the result through
     * handleQueryResult. Owned items therefore take the same consume, verify and track path as
     * fresh ones.
     */
    public final void queryPurchases() {
        Logger2.logDebug("BillingManager", " start queryPurchases ");
        runWhenReady(new Runnable() {
            @Override
            public final void run() {
                BillingClient client = BillingManager.this.billingClient;
                Purchase.PurchasesResult purchasesResult = client != null ? client.queryPurchases("inapp") : null;
                if (purchasesResult != null) {
                    handleQueryResult(purchasesResult);
                }
            }
        });
    }

    /**
     * If the client is not connected, this starts a new connection and runs the action only after
     * setup succeeds. If setup fails, the action is dropped and the caller is not told.
     */
    private final void runWhenReady(Runnable run) {
        if (this.connected) {
            run.run();
            return;
        }
        startServiceConnection(run);
    }

    /**
     * Registers an AppsFlyer validator listener and then asks AppsFlyer to validate the purchase.
     * Success notifies the BillingListener and sends PaySucc; failure does nothing, so the
     * purchase goes unreported.
     */
    private final void validateAndTrack(final Purchase purchase) {
        Logger2.logDebug("BillingManager", "  afValidateAndTrack start  " + purchase.getSku());
        BillingManager billingManager = BillingManager.companion.getInstance(MoneyApplication.getAppContext());
        ProductItem productItem = billingManager != null ? billingManager.findProduct(purchase.getSku()) : null;
        Map<String, String> additionalParams = new HashMap<>();
        String orderId = purchase.getOrderId();
        additionalParams.put("order_id", orderId);
        AppsFlyerLib.getInstance().registerValidatorListener(MoneyApplication.getAppContext(), new AppsFlyerInAppPurchaseValidatorListener() {
            @Override
            public void onValidateInApp() {
                Logger2.logDebug("BillingManager", "  af onValidateInApp " + purchase.getSku());
                BillingListener listener = getListener();
                if (listener != null) {
                    listener.onPurchasesUpdated(purchase);
                }
                sendPaySuccessEvent(purchase);
            }

            @Override
            public void onValidateInAppFailure(String error) {
            }
        });
        // The price is the float price as text, for example "4.99" for purchase_4.99, or "null"
        // when the SKU is not in allProducts; the currency is always USD.
        AppsFlyerLib.getInstance().validateAndTrackInAppPurchase(MoneyApplication.getAppContext(), publicKey, purchase.getSignature(), purchase.getOriginalJson(), String.valueOf(productItem != null ? Float.valueOf(productItem.getPriceValue()) : null) + "", "USD", additionalParams);
    }

    /**
     * Unknown SKUs are ignored. For a known SKU, a success event is logged and
     * PurchaseRewardConsumer is handed to RxUtils.subscribeDelayed with a 500 ms delay.
     */
    public final void rewardPurchase(Purchase purchase, RewardCallback callback) {
        ProductItem findProduct = findProduct(purchase.getSku());
        Logger2.logDebug("BillingManager", "reward " + purchase.getSku() + " coin " + (findProduct != null ? Integer.valueOf(findProduct.getCoins()) : null));
        if (findProduct != null) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "shop_window_button_success");
            RxUtils.subscribeDelayed(new PurchaseRewardConsumer(callback, findProduct), 500L);
        }
    }

    public final void launchPurchaseFlow(Activity activity, ProductItem model) {

        final Activity context = activity;
        final SkuDetails skuDetail = productDetails.get(model.getSku());

        // This path never reconnects. Without a connection or without cached details, it logs a
        // failshow event and shows a short network-error toast.
        if (this.connected && skuDetail != null) {
            launchBillingFlow(context, skuDetail, null);
        } else {
            StatisticalManager.getInstance().sendAllEvent(context, "shop_systemwindow_failshow");
            Toast.makeText(context.getApplicationContext(), R.string.error_network, 0).show();
        }
    }

    /**
     * Callers pass null as oldSku, so the flow is a plain purchase rather than a replacement of an
     * earlier SKU.
     */
    private final void launchBillingFlow(Activity activity, SkuDetails skuDetails, String oldSku) {
        final Activity flowActivity = activity;
        final SkuDetails flowSkuDetails = skuDetails;
        final String flowOldSku = oldSku;
        runWhenReady(new Runnable() {
            @Override
            public final void run() {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setSkuDetails(flowSkuDetails);
                builder.setOldSku(flowOldSku);

                BillingFlowParams flowParams = builder.build();
                BillingClient client = BillingManager.this.billingClient;
                if (client != null) {
                    client.launchBillingFlow(flowActivity, flowParams);
                }
            }
        });
    }

    /**
     * Wraps the caller's listener so the query waits for a connection; the result and the details
     * list are passed on unchanged.
     */
    public final void querySkuDetails(String skuType, List<String> skuList, SkuDetailsResponseListener listener) {
        final String querySkuType = skuType;
        final List<String> querySkuList = skuList;
        final SkuDetailsResponseListener responseListener = listener;
        runWhenReady(new Runnable() {
            @Override
            public final void run() {
                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(querySkuList);
                builder.setType(querySkuType);
                BillingClient client = BillingManager.this.billingClient;
                if (client != null) {
                    client.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                        @Override
                        public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> detailsList) {
                            responseListener.onSkuDetailsResponse(result, detailsList);
                        }
                    });
                }
            }
        });
    }

    // Passes already owned purchases through the regular update handling.
    private final void handleQueryResult(Purchase.PurchasesResult purchasesResult) {
        // Builds a synthetic OK BillingResult so onPurchasesUpdated treats cached purchases like
        // new ones. A failed query is dropped.
        if (this.billingClient != null && purchasesResult.getResponseCode() == 0) {
            BillingResult.Builder builder = BillingResult.newBuilder();
            builder.setResponseCode(0);
            BillingResult build = builder.build();
            onPurchasesUpdated(build, purchasesResult.getPurchasesList());
        }
    }

    /**
     * run is called only after a successful setup, and connected is set first, so anything run
     * calls through runWhenReady executes at once. Nothing retries after a failed setup, and a
     * disconnect only clears connected.
     */
    public final void startServiceConnection(final Runnable run) {
        Logger2.logDebug("BillingManager", "startServiceConnection");
        BillingClient client = this.billingClient;
        if (client != null) {
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    if (responseCode == 0) {
                        Logger2.logDebug("BillingManager", "startServiceConnection OK");
                        BillingManager.this.connected = true;
                        Runnable runnable = run;
                        if (runnable != null) {
                            runnable.run();
                        }
                    } else {
                        Logger2.logDebug("BillingManager", "startServiceConnection NOT OK " + responseCode);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    BillingManager.this.connected = false;
                }
            });
        }
    }

    /**
     * Delegates to SignatureVerifier with the decrypted key; an IOException counts as an invalid
     * signature.
     */
    private final boolean verifySignature(String signedData, String signature) {
        try {
            return SignatureVerifier.INSTANCE.verifyPurchase(publicKey, signedData, signature);
        } catch (IOException ignored) {
            return false;
        }
    }

    /**
     * Does a linear search of allProducts for an exact SKU match. For coin packs it returns the
     * BillingItem wrapper, and it returns null when nothing matches.
     */
    private final ProductItem findProduct(String sku) {
        for (BillingItem item : allProducts) {
            if (TextUtils.equals(item.getSku(), sku)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Receives setup completion and each purchase that has passed AppsFlyer validation.
     */
    public interface BillingListener {
        void onBillingClientSetupFinished();

        void onPurchasesUpdated(Purchase purchase);
    }


    static {
        // Coin packs carry only a SKU and a coin count. Each bundle gives the same coin count as a
        // coin pack (big 6000, super 13000, huge 28000, ultimate 72000), plus type 4098 and a
        // BundleRewards of four counts.
        ProductItem coinPack1 = new ProductItem("purchase_1", 1000);
        ProductItem coinPack2 = new ProductItem("purchase_2.99", 3500);
        ProductItem coinPack3 = new ProductItem("purchase_4.99", 6000);
        ProductItem coinPack4 = new ProductItem("purchase_9.99", 13000);
        ProductItem coinPack5 = new ProductItem("purchase_19.99", 28000);
        ProductItem coinPack6 = new ProductItem("purchase_49.99", 72000);

        BillingItem bigBundle = new BillingItem("purchase_big_bundle_5.99", 6000,
                4098, new BundleRewards(2, 5, 2, 2));

        BillingItem superBundle = new BillingItem("purchase_super_bundle_12.99", 13000,
                4098, new BundleRewards(6, 15, 6, 6));

        BillingItem hugeBundle = new BillingItem("purchase_huge_bundle_24.99", 28000,
                4098, new BundleRewards(15, 35, 15, 15));

        BillingItem ultimateBundle = new BillingItem("purchase_ultimate_bundle_59.99", 72000,
                4098, new BundleRewards(35, 90, 35, 35));

        inAppProducts.add(coinPack1);
        inAppProducts.add(coinPack2);
        inAppProducts.add(coinPack3);
        inAppProducts.add(coinPack4);
        inAppProducts.add(coinPack5);
        inAppProducts.add(coinPack6);

        allProducts.add(bigBundle);
        allProducts.add(superBundle);
        allProducts.add(hugeBundle);
        allProducts.add(ultimateBundle);

        // Coin packs are wrapped as BillingItem so that findProduct, which walks allProducts,
        // finds them too. Bundles come first, so a duplicate SKU would resolve to the bundle.
        for (ProductItem product : inAppProducts) {
            allProducts.add(new BillingItem(product));
        }

        displayProducts.add(bigBundle);
        displayProducts.add(superBundle);
        displayProducts.add(new BillingItem(coinPack1));
        displayProducts.add(new BillingItem(coinPack2));
        // This entry is not in allProducts, so findProduct never returns it.
        displayProducts.add(new BillingItem("", 0, 4099, null));
    }
}
