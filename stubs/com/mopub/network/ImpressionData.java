// Stand-in for MoPub's com.mopub.network.ImpressionData: what an impression of a stand-in ad tells.
// It earns nothing (revenue 0) and comes from no ad group or network placement.
package com.mopub.network;

public class ImpressionData {
    private final String mAdUnitName;
    private final String mAdUnitFormat;

    public ImpressionData(String adUnitName, String adUnitFormat) {
        mAdUnitName = adUnitName;
        mAdUnitFormat = adUnitFormat;
    }

    public String getAdUnitName() {
        return mAdUnitName;
    }

    public String getAdGroupName() {
        return null;
    }

    public Double getPublisherRevenue() {
        return 0.0;
    }

    public String getAdUnitFormat() {
        return mAdUnitFormat;
    }

    public String getNetworkPlacementId() {
        return null;
    }
}
