// Stand-in for AppsFlyer's ad revenue module AppsFlyerAdRevenue (com.appsflyer.adrevenue). Setup is
// accepted; no revenue is sent anywhere, and no network feeds it events here.
package com.appsflyer.adrevenue;

import android.app.Application;

import androidx.core.util.Consumer;

import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdRevenueWrapperType;
import com.appsflyer.adrevenue.data.model.AppsFlyerAdEvent;

public class AppsFlyerAdRevenue {

    private static final MoPubWrapper sMoPubWrapper = new MoPubWrapper();

    private AppsFlyerAdRevenue() {
    }

    public static void initialize(AppsFlyerAdRevenue adRevenue) {
    }

    public static MoPubWrapper moPubWrapper() {
        return sMoPubWrapper;
    }

    public static class MoPubWrapper {

        public void recordImpressionData() {
        }
    }

    public static class Builder {

        public Builder(Application application) {
        }

        public Builder addNetworks(AppsFlyerAdRevenueWrapperType... networks) {
            return this;
        }

        public Builder adEventListener(Consumer<AppsFlyerAdEvent> listener) {
            return this;
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
