// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.appevents). Events, purchases and
// user properties are accepted and go nowhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphRequest;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Context context) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void updateUserProperties(Bundle properties, GraphRequest.Callback callback) {
    }

    public void logPurchase(BigDecimal amount, Currency currency) {
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
