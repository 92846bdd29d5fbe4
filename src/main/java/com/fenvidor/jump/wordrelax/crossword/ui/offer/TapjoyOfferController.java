/*
 * Connects to the Tapjoy SDK, keeps one offer-wall placement requested, and turns Tapjoy currency
 * balances into reward notifications for an OfferListener. initialize attaches the activity at
 * once when Tapjoy is already connected; otherwise it connects first and attaches on success, and
 * attaching always requests the placement. Placement callbacks report load success or error to the
 * listener. Dismissing the wall re-queries the balance and requests fresh content. Balance and
 * spend responses pass through RxUtils.runDelayed before the listener or RewardCallback is called.
 * isOfferCompleted is always false, so the reward dialog spends through Tapjoy.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.offer;

import android.app.Activity;
import android.widget.Toast;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;

import java.util.Hashtable;

public class TapjoyOfferController implements OfferController, TJPlacementVideoListener, TJGetCurrencyBalanceListener {

    private TJPlacement placement;
    private OfferListener listener;
    /**
     * True from requestContent until the request succeeds or fails; it stops requestPlacement from
     * creating a second placement while one is pending.
     */
    private boolean contentRequested;

    private void requestPlacement() {
        if (!contentRequested) {
            placement = Tapjoy.getPlacement("wordjump_offerwall", new TJPlacementListener() {
                @Override
                public void onRequestSuccess(TJPlacement placement) {
                    Logger2.logDebug("TapjoyOfferController", "onRequestSuccess for placement " + placement.getName());
                    if (!placement.isContentAvailable()) {
                        Logger2.logDebug("TapjoyOfferController", "No Offerwall content available");
                        // A successful request with no content only shows a toast; this branch
                        // notifies the listener of nothing.
                        Toast.makeText(MoneyApplication.getAppContext(), "Offer runs out, please try again later!", Toast.LENGTH_SHORT).show();
                    }
                    // The flag is cleared on both success and failure, so the next loadOffer or
                    // dismissal can request again.
                    contentRequested = false;
                }

                @Override
                public void onRequestFailure(TJPlacement placement, TJError tjError) {
                    Logger2.logDebug("TapjoyOfferController", "Offerwall error: " + tjError.message);
                    if (listener != null) {
                        listener.onOfferLoadError();
                    }
                    contentRequested = false;
                }

                @Override
                public void onContentReady(TJPlacement placement) {
                    Logger2.logDebug("TapjoyOfferController", "onContentReady for placement " + placement.getName());
                    if (listener != null) {
                        listener.onLoadComplete();
                    }
                }

                @Override
                public void onContentShow(TJPlacement placement) {
                    Logger2.logDebug("TapjoyOfferController", "onContentShow for placement " + placement.getName());
                }

                @Override
                public void onContentDismiss(TJPlacement placement) {
                    Logger2.logDebug("TapjoyOfferController", "onContentDismiss for placement " + placement.getName());
                    // The balance is checked first, so rewards earned on the wall reach the
                    // listener; then content is requested for the next show.
                    queryBalance();
                    requestPlacement();
                }

                @Override
                public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
                }

                @Override
                public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {

                }

                @Override
                public void onClick(TJPlacement placement) {
                    Logger2.logDebug("TapjoyOfferController", "onClick for placement " + placement.getName());
                }
            });
            // The controller itself receives video events, so a completed video also triggers a
            // balance query.
            placement.setVideoListener(this);
            placement.requestContent();
            contentRequested = true;
        }
    }


    @Override
    public void loadOffer() {
        // Ready content is reported at once without a new request; otherwise a request starts, and
        // onContentReady later calls onLoadComplete.
        if (placement != null && placement.isContentReady()) {
            listener.onLoadComplete();
        } else {
            requestPlacement();
        }
    }

    @Override
    public void showOffer() {
        if (placement != null) {
            placement.showContent();
        }
    }

    @Override
    public void onDestroy() {
        listener = null;
        // Clearing the listener makes later balance, load or error callbacks do nothing; the
        // placement and contentRequested are kept.
        Tapjoy.setActivity(null);
    }

    @Override
    public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
        Logger2.logDebug("TapjoyOfferController", "onGetCurrencyBalanceResponse for placement " + currencyName + ",balance" + balance);
        // The listener is checked inside the delayed task, so an onDestroy before the task runs
        // suppresses the notification; only a positive balance is forwarded.
        RxUtils.runDelayed(() -> {
            if (balance > 0 && listener != null) {
                listener.onOfferRewardEnable(balance);
            }
        });
    }

    @Override
    public void onGetCurrencyBalanceResponseFailure(String error) {

    }

    @Override
    public void onVideoComplete(TJPlacement placement) {
        Logger2.logDebug("TapjoyOfferController", "onVideoComplete for placement " + placement.getName());
        queryBalance();
    }

    @Override
    public void onVideoError(TJPlacement placement, String errorMessage) {
        Logger2.logDebug("TapjoyOfferController", "onVideoError for placement " + placement.getName());
    }

    @Override
    public void onVideoStart(TJPlacement placement) {
        Logger2.logDebug("TapjoyOfferController", "onVideoStart for placement " + placement.getName());
    }

    private void attachActivity(Activity activity) {
        Tapjoy.setActivity(activity);
        requestPlacement();
    }


    @Override
    public void initialize(Activity activity, OfferListener listener) {
        this.listener = listener;
        if (Tapjoy.isConnected()) {
            attachActivity(activity);
        } else {
            connectTapjoy(activity);
        }
    }

    @Override
    public void queryBalance() {
        // Without a connection no query is made, and the listener hears nothing.
        if (Tapjoy.isConnected()) {
            Tapjoy.getCurrencyBalance(this);
        }
    }

    private void connectTapjoy(Activity activity) {
        Hashtable<String, String> flags = new Hashtable<String, String>();
        // Tapjoy's own logging is turned off through the connect flags.
        flags.put("TJC_OPTION_ENABLE_LOGGING", "false");

        Tapjoy.connect(activity.getApplicationContext(), "YOUR_TAPJOY_SDK_KEY", flags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                Logger2.logDebug("TapjoyOfferController", "onConnectSuccess");
                // Attaches the activity captured by initialize, then sets the Tapjoy user id to
                // the app user's id as a string.
                attachActivity(activity);
                Tapjoy.setUserID(String.valueOf(UserDataManager.getUser().getUserId()));
            }

            @Override
            public void onConnectFailure() {
                Logger2.logDebug("TapjoyOfferController", "onConnectFailure");
            }
        });
    }

    @Override
    public void spendCurrency(int amount, RewardCallback callback) {
        // Each response is forwarded through RxUtils.runDelayed. The returned balance and the
        // error text are not passed on, and a null callback is tolerated.
        Tapjoy.spendCurrency(amount, new TJSpendCurrencyListener() {
            @Override
            public void onSpendCurrencyResponse(String currencyName, int balance) {
                RxUtils.runDelayed(() -> {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            }

            @Override
            public void onSpendCurrencyResponseFailure(String error) {
                RxUtils.runDelayed(() -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                });
            }
        });
    }

    @Override
    public boolean isOfferCompleted() {
        // Always false, so OfferRewardDialog never pre-marks the reward, and tapping its action
        // always spends through Tapjoy.
        return false;
    }
}
