/*
 * Reports whether the wifi or mobile network is connected, using ConnectivityManager's per-type
 * network info.
 */
package com.fenvidor.jump.wordrelax.crossword.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info_wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo info_mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Wifi is checked before mobile. A null service or null info for a type makes the
            // check throw, and the catch leaves the result false.
            if (info_wifi.isConnected()) {
                isAvailable = true;
            } else if (info_mobile.isConnected()) {
                isAvailable = true;
            }
        } catch (Throwable e) {
        }

        return isAvailable;
    }

}
