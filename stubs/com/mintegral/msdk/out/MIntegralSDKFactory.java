// Stand-in for Mintegral's com.mintegral.msdk.out.MIntegralSDKFactory (used by the app's AdsSetup
// to release the SDK on exit).
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public class MIntegralSDKFactory {
    private static final MIntegralSDK sSdk = new MIntegralSDK();

    public static MIntegralSDK getMIntegralSDK() {
        return sSdk;
    }
}
