// Stand-in for AppsFlyer ad revenue's AppsFlyerAdRevenueWrapperType (com.appsflyer.adrevenue.adnetworks):
// the mediation networks revenue can be read from.
package com.appsflyer.adrevenue.adnetworks;

public enum AppsFlyerAdRevenueWrapperType {
    MOPUB
}
