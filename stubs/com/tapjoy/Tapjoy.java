// Stand-in for the Tapjoy SDK entry point (com.tapjoy.Tapjoy): connects when the device is online,
// keeps the user's virtual currency balance in memory (an offer completed on the stand-in offer
// wall adds to it, spending takes from it) and answers on the main looper.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {
    private static final String CURRENCY_NAME = "Coins";
    static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static boolean sConnected;
    private static int sBalance;

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, final TJConnectListener listener) {
        sContext = context.getApplicationContext();
        final boolean online = isOnline();
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                sConnected = online;
                if (listener == null) {
                    return;
                }
                if (online) {
                    listener.onConnectSuccess();
                } else {
                    listener.onConnectFailure();
                }
            }
        });
        return true;
    }

    public static boolean isConnected() {
        return sConnected;
    }

    public static void setActivity(Activity activity) {
        // The stand-in shows its offer wall without an activity.
    }

    public static void setUserID(String userId) {
        // No server keeps the balance per user: the stand-in's balance is this device's.
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    public static void getCurrencyBalance(final TJGetCurrencyBalanceListener listener) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sConnected) {
                    listener.onGetCurrencyBalanceResponse(CURRENCY_NAME, sBalance);
                } else {
                    listener.onGetCurrencyBalanceResponseFailure("Tapjoy is not connected");
                }
            }
        });
    }

    public static void spendCurrency(final int amount, final TJSpendCurrencyListener listener) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!sConnected) {
                    listener.onSpendCurrencyResponseFailure("Tapjoy is not connected");
                } else if (amount > sBalance) {
                    listener.onSpendCurrencyResponseFailure("Balance too low");
                } else {
                    sBalance -= amount;
                    listener.onSpendCurrencyResponse(CURRENCY_NAME, sBalance);
                }
            }
        });
    }

    /**
     * Credits what an offer completed on the wall pays.
     */
    static void earnCurrency(int amount) {
        sBalance += amount;
    }

    static boolean isOnline() {
        if (sContext == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
